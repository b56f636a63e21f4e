/*
 * Runs on the sound screen's timer, then cancels that timer, clears the MIDlet's cached screens
 * and shows a freshly built menu.
 */
import java.util.TimerTask;

class TimeoutTask extends TimerTask
{

    TimeoutTask(SoundToggleCanvas soundToggleCanvas)
    {
    	owner = soundToggleCanvas;
    }

    public void run()
    {
    	// Either sound setting stops the timer and returns to the menu
    	if (owner.midlet.soundEnabled){
    		 // resetScreens must come before showMenu, because showMenu only displays a menu when
    		 // menuCanvas is null.
    		 SoundToggleCanvas.getTimer(owner).cancel();
             owner.midlet.resetScreens();
             owner.midlet.showMenu();
    	}
            // This test is the complement of the first, so exactly one branch runs.
            if (!owner.midlet.soundEnabled){
           	 SoundToggleCanvas.getTimer(owner).cancel();
                owner.midlet.resetScreens();
                owner.midlet.showMenu();
           }
    }

    final SoundToggleCanvas owner;

}
