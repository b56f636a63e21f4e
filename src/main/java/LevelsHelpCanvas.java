/*
 * Shows a static help screen with the goal of each of the three levels over the info background,
 * and returns to the menu when the back-button area is touched. Text is white italic, placed by
 * HCENTER anchors at hard-coded coordinates; images load in the constructor and a failed load is
 * only printed.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelsHelpCanvas extends Canvas{
	Image background,backImage;
	HenwayMIDlet midlet;
	
	private final Font italicFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC,
			Font.SIZE_SMALL);
	
	public LevelsHelpCanvas(Display display,HenwayMIDlet mid) {
		midlet=mid;
		try
		{
			// If this load fails, backImage is never attempted, so both fields stay null.
			background=Image.createImage("/Info_about-screen.jpg");
			backImage=Image.createImage("/back-bh.png");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	protected void pointerPressed(int x, int y)
	{	
		// Same hit box as the about screen: x from 182 to 240 and y from 376 to 400, inclusive.
		if((x>=182 && x<=240)&&(y>=376 && x>=182 && x<=240 && y<=400))
		{
			System.out.println(""+x+","+y);
			midlet.resetScreens();
			midlet.showMenu();
		}	
	}
	
	protected void paint(Graphics g)
	{
		g.drawImage(background, 0, 0, 0);
		g.drawImage(backImage,199,360, 0);
		g.setFont(italicFont);
		g.setColor(0xffffff);
		// With BASELINE | HCENTER, x is the text centre and y its baseline. Leading
		// spaces shift the visible text right by half their width.
		g.drawString("Target", 120, 35, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("Shoot Maximum Boards", 120, 70, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("Touch Control", 125, 105, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("Level-1", 120, 125, Graphics.BASELINE | Graphics.HCENTER);
		// HCENTER centres the whole string, spaces included, on x = 10, so the long run of leading
		// spaces shifts the visible words right onto the screen; changing the font or the number
		// of spaces moves the text.
		g.drawString("                                                                        Get 100 points to complete the level.",10,155,Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("Level-2", 120, 195, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("                                                                       Don't shoot Red Boards 100  Points to ", 10, 225, Graphics.BASELINE | Graphics.HCENTER);
		// A continuation line with fewer leading spaces, because its visible part is shorter.
		g.drawString("                                      complete the level.",10,245,Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("Level-3", 120, 285, Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("                                                                         Shoot Immediately and get 100 Points ", 10, 315,Graphics.BASELINE | Graphics.HCENTER);
		g.drawString("                                           to complete the level. ", 10, 335, Graphics.BASELINE | Graphics.HCENTER);
	}
}
