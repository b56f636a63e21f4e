import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class LevelCanvas extends GameCanvas implements Runnable {

	
	int seconds;

	boolean hitFlag=false;
	int hitX=0;
	int hitY=0;
	int boardX=0;
	int boardY=0;
	private CountdownTask countdownTask;
	private Timer countdownTimer;
	private  int phase;

	private Sprite[] Shoots= new Sprite[33];

	Graphics graphics;
	int bgX;
	int bgY;

	/** The parent MIDlet */
	private HenwayMIDlet midlet;

	private boolean gameOver;

	private boolean gameComplete;

	private int playCounter;
	
	 static int fontHeight;
     static Font font;
     static int scoreWidth;
     static int timeWidth;

	private Player restartPlayer;

	private Player explosionPlayer;

	private Player bgPlayer;

	private Player shotPlayer;
	private int score = 0;
	private static String time = "1:00";
	Random r= new Random();
	private Display display;
	private boolean stopped;
	private long snapshotIntervalMS;
	private long nextSnapshotMS;

	private Image imgArea;
	private Image imgComplete;
	private Image imgOver;
	private Sprite[] bullet = new Sprite[4];
	private int[] bulletSpeed = new int[4];
	private Sprite[] board = new Sprite[4];
	private int[] boardSpeed = new int[4];
	private Sprite[] explosion= new Sprite[3];
	private Sprite[] redExplosion= new Sprite[3];
	int shotDx;
	int shotDy;
	int bulletStartX=120;
	int bulletStartY=400;	
	int bulletOffsetX=0;
	int bulletOffsetY=0;
	boolean bulletFlying=false;
	int releaseX;
	int releaseY;
	int unused=6;
	int ss=0;
	 int dragX;
	 int dragY;
	 int pressX;
	 int pressY;
	 int pressCount=0;

	// Loop index used when hiding the other launcher sprites
	private int i;

	private int state;

	protected LevelCanvas(Display display, HenwayMIDlet midlet) {
		super(true);
		this.display = display;
		this.midlet = midlet;
		setFullScreenMode(true);
		font=this.getGraphics().getFont();
		fontHeight = font.getHeight();
		scoreWidth =font.stringWidth("Score: 000");  
		  timeWidth =font.stringWidth("Time: " + time);  
		// 33 ms between frames gives about 30 updates a second, not counting update and paint
		// time.
		snapshotIntervalMS = 33;
		nextSnapshotMS = 1000;
		graphics = getGraphics();
	}



	private void startTimer(boolean now){
			
			if(now){
				     
				      countdownTask = new CountdownTask(LevelCanvas.this);
				      countdownTimer = new Timer();
				      // The first tick comes after one second, then one every second, until the
				      // timer is cancelled at level end or in hideNotify.
				      countdownTimer.schedule(countdownTask,1000,1000);
				      System.out.println("Countdown Begins ");
				
			}

	}
	
	/**
	 * The main game loop where the state of the game is checked and updated,
	 * capturing user input, screen redraw and still waiting for the next frame
	 * time.
	 */
	public  void run() {
		Graphics g=getGraphics();
		// The loop runs while stopped is false. Setting it true, on reaching 100 points, in
		// hideNotify or through setStopped, ends the loop after the current frame.
		while (!stopped) {
			updateGame();
			paintGame(g);
	           
			try {

				// We sleep the thread for a specified amount of time in order
				// to allow time for other processes to run. Note that this in
				// no way guarantees the time between ticks is the same.
				Thread.sleep(snapshotIntervalMS);

			} catch (InterruptedException ie) {
				// Thread.interrupt() is not used, so this won't happen.
			}
		}
	}

	
	
	/**
	 * Update all the objects in the game since the last time this method was
	 * called.
	 */
	
	private void updateGame() {

		 // The score never stays below zero. The red boards also subtract only while the score is
		 // positive.
		 if (score<0) {
			
			 score=0;
		 }
		
		
		if (bullet[3].collidesWith(board[0], true)) {
			// Sound failures are ignored, so the hit is still scored and shown.
			if (midlet.soundEnabled) {
				// Play explosion
				try {
					explosionPlayer.deallocate();
					explosionPlayer.stop();
					explosionPlayer.start();
				}
				catch (MediaException mex) {
					// Ignore
				}
			}
			 hitX=board[0].getX();
			 hitY=board[0].getY();
			bullet[3].setVisible(false);
			board[0].setVisible(false);
			board[0].setPosition(300,190);
			hitFlag=true;
			if(hitFlag){
				showExplosion(hitX-10,hitY-10);
			}
			// Increase the score
			score +=10;
			
		}
		if (bullet[3].collidesWith(board[1], true)) {
			if (midlet.soundEnabled) {
				// Play explosion
				try {
					explosionPlayer.deallocate();
					explosionPlayer.stop();
					explosionPlayer.start();
				}
				catch (MediaException mex) {
					// Ignore
				}
			}
			 hitX=board[1].getX();
			 hitY=board[1].getY();
			bullet[3].setVisible(false);
			board[1].setVisible(false);
			board[1].setPosition(180,190);
			hitFlag=true;
			if(hitFlag){
				showExplosion(hitX-15,hitY-15);
			}
			// Increase the score
			score +=10;
			
		}
		if (bullet[3].collidesWith(board[2], true)) {
			if (midlet.soundEnabled) {
				// Play explosion
				try {
					explosionPlayer.deallocate();
					explosionPlayer.stop();
					explosionPlayer.start();
				}
				catch (MediaException mex) {
					// Ignore
				}
			}
			 hitX=board[2].getX();
			 hitY=board[2].getY();
			bullet[3].setVisible(false);
			board[2].setVisible(false);
			board[2].setPosition(-50,200);
			hitFlag=true;
			if(hitFlag){
				showRedExplosion(hitX-10,hitY-10);
			}
			// Decrease the score
			if(score>0){
			score -=10;
			}
		}
		// Closing an already closed Player is ignored, so this can run every tick while the game
		// is over.
		if(gameOver) {
			bgPlayer.close();
			shotPlayer.close();
		}
		 boardX=board[3].getX();
		 boardY=board[3].getY();
		if (bullet[3].collidesWith(board[3], true)) {
			if (midlet.soundEnabled) {
				// Play explosion
				try {
					explosionPlayer.deallocate();
					explosionPlayer.stop();
					explosionPlayer.start();
				}
				catch (MediaException mex) {
					// Ignore
				}
			}
			// Board 3 is not hidden on a hit. It only goes back to its starting x of -300 and
			// moves in again at speed 6.
			bullet[3].setVisible(false);
			board[3].setPosition(-300,200);
			hitFlag=true;
			if(hitFlag){
				showRedExplosion(boardX,boardY);
			}
			// Decrease the score
			if(score>0){
			score -=10;
			}
		}
			for(int i=0;i<3;i++){
				if(explosion[i].isVisible()){
					// Each explosion plays frames 0 to 3, one per tick, then hides, which frees
					// its slot for the next hit.
					if(explosion[i].getFrame()<3){
						explosion[i].nextFrame();
					}
					else{
						explosion[i].setVisible(false);
					}
				}
	}
			for(int i=0;i<3;i++){
				if(redExplosion[i].isVisible()){
					if(redExplosion[i].getFrame()<3){
						redExplosion[i].nextFrame();
					}
					else{
						redExplosion[i].setVisible(false);
					}
				}
	}
	
		// Minimise updates if game should be stopped.
		if (gameOver) {
			// While the game is over, only FIRE restarts play, and everything after this block is
			// skipped.
			if ((getKeyStates() & GameCanvas.FIRE_PRESSED) != 0) {
				try {
					restartPlayer.setMediaTime(0);
				}
				catch (MediaException mex) {
				}
				gameOver = false;
				playCounter = 0;
				phase = 3;
			}
			return;
		}
		// Move all sprites by their speed.
		for(int i = 0; i <4; i++) {
			board[i].move(boardSpeed[i], 0);
			// Board 0 is shown only while its x is strictly between 65 and 173, and hidden at or
			// below 18 or above 173. Between those ranges its visibility stays as it was. Boards 1
			// and 2 follow the same rule with their own limits.
			if(board[0].getX()<=18 || board[0].getX()>173) {
				board[0].setVisible(false);
			}
			if(board[0].getX()>65 && board[0].getX()<173) {
				board[0].setVisible(true);
			}
			if(board[1].getX()>=183 || board[1].getX()<25) {
				board[1].setVisible(false);
			}
			if(board[1].getX()>25 && board[1].getX()<183) {
				board[1].setVisible(true);
			}
			if(board[2].getX()<=29 || board[2].getX()>180) {
				board[2].setVisible(false);
			}
			if(board[2].getX()>29 && board[2].getX()<180) {
				board[2].setVisible(true);
			}
			// A board wraps only after it has fully left the screen by its own width or height.
			wrapSprite(board[i], true);
		}
		
		// 100 points ends the level, for example ten green-board hits with no red ones. The
		// countdown, the game loop and the background and shot sounds all stop here.
		if(score>=100){
			gameComplete=true;
			countdownTimer.cancel();
			stopped= true;
			bgPlayer.close();
			shotPlayer.close();
		}

		System.out.println(bulletOffsetX+""+" "+bulletOffsetY);
		if(bulletFlying){
			// The bullet is placed before the offsets grow, so its first frame is drawn at the
			// start point. Subtracting the offsets moves it from (120, 400) toward and past the
			// launcher point.
			bullet[3].setPosition(bulletStartX-bulletOffsetX,bulletStartY-bulletOffsetY);
			bulletOffsetX+=shotDx;
			bulletOffsetY+=shotDy;
			// Leaving the band y 170..400 or x -50..240 resets the bullet. Zeroing both offsets is
			// what lets pointerReleased fire again.
			if(bullet[3].getY()<170 || bullet[3].getX()<-50 || bullet[3].getX()>240 || bullet[3].getY()>400){
				bullet[3].setPosition(120,400);
			bullet[3].setVisible(false);
			bulletFlying=false;
			bulletOffsetX=0;
			bulletOffsetY=0;
			}
		}
	}

	private void showExplosion(int hitX,int hitY){
		// At most three explosions of each colour show at once. When all three are visible, a new
		// hit gets no explosion.
		for(int pi=0;pi<3;pi++){
			if(!explosion[pi].isVisible()){
				explosion[pi].setFrame(0);
				explosion[pi].setPosition(hitX,hitY);
				explosion[pi].setVisible(true);
				break;
			}
		}
	}
	
	private void showRedExplosion(int hitX,int hitY){
		for(int pi=0;pi<3;pi++){
			if(!redExplosion[pi].isVisible()){
				redExplosion[pi].setFrame(0);
				redExplosion[pi].setPosition(hitX,hitY);
				redExplosion[pi].setVisible(true);
				break;
			}
		}
	}
	
	/**
	 * Update the game screen from its Graphics object (off-screen buffer).
	 */
	private void paintGame(Graphics g) {
		
		// The background is drawn first and the overlays last, and later draws cover earlier ones.
		// Boards 0 and 3 appear over boards 1 and 2, and the game-over and complete images cover
		// everything.
		g.drawImage(imgArea, bgX,bgY, Graphics.TOP|Graphics.LEFT);
		
		g.setColor( 255,255,255);
		g.drawString("         "+score, 170, 3, Graphics.TOP|Graphics.LEFT);
		g.drawString("       :- 00:"+(seconds<10 ? "0" : "")+seconds, 10, 3, Graphics.TOP|Graphics.LEFT);
		// Sprite.paint draws nothing for an invisible sprite, so all pooled explosions and
		// launchers can be painted every frame.
		for(int i=0;i<3;i++){
			explosion[i].paint(g);
		}
		
		for(int i=0;i<3;i++){
			redExplosion[i].paint(g);
		}
		
		
		board[1].paint(g);
		board[2].paint(g);
		board[0].paint(g);
		board[3].paint(g);
		
		for(int i=0;i<4;i++){
			bullet[3].paint(g);
		}

		for(int i=0;i<33;i++){
			Shoots[i].paint(g);
			}
			
			
		if (gameOver) {
			g.drawImage(imgOver, 0, 0, Graphics.TOP|Graphics.LEFT);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
			g.drawString("              Play Again", 90, 215, Graphics.TOP|Graphics.HCENTER);
		}
		if (gameComplete) {
			g.drawImage(imgComplete, 0, 0, Graphics.TOP|Graphics.LEFT);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
			g.drawString("                  You scored "+score+" points.", 90, 241, Graphics.TOP|Graphics.HCENTER);
			g.drawString("                  Level 2 Completed ", 90, 261, Graphics.TOP|Graphics.HCENTER);
			g.drawString("                  Press On Screen ", 90, 281, Graphics.TOP|Graphics.HCENTER);
		}
		// Displays the graphics that appear in the back buffer on the game
		// screen.
		flushGraphics();
	}


	protected void pointerReleased(int x, int y) {
		releaseX=x;
		releaseY=y;
		if(midlet.soundEnabled && !stopped && !gameOver){
			if(pressCount>=1){
				if(y>300){
			try{
				shotPlayer.deallocate();
				shotPlayer.stop();
				shotPlayer.start();
			}
			catch(MediaException mex){
				
			}
		}
			 }
		}
		// pressCount is incremented in pointerPressed, so firing needs at least one press on this
		// canvas.
		// Only releases below y 300 fire.
		if(pressCount>=1){
			if(y>300){
			// Both offsets are zero only when no bullet is in flight, so a release during a flight
			// does nothing.
			if(bulletOffsetX==0 && bulletOffsetY==0 ){
			// Every visible launcher calls fireAt, and each call overwrites shotDx and shotDy. The
			// last visible one in this check order therefore sets the direction; selectLauncher
			// normally leaves only one visible.
			if(Shoots[16].isVisible()){
			fireAt(123,316);
			}
			if(Shoots[15].isVisible()){
			fireAt(117,317);
			
			}
			
			if(Shoots[14].isVisible()){
			fireAt(109,318);
			}
			
			if(Shoots[13].isVisible()){
			fireAt(103,319);
			}
			
			if(Shoots[12].isVisible()){
			fireAt(96,319);
			}
			
			if(Shoots[11].isVisible()){
			fireAt(89,321);
			}
			
			if(Shoots[10].isVisible()){
			fireAt(82,325);
			}
			
			if(Shoots[9].isVisible()){
			fireAt(75,326);
			}
			
			if(Shoots[8].isVisible()){
			fireAt(68,329);
			}
			
			if(Shoots[7].isVisible()){
			fireAt(62,332);
			}
			
			if(Shoots[6].isVisible()){
			fireAt(56,336);
			}
			
			if(Shoots[5].isVisible()){
			fireAt(50,340);
			}
			
			if(Shoots[4].isVisible()){
			fireAt(43,344);
			}
						
			if(Shoots[3].isVisible()){
			fireAt(39,349);
			}
						
			if(Shoots[2].isVisible()){
			fireAt(34,352);
			}
						
			if(Shoots[1].isVisible()){
			fireAt(27,357);
			}
						
			if(Shoots[0].isVisible()){
			fireAt(24,362);
			}
			
			if(Shoots[17].isVisible()){
			fireAt(130,315);
			}
			
			if(Shoots[18].isVisible()){
			fireAt(139,316);
			}
			
			if(Shoots[19].isVisible()){
			fireAt(145,317);
			}
			
			if(Shoots[20].isVisible()){
			fireAt(152,317);
			}
			
			if(Shoots[21].isVisible()){
			fireAt(158,318);
			}
			
			if(Shoots[22].isVisible()){
			fireAt(166,320);
			}
			
			if(Shoots[23].isVisible()){
			fireAt(172,322);
			}
			
			if(Shoots[24].isVisible()){
			fireAt(178,324);
			}
			
			if(Shoots[25].isVisible()){
			fireAt(185,328);
			}
			
			if(Shoots[26].isVisible()){
			fireAt(191,333);
			}
			
			if(Shoots[27].isVisible()){
			fireAt(199,334);
			}
			
			if(Shoots[28].isVisible()){
			fireAt(205,340);
			}
						
			if(Shoots[29].isVisible()){
			fireAt(212,344);
			}
						
			if(Shoots[30].isVisible()){
			fireAt(217,346);
			}
						
			if(Shoots[31].isVisible()){
			fireAt(221,353);
			}
						
			if(Shoots[32].isVisible()){
			fireAt(227,358);
			}
			bulletFlying=true;
			}
		}
		 }
	}

	
	
	public void pointerPressed(int x,int y){
		pressX=x;
		pressY=y;
		if(gameComplete){
			// Tapping after level completion hands control back to the MIDlet. After game over,
			// the screen changes only once stopped is true.
			explosionPlayer.close();
			midlet.resetScreens();
			midlet.showLevelThreeInstructions();
		}
		if(gameOver && (stopped)){
			midlet.resetScreens();
			hideNotify();
			midlet.showLevelTwo();
		}
		System.out.println(x+" "+y);
		pressCount++;
		
	}
	
	public void pointerDragged(int dragX,int dragY){
		this.dragX=dragX;
		this.dragY=dragY;
		selectLauncher(this.dragX,this.dragY);
			
	}
	
public void selectLauncher(int p,int q){
		if(q>300){
        // Each x band of about six pixels selects one launcher sprite, from index 7 at x 72 up to
        // index 25 below x 181. The selected sprite is shown and all others are hidden. Drags at
        // or above y 300 change nothing.
        if(p>=72 && p<78){
			Shoots[7].setVisible(true);
			state=7;
			// This loop uses the field i, not a local.
			for(i=0;i<33;i++){
			if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
		}
				
			else if(p>=78 && p<84){
				Shoots[8].setVisible(true);
				state=8;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
					}
		 		}
			}
				
			else if(p>=84 && p<90){
				Shoots[9].setVisible(true);
				state=9;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
		}
				
				
		else if(p>=90 && p<96){
			Shoots[10].setVisible(true);
			state=10;
			for(i=0;i<33;i++){
			if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
		}
				
				
		else if(p>=96 && p<103){
			Shoots[11].setVisible(true);
			state=11;
			
			for(i=0;i<33;i++){
			if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
		}
				
				
		else if(p>=103 && p<109){
			Shoots[12].setVisible(true);
			state=12;
			for(i=0;i<33;i++){
			if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
		}
				
		else if(p>=109 && p<115){
			Shoots[13].setVisible(true);
			state=13;
			for(i=0;i<33;i++){
			if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}		
		}
			if(p>=115 && p<121){
				Shoots[14].setVisible(true);
				state=14;
				for(i=0;i<33;i++){
				if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
			}
				
				
			else if(p>=121 && p<125){
				Shoots[15].setVisible(true);
				state=15;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
			}
				
				
			else if(p>=126 && p<=128){
				Shoots[16].setVisible(true);
				state=16;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
			}
				
				
			else if(p>=128 && p<133){
				Shoots[17].setVisible(true);
				state=17;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
			}
				
				
			else if(p>=133 && p<139){
				Shoots[18].setVisible(true);
				state=18;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
		 	}
			}
				
			else if(p>=139 && p<145){
				Shoots[19].setVisible(true);
				state=19;
				for(i=0;i<33;i++){
				if(state!=i){
				Shoots[i].setVisible(false);
				}
			}
		}
		}
			
			if(q>300){
				if(p>=145 && p<151){
					Shoots[20].setVisible(true);
					state=20;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
					
					
				else if(p>=151 && p<157){
					Shoots[21].setVisible(true);
					state=21;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
					
					
				else if(p>=157 && p<163){
					Shoots[22].setVisible(true);
					state=22;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
					
					
				else if(p>=163 && p<169){
					Shoots[23].setVisible(true);
					state=23;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
					
					
				else if(p>=169 && p<175){
					Shoots[24].setVisible(true);
					state=24;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
					
					
				else if(p>=175 && p<181){
					Shoots[25].setVisible(true);
					state=25;
					for(i=0;i<33;i++){
					if(state!=i){
					Shoots[i].setVisible(false);
					}
			 	}
				}
		 	// state is cleared after every drag below y 300, so it holds the selected index only
		 	// inside the branch that set it.
		 	state=0;
		}		
}
	
	public void fireAt(int p,int q){
		if(q>=300){
			bullet[3].setVisible(true);
			// The direction is half the distance from the touch point to the bullet start (120,
			// 400), truncated toward zero. For fireAt(24,362) shotDx is 48 and shotDy is 19; for
			// (123,316) shotDx is -1 and shotDy is 42.
			shotDx=(120-p)/2;
			shotDy=(400-q)/2;
		}
	}
public void loadLauncherSprites(){
	try {
		Shoots[0] =new Sprite(Image.createImage("/launcher_4.png"));
		Shoots[0].setPosition(10,315);
		Shoots[0].setVisible(false);
		
		Shoots[1] =new Sprite(Image.createImage("/launcher_5.png"));
		Shoots[1].setPosition(10,315);
		Shoots[1].setVisible(false);
		
		Shoots[2] =new Sprite(Image.createImage("/launcher_6.png"));
		Shoots[2].setPosition(10,315);
		Shoots[2].setVisible(false);
		
		Shoots[3] =new Sprite(Image.createImage("/launcher_7.png"));
		Shoots[3].setPosition(10,315);
		Shoots[3].setVisible(false);
		
		Shoots[4] =new Sprite(Image.createImage("/launcher_8.png"));
		Shoots[4].setPosition(10,315);
		Shoots[4].setVisible(false);
		
		Shoots[5] =new Sprite(Image.createImage("/launcher_9.png"));
		Shoots[5].setPosition(10,315);
		Shoots[5].setVisible(false);
		
		Shoots[6] =new Sprite(Image.createImage("/launcher_10.png"));
		Shoots[6].setPosition(10,315);
		Shoots[6].setVisible(false);
		
		Shoots[7] =new Sprite(Image.createImage("/launcher_11.png"));
		Shoots[7].setPosition(10,315);
		Shoots[7].setVisible(false);
		
		Shoots[8] =new Sprite(Image.createImage("/launcher_12.png"));
		Shoots[8].setPosition(10,315);
		Shoots[8].setVisible(false);
		
		Shoots[9] =new Sprite(Image.createImage("/launcher_13.png"));
		Shoots[9].setPosition(10,315);
		Shoots[9].setVisible(false);
		
		Shoots[10] =new Sprite(Image.createImage("/launcher_14.png"));
		Shoots[10].setPosition(10,315);
		Shoots[10].setVisible(false);
		
		Shoots[11] =new Sprite(Image.createImage("/launcher_15.png"));
		Shoots[11].setPosition(10,315);
		Shoots[11].setVisible(false);
		
		Shoots[12] =new Sprite(Image.createImage("/launcher_16.png"));
		Shoots[12].setPosition(10,315);
		Shoots[12].setVisible(false);
		
		Shoots[13] =new Sprite(Image.createImage("/launcher_17.png"));
		Shoots[13].setPosition(10,315);
		Shoots[13].setVisible(false);
		
		Shoots[14] =new Sprite(Image.createImage("/launcher_18.png"));
		Shoots[14].setPosition(10,315);
		Shoots[14].setVisible(false);
		
		Shoots[15] =new Sprite(Image.createImage("/launcher_19.png"));
		Shoots[15].setPosition(10,315);
		Shoots[15].setVisible(false);
		
		// Shoots[16] keeps the default visible state, so it is the launcher shown and fired before
		// any drag.
		Shoots[16] =new Sprite(Image.createImage("/launcher_20.png"));
		Shoots[16].setPosition(10,315);

		Shoots[17] =new Sprite(Image.createImage("/launcher_21.png"));
		Shoots[17].setPosition(10,315);
		Shoots[17].setVisible(false);
	
		Shoots[18] =new Sprite(Image.createImage("/launcher_22.png"));
		Shoots[18].setPosition(10,315);
		Shoots[18].setVisible(false);
	
		Shoots[19] =new Sprite(Image.createImage("/launcher_23.png"));
		Shoots[19].setPosition(10,315);
		Shoots[19].setVisible(false);
	
		Shoots[20] =new Sprite(Image.createImage("/launcher_24.png"));
		Shoots[20].setPosition(10,315);
		Shoots[20].setVisible(false);
	
		Shoots[21] =new Sprite(Image.createImage("/launcher_25.png"));
		Shoots[21].setPosition(10,315);
		Shoots[21].setVisible(false);
	
		Shoots[22] =new Sprite(Image.createImage("/launcher_26.png"));
		Shoots[22].setPosition(10,315);
		Shoots[22].setVisible(false);
	
		Shoots[23] =new Sprite(Image.createImage("/launcher_27.png"));
		Shoots[23].setPosition(10,315);
		Shoots[23].setVisible(false);
	
		Shoots[24] =new Sprite(Image.createImage("/launcher_28.png"));
		Shoots[24].setPosition(10,315);
		Shoots[24].setVisible(false);
	
		Shoots[25] =new Sprite(Image.createImage("/launcher_29.png"));
		Shoots[25].setPosition(10,315);
		Shoots[25].setVisible(false);
	
		Shoots[26] =new Sprite(Image.createImage("/launcher_30.png"));
		Shoots[26].setPosition(10,315);
		Shoots[26].setVisible(false);
	
		Shoots[27] =new Sprite(Image.createImage("/launcher_31.png"));
		Shoots[27].setPosition(10,315);
		Shoots[27].setVisible(false);
	
		Shoots[28] =new Sprite(Image.createImage("/launcher_32.png"));
		Shoots[28].setPosition(10,315);
		Shoots[28].setVisible(false);
	
		Shoots[29] =new Sprite(Image.createImage("/launcher_33.png"));
		Shoots[29].setPosition(10,315);
		Shoots[29].setVisible(false);
	
		Shoots[30] =new Sprite(Image.createImage("/launcher_34.png"));
		Shoots[30].setPosition(10,315);
		Shoots[30].setVisible(false);
	
		Shoots[31] =new Sprite(Image.createImage("/launcher_35.png"));
		Shoots[31].setPosition(10,315);
		Shoots[31].setVisible(false);
	
		Shoots[32] =new Sprite(Image.createImage("/launcher_36.png"));
		Shoots[32].setPosition(10,315);
		Shoots[32].setVisible(false);

	} catch (IOException e) {
	
		e.printStackTrace();
	}
}
	
	/**
	 * 'wrapSprite' is a method which wrap-around the sprites
	 * on the screen; if this method wraps-around the sprites a sprite that
	 * disappears on the left side of the screen will reappear on the right side
	 * of the screen.
	 */
	private void wrapSprite(Sprite sp, boolean toroidal) {
		if (toroidal) {
			// Toroidal sprite / space
			// Wrap-around on the canvas
			if (sp.getX() < -sp.getWidth()) {
				// Touch left side, appear on right side
				sp.setPosition(getWidth(), sp.getY());
			}
			else if (sp.getX() > getWidth()) {
				// Touch right side, appear on left side
				sp.setPosition(-sp.getWidth(), sp.getY());
			}

			if (sp.getY() < -sp.getHeight()) {
				// Touch top side, appear on bottom side
				sp.setPosition(sp.getX(), getHeight());
			}
			else if (sp.getY() > getHeight()) {
				// Touch bottom side, appear on top side
				sp.setPosition(sp.getX(), -sp.getHeight());
			}
		}
		else {
			// Non-toroidal sprite / space
			// Limit within the canvas
			if (sp.getX() < 0) {
				// Hit left side, stay on left side
				sp.setPosition(0, sp.getY());
			}
			else if (sp.getX() > (getWidth() - sp.getWidth())) {
				// Hit right side, stay on right side
				sp.setPosition((getWidth() - sp.getWidth()), sp.getY());
			}

			if (sp.getY() < 0) {
				// Hit top side, stay on top side
				sp.setPosition(sp.getX(), 0);
			}
			else if (sp.getY() > (getHeight() - sp.getHeight())) {
				// Hit bottom side, stay on bottom side
				sp.setPosition(sp.getX(), (getHeight() - sp.getHeight()));
			}
		}
	}

	/**
	 * Called when the screen has been created, but is just about to be shown to
	 * the user. This is only called if the screen is actually put to the
	 * Display.
	 */
	protected void showNotify() {
		// Assets load before the thread starts because the first frame uses the bullet, board,
		// explosion and launcher sprites. An IOException skips the rest of the image block.
		loadLauncherSprites();
		try {

			// Initialise sprite images and properties
			imgArea = Image.createImage("/level_2.jpg");
			imgComplete= Image.createImage("/level-complete.jpg");
	        imgOver=Image.createImage("/gameover.jpg");


			bullet[3]=new Sprite(Image.createImage("/buttet.png"));
			bullet[3].setPosition(120, 400);
			bulletSpeed[3]=-8;
			bullet[3].setVisible(false);

			board[1]=new Sprite(Image.createImage("/board_gr_m.png"));
			board[1].setPosition(30, 190);
			boardSpeed[1]=5;

			board[2]=new Sprite(Image.createImage("/board_red_m.png"));
			board[2].setPosition(180, 190);
			boardSpeed[2]=-5;

			board[3]=new Sprite(Image.createImage("/board_red.png"));
			board[3].setPosition(-300, 200);
			boardSpeed[3]=6;

			board[0]=new Sprite(Image.createImage("/board_gr.png"));
			board[0].setPosition(155, 190);
			boardSpeed[0]=-6;
			
			for(int pi=0;pi<3;pi++){
				// Each explosion image is cut into 60 by 60 frames.
				explosion[pi]=new Sprite(Image.createImage("/board-gray-sprite.png"),60,60);
				explosion[pi].setVisible(false);
				
				}
			
			for(int pi=0;pi<3;pi++){
				redExplosion[pi]=new Sprite(Image.createImage("/board_red-sprite.png"),60,60);
				redExplosion[pi].setVisible(false);
				
				}
		}
		catch (IOException ioe) {
			System.err.println("Failed loading images!");
		}
		
		 try{ 
			
			 explosionPlayer = Manager.createPlayer(getClass().getResourceAsStream("explosion.mp3"),"audio/mpeg" );
			 explosionPlayer.prefetch();
			
			 bgPlayer = Manager.createPlayer(getClass().getResourceAsStream("BG sound.mp3"),"audio/mpeg" );
			 bgPlayer.prefetch();
			 
			 shotPlayer = Manager.createPlayer(getClass().getResourceAsStream("gunshot_1.mp3"),"audio/mpeg");
			 shotPlayer.prefetch();

			 }
			  
			   catch(IOException e){}
		    catch(MediaException me){} 
		
		if (midlet.soundEnabled) {
			try {
			// A loop count of -1 repeats the background sound until it is stopped or closed.
			bgPlayer.setLoopCount(-1);
			bgPlayer.start();
			}
			catch(MediaException mex) {
				// Ignore
			}
		}

		// stopped must be false before the thread starts, or run() returns at once.
		stopped = false;
		(new Thread(this)).start();
		// Each call to showNotify starts a new game thread and a new countdown timer.
		startTimer(true);
	}

	/**
	 * Called when the screen has become hidden to the user. This is only called
	 * if the screen is actually put to the Display.
	 */
	protected void hideNotify() {
	       countdownTimer.cancel();
	       // Stop the game loop and release the players; showNotify starts a new loop and makes
	       // new players.
	       stopped = true;
	       bgPlayer.close();
	       explosionPlayer.close();
	       shotPlayer.close();
		if(imgArea != null) {
			// Images and launchers are released only after game over, and showNotify loads them
			// again.
			if(gameOver){
			// Release memory stored for the sprite images. They are
			// loaded again in showNotify().
			imgArea = null;
			for(int i=0;i<33;i++){
				Shoots[i]=null;
			}
		  }
		}
		
	}

	public static void setGameOver(LevelCanvas gameCanvas, boolean b) {
		gameCanvas.gameOver = b;

	}




	public static Timer getCountdownTimer(LevelCanvas gameCanvas) {
		
		return gameCanvas.countdownTimer;
	}




	public static Player getBgPlayer(LevelCanvas gameCanvas) {
		
		return gameCanvas.bgPlayer;
	}




	public static Player getExplosionPlayer(LevelCanvas gameCanvas) {
		
		return gameCanvas.explosionPlayer;
	}




	public static Player getShotPlayer(LevelCanvas gameCanvas) {
		
		return gameCanvas.shotPlayer;
	}

	public static void setStopped(LevelCanvas gameCanvas, boolean b) {
		// Passing true stops the game loop in run().
		gameCanvas.stopped=b;
		
	}

}
