import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows one centred instruction image, and any touch opens level 1. If the image fails to
 * load, nothing is drawn.
 */
public class InstructionsOneCanvas extends Canvas{
	
	private Image image=null;
	private HenwayMIDlet midlet;
	
	public InstructionsOneCanvas(Display display,HenwayMIDlet midlet){
		this.midlet=midlet;
		try{
			this.image=Image.createImage("/intructions-1.jpg");
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}
	protected void paint(Graphics g) {
		if(image!=null)
		{
			g.drawImage(image, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
		}
	}
	protected void pointerPressed(int x, int y)
	{
		this.midlet.showLevelOne();
	}
}
