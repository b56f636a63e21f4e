/*
 * Lets the player turn sound on or off by touching one of two fixed regions, storing the choice in
 * the midlet and marking the current option with a glow image. After a hit, a TimeoutTask is
 * scheduled half a second later on this canvas's timer, which getTimer exposes.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SoundToggleCanvas extends Canvas{
	Image backgroundImage,glowImage;
	private Timer timer = new Timer();
	HenwayMIDlet midlet;
	int pointerX,pointerY,counter=0;
	
	public SoundToggleCanvas(Display display,HenwayMIDlet mid)
	{
		midlet=mid;
		try
		{
			backgroundImage=Image.createImage("/On_Off.jpg");
			glowImage=Image.createImage("/glow-on_off.png");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	protected void pointerPressed(int x, int y)
	{
		System.out.println(""+x+","+y);
		pointerX=x;
		pointerY=y;
		// On region: x from 70 to 112 and y from 168 to 206, inclusive; e.g. a touch at (90, 180)
		// enables sound.
		if(x>=70&&x<=112&& y>=168&&y<=206){
		midlet.resetScreens();	
		midlet.setSoundEnabled(true);
		timer.schedule(new TimeoutTask(this), 500);
		}
		// Off region: x from 131 to 168 and y from 233 to 267. The two regions don't overlap, so
		// one touch runs at most one branch.
		if(x>=131&&x<=168&& y>=233&&y<=267){
		midlet.resetScreens();	
		midlet.setSoundEnabled(false);
		timer.schedule(new TimeoutTask(this), 500);
		}
	}
	
	protected void paint(Graphics g)
	{
		g.drawImage(backgroundImage, 0, 0, 0);
		// The glow is drawn at (58, 150) for on or at (117, 217) for off, each up and to the left
		// of its touch region.
		if(midlet.soundEnabled==true)
		g.drawImage(glowImage,58,150, Graphics.TOP|Graphics.LEFT);
		if(midlet.soundEnabled==false)
		g.drawImage(glowImage,117,217, Graphics.TOP|Graphics.LEFT);
		repaint();
	}
	
	static Timer getTimer(SoundToggleCanvas canvas) {
		return canvas.timer;
	}
}
