/*
 * One-shot task that, once its delay elapses, hands control back to its SplashCanvas to open the
 * menu.
 */
import java.util.TimerTask;

class SplashTimeoutTask extends TimerTask {

	final SplashCanvas owner;
    
    SplashTimeoutTask(SplashCanvas canvas) {
        super();
        owner = canvas;
    }

    public void run() {
        SplashCanvas.advanceToNext(owner);
    }

}
