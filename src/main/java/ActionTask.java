/*
 * Runs on a timer thread and acts on whichever MenuCanvas flags are set: each set flag opens its
 * screen (or destroys the app for exit), cancels the menu's timer and resets the screens. The
 * flags are checked independently, so if several are set, each action runs in the order written.
 */
import java.util.TimerTask;

class ActionTask extends TimerTask {

    final MenuCanvas owner;
    
    ActionTask(MenuCanvas menucanvas) {
        super();
        owner = menucanvas;
    }

    public void run() {
        if(owner.playPressed){
    		MenuCanvas.getMidlet(owner).showLevelOneInstructions();
    		MenuCanvas.getTimer(owner).cancel();
    		MenuCanvas.getMidlet(owner).resetScreens();
    	} // if
    	if(owner.soundPressed){
    		MenuCanvas.getMidlet(owner).showSoundScreen();
    		MenuCanvas.getTimer(owner).cancel();
    		MenuCanvas.getMidlet(owner).resetScreens();
    	} // if
    	if(owner.infoPressed){
    		MenuCanvas.getMidlet(owner).showLevelsHelp();
    		MenuCanvas.getTimer(owner).cancel();
    		MenuCanvas.getMidlet(owner).resetScreens();
    	} // if
    	if(owner.aboutPressed){
    		MenuCanvas.getMidlet(owner).showAboutScreen();
    		MenuCanvas.getTimer(owner).cancel();
    		MenuCanvas.getMidlet(owner).resetScreens();
    	} // if
    	if(owner.exitPressed){
    		MenuCanvas.getMidlet(owner).destroyApp(true);
    		MenuCanvas.getTimer(owner).cancel();
    		MenuCanvas.getMidlet(owner).resetScreens();
    	} // if
    }

}
