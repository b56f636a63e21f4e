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
     * timeInSeconds counts down from 60, one a run, game over is flagged at 0, and the following
     * run cancels the timer and closes the players.
     */
    public void run() {
        if(levelScreenObject.timeInSeconds>0)
    	{
    		System.out.println("Value : "+(levelScreenObject.timeInSeconds--));
			levelScreenObject.secondsLeft=levelScreenObject.timeInSeconds;
			if(levelScreenObject.timeInSeconds==0)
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
