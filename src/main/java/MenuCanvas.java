/*
 * Draws the main menu as a background image and five buttons. Each button is a pair of sprites: a
 * small one shown at rest and a large one hidden until pressed. showNotify loads the images and
 * sets positions each time the canvas becomes visible, which also returns every button to its
 * small state. pointerPressed tests the touch point against fixed rectangles, swaps the hit
 * button's sprites, sets its matching flag and schedules an ActionTask on the timer after 500 ms.
 * The static accessors expose the private midlet and timer to other classes in the package.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MenuCanvas extends Canvas 
{

	/**
	 * One Timer per menu instance; every button press queues its task here, and getTimer exposes
	 * it to other classes.
	 */
	private Timer timer = new Timer();
	private Image background;
	private HenwayMIDlet midlet;
	/**
	 * Index 0 is the small at-rest sprite and index 1 the large pressed sprite; the other four
	 * arrays use the same layout.
	 */
	private Sprite[] playButtons = new Sprite[2];
	private Sprite[] soundButtons = new Sprite[2];
	private Sprite[] infoButtons = new Sprite[2];
	private Sprite[] aboutButtons = new Sprite[2];
	private Sprite[] exitButtons = new Sprite[2];
	
	/**
	 * Each is set by pointerPressed together with the scheduled ActionTask; nothing in this class
	 * clears them.
	 */
	boolean playPressed, soundPressed, infoPressed, aboutPressed, exitPressed;
	


    /* Constructor with display and midlet */
	public MenuCanvas(Display display, HenwayMIDlet current)
    {
        // The display argument is not stored; this canvas keeps only the MIDlet.
        midlet = current;

    }
	
	protected void showNotify() 
	{
		try 
		{
			// Loading here rather than in the constructor resets every pair to small-visible
			// whenever the menu is shown again.
			background = Image.createImage("/menu-BG.jpg");
			playButtons[0] = new Sprite(Image.createImage("/play s.png"));
	        playButtons[0].setPosition(117, 28);
	        playButtons[0].setVisible(true);
	        playButtons[1] = new Sprite(Image.createImage("/play l.png"));
	        // Positions are absolute screen pixels, so the layout depends on a fixed screen size;
	        // the large sprite starts further left and higher than the small one (90,25 versus
	        // 117,28).
	        playButtons[1].setPosition(90, 25);
	        playButtons[1].setVisible(false);
	        
	        soundButtons[0] = new Sprite(Image.createImage("/sound s.png"));
	        soundButtons[0].setPosition(108, 91);
	        soundButtons[0].setVisible(true);
	        soundButtons[1] = new Sprite(Image.createImage("/sound l.png"));
	        soundButtons[1].setPosition(90, 89);
	        soundButtons[1].setVisible(false);
	        
	        infoButtons[0] = new Sprite(Image.createImage("/info s.png"));
	        infoButtons[0].setPosition(120, 152);
	        infoButtons[0].setVisible(true);
	        infoButtons[1] = new Sprite(Image.createImage("/info l.png"));
	        infoButtons[1].setPosition(110, 149);
	        infoButtons[1].setVisible(false);
	        
	        aboutButtons[0] = new Sprite(Image.createImage("/about s.png"));
	        aboutButtons[0].setPosition(110, 216);
	        aboutButtons[0].setVisible(true);
	        aboutButtons[1] = new Sprite(Image.createImage("/about l.png"));
	        aboutButtons[1].setPosition(91, 213);
	        aboutButtons[1].setVisible(false);
	        
	        exitButtons[0] = new Sprite(Image.createImage("/exit s.png"));
	        exitButtons[0].setPosition(120, 277);
	        exitButtons[0].setVisible(true);
	        exitButtons[1] = new Sprite(Image.createImage("/exit l.png"));
	        exitButtons[1].setPosition(111, 272);
	        exitButtons[1].setVisible(false);
	        
	        
		}
		catch (IOException e) {
			e.printStackTrace();

		}
	}
	
	protected void paint(Graphics g) 
	{
		// The background is centered on the canvas, while the buttons use the fixed pixel
		// positions set in showNotify.
		g.drawImage(background, this.getWidth() / 2, this.getHeight() / 2,Graphics.HCENTER | Graphics.VCENTER);

		// Both sprites of each pair are painted, but a sprite whose visible flag is false draws
		// nothing.
		for(int i = 0; i < 2; i++)
		{
			playButtons[i].paint(g);
		}
		for(int i = 0; i < 2; i++)
		{
			soundButtons[i].paint(g);
		}
		for(int i = 0; i < 2; i++)
		{
			infoButtons[i].paint(g);
		}
		for(int i = 0; i < 2; i++)
		{
			aboutButtons[i].paint(g);
		}
		for(int i = 0; i < 2; i++)
		{
			exitButtons[i].paint(g);
		}
		
		// Requesting a repaint from inside paint keeps the canvas redrawing continuously, so
		// sprite visibility changes appear without a separate repaint call.
		this.repaint();
		
	}
	
	/**
	 * The five hit rectangles do not overlap in y (24-56, 89-120, 147-182, 214-247, 273-307), so
	 * one press triggers at most one button; for example (130,100) falls only in the sound box.
	 */
	protected void pointerPressed(int x, int y) {
		System.out.println("x: " + x + " Y: " + y);
		// Play Button
		if(x >= 105 && x <= 160 && y >= 24 && y <= 56) 
		{
			// Pressed
			playButtons[0].setVisible(false);
			playButtons[1].setVisible(true);
			System.out.println(x + "," + y);
			// The 500 ms delay leaves the large sprite on screen briefly before the scheduled task
			// runs.
			timer.schedule(new ActionTask(this), 500);
			playPressed = true;

		}
		
		// Sound Button
		if(x >= 96 && x <= 174 && y >= 89 && y <= 120) 
		{
			//Pressed
			soundButtons[0].setVisible(false);
			soundButtons[1].setVisible(true);
			System.out.println(x + "," + y);
			timer.schedule(new ActionTask(this), 500);
			soundPressed = true;

		}
		
		// Info Button
		if(x >= 106 && x <= 161 && y >= 147 && y <= 182) 
		{
			// Pressed
			infoButtons[0].setVisible(false);
			infoButtons[1].setVisible(true);
			System.out.println(x + "," + y);
			timer.schedule(new ActionTask(this), 500);
			infoPressed = true;

		}
		
		// About Button
		if(x >= 97 && x <= 174 && y >= 214 && y <= 247) 
		{
			// Pressed
			aboutButtons[0].setVisible(false);
			aboutButtons[1].setVisible(true);
			System.out.println(x + "," + y);
			timer.schedule(new ActionTask(this), 500);
			aboutPressed = true;

		}
		
		// Exit Button
		if(x >= 108 && x <= 160 && y >= 273 && y <= 307) 
		{
			// Pressed
			exitButtons[0].setVisible(false);
			exitButtons[1].setVisible(true);
			System.out.println(x + "," + y);
			timer.schedule(new ActionTask(this), 500);
			exitPressed = true;

		}
    }

	/**
	 * These static accessors give package classes the private midlet and timer without widening
	 * the fields' visibility.
	 */
	static HenwayMIDlet getMidlet(MenuCanvas canvas)
	{
		return canvas.midlet;
	}

	static Timer getTimer(MenuCanvas canvas)
	{
		return canvas.timer;
	}
}
