import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows /intructions-2.jpg centred, and any touch opens level 2. If the image fails to
 * load, the canvas stays blank.
 */
public class InstructionsThreeCanvas extends Canvas {

	private Image image=null;
	private HenwayMIDlet midlet;
	
	public InstructionsThreeCanvas(Display display,HenwayMIDlet midlet){
		this.midlet=midlet;
		try{
			this.image=Image.createImage("/intructions-2.jpg");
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
		this.midlet.showLevelTwo();
	}
}
