/*
 * One-shot task that, once its delay elapses, advances its LogoSplashCanvas to the next screen
 * from the timer thread.
 */
import java.util.TimerTask;

class LogoTimeoutTask extends TimerTask {

	final LogoSplashCanvas owner;
    
    LogoTimeoutTask(LogoSplashCanvas canvas) {
        super();
        owner = canvas;
    }

    public void run() {
        LogoSplashCanvas.advanceToNext(owner);
    }

}
