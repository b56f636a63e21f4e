/*
 * Shows a centred logo and, two seconds after the canvas becomes visible, moves on to the splash
 * screen. showNotify schedules a LogoTimeoutTask on this canvas's Timer; the task calls back
 * through advanceToNext into goToNext, which cancels the timer before the next screen is shown.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LogoSplashCanvas extends Canvas {
	private Timer timer=new Timer();
	private Image logoImage=null;
	private HenwayMIDlet midlet;
	
	public LogoSplashCanvas(Display display,HenwayMIDlet mid)
	{
		this.midlet=mid;
		try
		{
			logoImage=Image.createImage("/mapps_lab_logo.png");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}		
	}
	
	protected void paint(Graphics g)
	{
		if(logoImage!=null)
		{
			g.setColor(0xffffff);
			g.drawImage(logoImage,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
		}		
	}
	
	private void goToNext()
	{
		timer.cancel();
		midlet.showSplash();
	}
	
	protected void showNotify() {
        timer.schedule(new LogoTimeoutTask(this), 2000);
    }
    
    /**
     * Static bridge that lets the task class reach the private goToNext.
     */
    static void advanceToNext(LogoSplashCanvas canvas) {
        canvas.goToNext();
    }

}
