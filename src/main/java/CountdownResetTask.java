import java.util.TimerTask;

/*
 * This class is used to handle countdown in levels
 */
class CountdownResetTask extends TimerTask {

	final LevelScreen levelScreenObject;
    
    CountdownResetTask(LevelScreen levelScreenObject) {
        super();
        this.levelScreenObject = levelScreenObject;
    }

    /**
     * frameRate serves as the seconds counter. From 2, the runs show 1 and then 0, game over is
     * flagged at 0, and the following run cancels the timer and closes the players.
     */
    public void run() {
        if((levelScreenObject.frameRate)>0)
    	{
    		System.out.println("Value : "+(levelScreenObject.frameRate--));
			levelScreenObject.secondsLeft=(levelScreenObject.frameRate);
			if((levelScreenObject.frameRate)==0)
			{
				LevelScreen.setGameOver(levelScreenObject, true);
			}
    	}
    	else
    	{
    		System.out.println("Timer Finished");	    		
    		LevelScreen.getCountdownTimer(levelScreenObject).cancel();
    		LevelScreen.getBgPlayer(levelScreenObject).close();
    		LevelScreen.getExplosionPlayer(levelScreenObject).close();
    		LevelScreen.getGunshotPlayer(levelScreenObject).close();
    		LevelScreen.setStopped(levelScreenObject, true);
    		System.out.println("Game Finished"); 
    	}
        
    }

}
