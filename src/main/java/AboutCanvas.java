/*
 * Draws a fixed info screen (background, logo, a back-button image and white text lines at
 * hard-coded pixel positions) and returns to the menu when a touch lands in the back-button area.
 * Images load once in the constructor, and a failed load is only printed.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutCanvas extends Canvas {
	/**
	 * Loaded in this order in the constructor; an IOException on one image skips the loads after
	 * it, so those fields stay null too.
	 */
	Image background,logoImage,backImage;
	HenwayMIDlet midlet;
	
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	private final Font italicFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC,
			Font.SIZE_SMALL);
	
	public AboutCanvas(Display display,HenwayMIDlet mid) {
		midlet=mid;
		try
		{
			background=Image.createImage("/Info_about-screen.jpg");
			logoImage=Image.createImage("/logo.png");
			backImage=Image.createImage("/back-bh.png");
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	protected void pointerPressed(int x, int y)
	{	
		// Accepts touches with x from 182 to 240 and y from 376 to 400, both ends inclusive; e.g.
		// (200, 390) returns to the menu, while (200, 370) is ignored.
		if((x>=182 && x<=240)&&(y>=376 && x>=182 && x<=240 && y<=400))
		{
			System.out.println(""+x+","+y);
			midlet.resetScreens();
			midlet.showMenu();
		}	
	}

	protected void paint(Graphics g)
	{
		// Anchor 0 is treated as TOP|LEFT, so each image's top-left corner sits at the given
		// point; the background goes first so the later images and text lie over it.
		g.drawImage(background, 0, 0, 0);
		g.drawImage(logoImage,3,105, 0);
		g.drawImage(backImage,199,360, 0);
		g.setFont(boldFont);
		g.setColor(0xffffff);
		g.drawString("Description:", 5, 25, 0);
		g.setFont(italicFont);
		g.drawString("Enjoy with the  simple but exciting", 5, 45, 0);
		g.drawString("game of  Target Shooter with  great", 5, 65, 0);
		g.drawString("fun.", 5, 85, 0);
		g.setFont(boldFont);
		g.drawString("Copyright 2012", 5, 145, 0);
		g.drawString("Sample Studio", 5, 165, 0);
		g.setFont(italicFont);
		g.drawString("Division of", 5, 190, 0);
		// Drawn on the same baseline as the line before; the leading spaces push the visible text
		// right so it follows the "Division of" text.
		g.drawString("                  Sample Academy,", 20, 190, 0);
		g.drawString("Exampleville,Exampleland", 5, 205, 0);
		g.drawString("For more details please contact us", 5, 220, 0);
		g.drawString("at contact@studio.example", 5, 235, 0);
		g.setFont(boldFont);
		g.drawString("Disclaimer:", 5, 250, 0);
		g.setFont(italicFont);
		g.drawString("This application is purely for fun ", 5, 264, 0);
		g.drawString("& Entertainment.", 5, 277, 0);
		g.drawString("Any resemblances with our application", 5, 290, 0);
		g.drawString("should  be  considered  as  merely", 5, 305, 0);
		g.drawString("coincident and unintentional.", 2, 320, 0);
	}
}
