/*
 * Shows a centred splash image and, five seconds after the canvas becomes visible, opens the menu.
 * showNotify schedules a SplashTimeoutTask on this canvas's timer; the task calls advanceToNext,
 * which reaches the private goToNext to cancel the timer and show the menu.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas {
	private Timer timer=new Timer();
	private Image splashImage=null;
	private HenwayMIDlet midlet;
	
	public SplashCanvas(Display display,HenwayMIDlet mid)
	{
		this.midlet=mid;
		try
		{
			splashImage=Image.createImage("/splash.jpg");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}		
	}
	
	protected void paint(Graphics g)
	{
		// If the image failed to load, nothing is drawn.
		if(splashImage!=null)
		{
			g.drawImage(splashImage,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
		}		
	}
	
	private void goToNext()
	{
		timer.cancel();
		midlet.showMenu();
	}
	
	protected void showNotify() {
        timer.schedule(new SplashTimeoutTask(this), 5000);
    }
    
    static void advanceToNext(SplashCanvas canvas) {
        canvas.goToNext();
    }

}
