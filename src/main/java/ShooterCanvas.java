/*
 * A one-level touch shooting game: a background thread repeats updateGame, paintFrame and
 * updateBoardCycle about every 33 ms until the stopped flag is set. Dragging along the bottom band
 * picks one of 33 launcher images, and releasing there fires a bullet whose step comes from the
 * visible launcher's anchor point. Each bullet-board collision adds 10 points and starts an
 * explosion animation; at 100 points the timer is cancelled, the loop stops and a level-complete
 * screen is drawn. showNotify and hideNotify build and tear down images, sounds, the game thread
 * and the Timer each time the canvas appears or disappears, and static accessors let package code
 * set the flags and reach the players and timer.
 */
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

public class ShooterCanvas extends GameCanvas implements Runnable {
    /**
     * At most three explosions play at once; spawnExplosion starts nothing when all three are
     * already visible.
     */
    private static final int NUM_EXPLOSION_SPRITES = 3;
    /**
     * Read by paintFrame and shown as two-digit seconds in the header.
     */
    int secondsLeft;
    int animTick = 0;
    int spareCounter = 0;
    /**
     * Top-left corner of the board hit last, used to place its explosion.
     */
    int hitX, hitY;
    boolean hitFlag, pressedFlag;
    int maxHits = 6;
    int spareFlag = 0;
    
    int bgX, bgY;
    private int score = 0;
    /**
     * stopped ends the loop in run(); showPlayAgain is set through setPlayAgain; levelComplete is
     * set by updateGame once score reaches 100.
     */
    private boolean stopped, showPlayAgain, levelComplete;
    private int playAgainTicks;
    static int fontHeight;
    /**
     * Used only to measure the width of the time label in the constructor.
     */
    private static String timeLimit = "1:00";
    static Font font;
    static int scoreWidth;
    static int timeWidth;
    
    private Image bgImage, completeImage, gameoverImage;
    /**
     * Only slot 3 is ever created and moved; code touching the bullet must use index 3.
     */
    private Sprite[] projectile = new Sprite[4];
    private int[] projectileSpeed = new int[4];
    private Sprite[] board = new Sprite[4];
    private int[] boardSpeed = new int[4];
    private Sprite[] explosion = new Sprite[NUM_EXPLOSION_SPRITES];
    /**
     * Launcher i is loaded from launcher_(i+4).png; after selectLauncher runs, only one launcher
     * is visible, and paintFrame draws just that one.
     */
    private Sprite[] launcher = new Sprite[33];
    private Player bgPlayer;
    private Player gunshotPlayer;
    private Player explosionPlayer;
    private Player restartPlayer;

    /**
     * Picked on every updateGame call, but applied to the boards only on ticks 50 and 110 of
     * updateBoardCycle.
     */
    int board0X, board0Y, board1X, board1Y;
    int releaseX;
    int releaseY;
    /**
     * pressCount counts presses; a release fires only after at least one press.
     */
    int dragX, dragY, pressX, pressY, pressCount = 0;
    // Loop index and selected launcher used by selectLauncher.
    private int k, i;
    /**
     * The bullet starts at launchX, launchY and moves by the accumulated shotTravelX, shotTravelY;
     * both being zero means no bullet is in flight.
     */
    int launchX = 120, launchY = 400, shotDx, shotDy, shotTravelX = 0, shotTravelY = 0;
    boolean shotActive = false;

    private HenwayMIDlet midlet;
    /**
     * frameDelay is the sleep between frames in ms; tickPeriod is the Timer interval in ms.
     */
    private long frameDelay, tickPeriod;
   private CountdownCloseTask tickTask;
   private Timer timer;
   private int restartDelay;

    int timeInSeconds = 60;
    Graphics g;

    /** Creates a new instance of ShooterCanvas */
    protected ShooterCanvas(Display display, HenwayMIDlet midlet) {
        // Passing true suppresses key events for game keys, so keys are read through getKeyStates
        // and touch through the pointer callbacks.
        super(true);
        this.display = display;
        this.midlet = midlet;
        this.setFullScreenMode(true);
        // Font metrics are measured once and kept in static fields.
        font = this.getGraphics().getFont();
        fontHeight = font.getHeight();
        scoreWidth = font.stringWidth("Score: 000");
        timeWidth = font.stringWidth("Time: " + timeLimit);
        // A 33 ms sleep gives at most about 30 frames per second, fewer once update and paint time
        // is added.
        frameDelay = 33L;
        tickPeriod = 1000L;
        g = getGraphics();
        // Shared by updateGame for the board positions.
        random = new Random();
    }

    /** Starts the one-second tick task when requested. */
    private void startTimer(boolean now) {
        // With false, no timer is created, and hideNotify's timer.cancel relies on one existing.
        if (now) {
            tickTask = new CountdownCloseTask(this);
            timer = new Timer();
            // The first tick comes after one second, then one every second, so secondsLeft
            // counts down from 60 and reaches 0 about a minute later, matching timeLimit.
            timer.schedule(tickTask, tickPeriod, tickPeriod);
        }
    }

   /** Runs the game. */
    public void run() {
        // The graphics object from the double buffer.
    	 Graphics g = this.getGraphics();

         // Main game loop.
         while(!stopped) {
             // Update the scene.
              updateGame();
             // The frame is painted before updateBoardCycle, so visibility changes made on this
             // tick show on the next frame.
             paintFrame(g);

             updateBoardCycle();

             // Wait the delay.
             try  { Thread.sleep(frameDelay); }
             catch(InterruptedException e)  {}
         }
    }
    /**
     * Runs in this order: both board hit tests with their level-complete checks, explosion
     * animation, the play-again check, picking board positions, then moving the bullet.
     */
    private void updateGame() {
          // Check the bullet against each board.
              if (projectile[3].collidesWith(this.board[0], true)) {
                  // The explosion sound plays only when sound is enabled; a MediaException is
                  // ignored, so the hit still counts.
                  if(midlet.soundEnabled){
                      try {
                      	explosionPlayer.deallocate();
                      	explosionPlayer.stop();
                      	explosionPlayer.start();
                      } catch (MediaException e) {
                      }
                      }
                    hitX = this.board[0].getX();
                    hitY = this.board[0].getY();
                    // Hiding both sprites stops the same pair from colliding again on later
                    // frames, so each hit scores once.
                    projectile[3].setVisible(false);
                    board[0].setVisible(false);
                    hitFlag = true;
                    if (hitFlag)
                      spawnExplosion(hitX -20, hitY-20);
                // Ten points per hit, so ten hits reach 100.
                score += 10;
                  }

                // Once stopped is set, the rest of this frame still runs, so paintFrame draws the
                // completion screen before run() exits. explosionPlayer is left open here;
                // pointerPressed closes it when moving on.
                if(score>=100){
                  this.levelComplete = true;
                  timer.cancel();
                  stopped = true;
            	  bgPlayer.close();
            	  gunshotPlayer.close();
                  }
                // Same handling as board 0: sound, hide both sprites, explosion, 10 points.
                if (projectile[3].collidesWith(this.board[1], true)) {
                    if(midlet.soundEnabled){
                        try {
                        	explosionPlayer.deallocate();
                        	explosionPlayer.stop();
                        	explosionPlayer.start();
                        } catch (MediaException e) {
                        }
                        }    
            		hitX = this.board[1].getX();
            		hitY = this.board[1].getY();
            		projectile[3].setVisible(false);
                   board[1].setVisible(false);
                   hitFlag = true;
                   if (hitFlag)
                   spawnExplosion(hitX, hitY);
            score += 10;
             }
                if(score>=100){
              	  this.levelComplete = true;
              	  timer.cancel();
              	  stopped = true;
              	  bgPlayer.close();
              	  gunshotPlayer.close();
                }

          // Advance each visible explosion, hiding it after its last frame.
            for (int j = 0; j < NUM_EXPLOSION_SPRITES; j++) {
            	// Frames 0 to 2 advance and frame 3 hides the sprite. Because spawnExplosion runs
            	// earlier in the same call, a new explosion is first painted at frame 1, then 2
            	// and 3, and is hidden on the fourth update.
            	if (explosion[j].isVisible()) {
            		if (explosion[j].getFrame() < 3) {
            			explosion[j].nextFrame();
           		} else
           			explosion[j].setVisible(false);
           	}
           }

          // When game is finished, let user play again when fire is pressed.
          if (showPlayAgain) {
              // While the play-again screen is up, the return below skips position picking and
              // bullet movement on every frame, whether fire is pressed or not.
              if ((getKeyStates() & FIRE_PRESSED) != 0) {
            	  try {
					restartPlayer.setMediaTime(0L);
				} catch (MediaException e) {
				}
                  showPlayAgain = false;
                  playAgainTicks = 0;
                  restartDelay = 3;
              } return;
          } 

	// Pick the next positions for both boards.
	for(int i=0;i<4;i++){
		// Ranges from nextInt bounds: board 1 x 20 to 149, y 90 to 239; board 0 x 31 to 184, y 93
		// to 199.
		board1X=random.nextInt(130)+20;
		board1Y=this.random.nextInt(150)+90;
		board0X=random.nextInt(154)+31;
		board0Y=this.random.nextInt(107)+93;
		}

          // Move visible bullet until it goes off screen
          if (shotActive) {
        	              // The position uses the travel before this frame's step is added, so the
        	              // bullet first appears at 120,400. Example fireAt(123,316): shotDx is -1
        	              // and shotDy is 42, giving y 400, 358, 316 and so on; at step 8, y is
        	              // 64, so the shot ends.
        	              projectile[3].setPosition(launchX - shotTravelX, launchY - shotTravelY);
        	              shotTravelX += shotDx;
        	              shotTravelY += shotDy;
        	              // Every fireAt call site passes y between 315 and 362, so shotDy is at
        	              // least 19, the bullet always rises, and the y < 90 test always ends the
        	              // shot.
        	              if (projectile[3].getY() < 90 || projectile[3].getX() < -50 
        	                    || projectile[3].getX() > 240 || projectile[3].getY() > 400) {
        	                   // Clearing the travel lets pointerReleased fire again, since it
        	                   // needs both totals at zero.
        	                   projectile[3].setPosition(120, 400);
        	                   projectile[3].setVisible(false);
        	                   shotActive = false;
        	                   shotTravelX = 0;
        	                   shotTravelY = 0;
          	  }
            }
      }

      /** Starts the first idle explosion at the given position. */
      private void spawnExplosion(int x, int y) {
          // Takes the first hidden slot; if all three are visible, this hit shows no explosion.
          for (int i = 0; i < NUM_EXPLOSION_SPRITES; i++) {
              if (!explosion[i].isVisible()) {
                  explosion[i].setFrame(0);
                  explosion[i].setPosition(x, y);
                  explosion[i].setVisible(true);
                  break;
              }
          }
      }

      /** Renders a frame to the graphics object. */
      private void paintFrame(Graphics g) {
          // Draw the background onto the double buffer.
          g.drawImage(bgImage, bgX, bgY, Graphics.TOP | Graphics.LEFT);
          // With bgX at 0, the first copy covers x 0 to 239 and the second starts at 240.
          g.drawImage(bgImage, bgX +  240, bgY, Graphics.TOP | Graphics.LEFT);

          // Draw the score.
          g.setColor(255,255,255);
          // The leading spaces shift the text within its left anchor. The time counts down with
          // zero padding, so with 5 seconds left it reads "00:05".
          g.drawString("         " + score, 170, 3, Graphics.TOP | Graphics.LEFT);
          g.drawString("       :- 00:" + (secondsLeft < 10 ? "0" : "") + secondsLeft , 10, 3,Graphics.TOP | Graphics.LEFT);

          // Drawing order sets stacking: explosions first, then boards, bullet, launcher, then the
          // overlays on top of all.
          for(int i=0;i<NUM_EXPLOSION_SPRITES;i++){
        	  explosion[i].paint(g);
          }

          // Draw the boards, bullet and launcher sprites.
          for (int j = 0; j < 2; j++)
              board[j].paint(g);

          for (int i = 0; i < 4; i++)
              projectile[3].paint(g);
          
          // Sprite.paint draws nothing for an invisible sprite, so only the selected launcher
          // shows.
          for(int i =0; i < 33; i++)
              launcher[i].paint(g);

          if (showPlayAgain) {
              g.drawImage(gameoverImage, 0, 0, Graphics.TOP|Graphics.LEFT);
              g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              // With HCENTER, the whole string including its leading spaces is centred on x 90, so
              // the spaces push the visible words to the right.
              g.drawString("              Play Again", 90, 215,  Graphics.TOP | Graphics.HCENTER);
          }
          // Drawn after all sprites, so the completion image covers the scene.
          if (levelComplete) {  
              g.drawImage(completeImage, 0, 0, Graphics.TOP|Graphics.LEFT);
              g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
              g.drawString("                  You scored " + score + " points.", 90, 241, Graphics.TOP | Graphics.HCENTER);
              g.drawString("                  Level 1 Completed ", 90, 261,  Graphics.TOP | Graphics.HCENTER);
              g.drawString("                  Press On Screen ", 90, 281,  Graphics.TOP | Graphics.HCENTER);
          }

          // Flush the double buffer to the screen. This eliminates any flicker.
          flushGraphics();
      }

      /** Cycles the visibility and positions of the two boards. */
      private void updateBoardCycle() {
	animTick++;
    	if (animTick == 10){
               board[0].setVisible(false);	
               board[1].setVisible(false);
               	}
    	if (animTick == 50) { 
			board[1].setPosition(board1X,board1Y);
	        board[1].setVisible(true);
	        }
	  if (animTick == 100){
	        board[1].setVisible(false);
	     	}
	if (animTick == 110) {
	         board[0].setPosition(board0X, board0Y); 
	          board[0].setVisible(true); }
	 if (animTick == 160){
	         board[0].setVisible(false);
	         // Resetting to 0 makes the next increment 1, so the cycle repeats exactly.
	         animTick = 0;
	         }
   }

      /**
       * Firing needs a prior press, a release below y 300 and no bullet in flight; the gunshot
       * sound also needs sound enabled and the loop running.
       */
      protected void pointerReleased(int x, int y) {
    	    releaseX = x;
    	    releaseY = y;

    	  if(midlet.soundEnabled ){ if (!stopped) {
                      if (pressCount >= 1 && y > 300) 
                      try {
                         	gunshotPlayer.deallocate();
                          	gunshotPlayer.stop();
                            gunshotPlayer.start();
                          } catch (MediaException e) {
                          }
                  }
                  }
    	        // Fire only when no bullet is in flight.
    	        if (pressCount >= 1 && y > 300 && shotTravelX == 0 && shotTravelY == 0) {
    	        // Each launcher has a fixed anchor on an arc: launchers 0 to 16 run from x 24 to
    	        // 123, and 17 to 32 from x 130 to 227. The visible launcher's anchor decides the
    	        // bullet's direction through fireAt.
    	        if (launcher[16].isVisible())
      			  fireAt(123, 316);
    	        if (launcher[15].isVisible())
       			  fireAt(117, 317);
    	        if (launcher[14].isVisible())
       			  fireAt(109, 318);
    	        if (launcher[13].isVisible())
       			  fireAt(103, 319);
    	        if (launcher[12].isVisible())
       			  fireAt(96, 319);
    	        if (launcher[11].isVisible())
       			  fireAt(89, 321);
    	        if (launcher[10].isVisible())
       			  fireAt(82, 325);
    	        if (launcher[9].isVisible())
       			  fireAt(75, 326);
    	        if (launcher[8].isVisible())
       			  fireAt(68, 329);
    	        if (launcher[7].isVisible())
       			  fireAt(62, 332);
    	        if (launcher[6].isVisible())
       			  fireAt(56, 336);
    	        if (launcher[5].isVisible())
       			  fireAt(50, 340);
    	        if (launcher[4].isVisible())
       			  fireAt(43, 344);
    	        if (launcher[3].isVisible())
       			  fireAt(39, 349);
    	        if (launcher[2].isVisible())
       			  fireAt(34, 352);
    	        if (launcher[1].isVisible())
       			  fireAt(27, 357);
    	        if (launcher[0].isVisible())
       			  fireAt(24, 362);
    	        if (launcher[17].isVisible())
         			  fireAt(130, 315);
    	        if (launcher[18].isVisible())
         			  fireAt(139, 316);
    	        if (launcher[19].isVisible())
         			  fireAt(145, 317);
    	        if (launcher[20].isVisible())
         			  fireAt(152, 317);
    	        if (launcher[21].isVisible())
         			  fireAt(158, 318);
    	        if (launcher[22].isVisible())
         			  fireAt(166, 320);
    	        if (launcher[23].isVisible())
         			  fireAt(172, 322);
    	        if (launcher[24].isVisible())
         			  fireAt(178, 324);
    	        if (launcher[25].isVisible())
         			  fireAt(185, 328);
    	        if (launcher[26].isVisible())
         			  fireAt(191, 333);
    	        if (launcher[27].isVisible())
         			  fireAt(199, 334);
    	        if (launcher[28].isVisible())
         			  fireAt(205, 340);
    	        if (launcher[29].isVisible())
         			  fireAt(212, 344);
    	        if (launcher[30].isVisible())
         			  fireAt(217, 346);
    	        if (launcher[31].isVisible())
         			  fireAt(221, 353);
    	        if (launcher[32].isVisible())
         			  fireAt(227, 358);
    	                  // Set once the fire conditions hold; updateGame moves the bullet from
    	                  // the next frame on.
    	                  shotActive = true;  
    	        }
      }

      /**
       * A press on the completed-level screen hands control to the midlet. On the game-over screen
       * it restarts only once the loop has stopped, calling hideNotify directly to cancel the
       * timer and close the players.
       */
      public void pointerPressed(int x, int y) {
     	  pressedFlag = true;
     	  pressX = x;
     	  pressY = y;
     	  // A press after a completed level opens the level 2 instructions. A press on the
     	  // game-over screen, once the loop has stopped, starts level 1 again.
     	  if(levelComplete){     		  
     		  midlet.resetScreens();
     		  explosionPlayer.close();
     		 midlet.showLevelTwoInstructions();
     		}
     	  if(showPlayAgain){
     		  if(stopped){
          		 midlet.resetScreens();
          		 hideNotify();
          	     timer.cancel();
          	     midlet.showLevelOne();
     		  }
     	  }
     	  System.out.println(x + " " + y);
     	  // Counted on every press, so any earlier press lets a later release fire.
     	  pressCount++;
     }

      public void pointerDragged(int x, int y) {
    	  dragX = x;
    	  dragY = y;
    	  // Every drag event re-selects the launcher, so the aim follows the finger.
    	  selectLauncher(dragX,dragY);
      }

      /** Shows the launcher sprite for the dragged position and hides the others. */
      public void selectLauncher(int x, int y) {
    	  // Bands about 6 px wide from x 72 to 180 map to launchers 7 to 25. Example: a drag to
    	  // (100,320) falls in 96 to 102, shows launcher 11, and a release then fires at (89,321),
    	  // giving steps of 15 and 39.
    	  if(y>300){
    		  if(x>=72 && x<78){
    		    	  launcher[7].setVisible(true);
    		     	  i = 7;
    		     	  for( k = 0; k< 33 ; k++){
    		     		  if(i!=k)
    		     		  launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=78  && x<84){
    		    		launcher[8].setVisible(true); 
    		    		i= 8;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=84 && x<90){
    		    		launcher[9].setVisible(true);
    		    		i= 9;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=90 && x<96){
    		    		launcher[10].setVisible(true);
    		    		i= 10;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=96 && x<103){
    		    		launcher[11].setVisible(true);
    		    		i= 11;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=103 && x<109){
    		    		launcher[12].setVisible(true);
    		    		i= 12;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=109 && x<115){
    		    		launcher[13].setVisible(true);
    		    		i= 13;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	// x at or above 115 cannot match the earlier bands, so only one branch in this
    		    	// chain runs.
    		    	if(x>=115 && x<121){
    		    		launcher[14].setVisible(true);
    		    		i= 14;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    			     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=121 && x<125){
    		    		launcher[15].setVisible(true);
    		    		i= 15;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		     	else if(x>=126 && x<=128){
    		    		launcher[16].setVisible(true);
    		    		i= 16;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		     	}else if(x>=128  && x<133){
    		    		launcher[17].setVisible(true);
    		    		i= 17;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=133 && x<139){
    		    		launcher[18].setVisible(true);
    		    		i= 18;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}
    		    	else if(x>=139 && x<145){
    		    		launcher[19].setVisible(true);
    		    		i= 19;
    		    		for( k = 0; k< 33 ; k++){
    		    			if(i!=k)
    		     		launcher[k].setVisible(false);
    		     	  }
    		    	}	 
    		  }
    	// Covers x 145 to 180. Outside every band nothing changes, so the last launcher chosen
    	// stays visible.
    	if(y>300){
	    	if(x>=145 && x<151){
	    		launcher[20].setVisible(true);
	    		i= 20;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	    	else if(x>=151 && x<157){
	    		launcher[21].setVisible(true);
	    		i= 21;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	    	else if(x>=157 && x<163){
	    		launcher[22].setVisible(true);
	    		i= 22;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	    	else if(x>=163 && x<169){
	    		launcher[23].setVisible(true);
	    		i= 23;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	    	else if(x>=169 && x<175){
	    		launcher[24].setVisible(true);
	    		i= 24;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	    	else if(x>=175 && x<181){
	    		launcher[25].setVisible(true);
	    		i= 25;
	    		for( k = 0; k< 33 ; k++){
	    			if(i!=k)
	     		launcher[k].setVisible(false);
	     	  }
	    	}
	     	// i is reset after any call with y above 300; it is read only inside the branches
	     	// above.
	     	i = 0;
    	}
    	}

      /** Shows the bullet and sets its step toward the launch point. */
      public void fireAt(int x,int y) {
    		  // Integer division truncates toward zero: for (89,321), shotDx is 31/2 = 15 and
    		  // shotDy is 79/2 = 39.
    		  if(y>300){
    		    projectile[3].setVisible(true);
    			shotDx = (launchX - x)/2;
    			shotDy = (launchY - y)/2;
    		  }
      }
      /**
       * Builds all 33 launcher sprites at (10,315). Only launcher 16 is left visible, so it is the
       * aim before any drag. An IOException stops loading at the failing image and is only
       * printed.
       */
      public void loadLauncherSprites()
      {
    	  try {
			launcher[0] = new Sprite(Image.createImage("/launcher_4.png")); 
  		launcher[0].setPosition(10 ,  315);
  		launcher[0].setVisible(false);
  		launcher[1] = new Sprite(Image.createImage("/launcher_5.png")); 
  		launcher[1].setPosition(10 ,  315);
  		launcher[1].setVisible(false);
  		launcher[2] = new Sprite(Image.createImage("/launcher_6.png")); 
  		launcher[2].setPosition(10 ,  315);
  		launcher[2].setVisible(false);
  		launcher[3] = new Sprite(Image.createImage("/launcher_7.png")); 
  		launcher[3].setPosition(10 ,  315);
  		launcher[3].setVisible(false);
  		launcher[4] = new Sprite(Image.createImage("/launcher_8.png")); 
  		launcher[4].setPosition(10 ,  315);
  		launcher[4].setVisible(false);
  		launcher[5] = new Sprite(Image.createImage("/launcher_9.png")); 
  		launcher[5].setPosition(10 ,  315);
  		launcher[5].setVisible(false);
  		launcher[6] = new Sprite(Image.createImage("/launcher_10.png")); 
  		launcher[6].setPosition(10 ,  315);
  		launcher[6].setVisible(false);
  		launcher[7] = new Sprite(Image.createImage("/launcher_11.png")); 
  		launcher[7].setPosition(10 ,  315);
  		launcher[7].setVisible(false);
  		launcher[8] = new Sprite(Image.createImage("/launcher_12.png")); 
  		launcher[8].setPosition(10 ,  315);
  		launcher[8].setVisible(false);
  		launcher[9] = new Sprite(Image.createImage("/launcher_13.png")); 
  		launcher[9].setPosition(10 ,  315);
  		launcher[9].setVisible(false);
  		launcher[10] = new Sprite(Image.createImage("/launcher_14.png")); 
  		launcher[10].setPosition(10 ,  315);
  		launcher[10].setVisible(false);
  		launcher[11] = new Sprite(Image.createImage("/launcher_15.png")); 
  		launcher[11].setPosition(10 ,  315);
  		launcher[11].setVisible(false);
  		launcher[12] = new Sprite(Image.createImage("/launcher_16.png")); 
  		launcher[12].setPosition(10 ,  315);
  		launcher[12].setVisible(false);
  		launcher[13] = new Sprite(Image.createImage("/launcher_17.png")); 
  		launcher[13].setPosition(10 ,  315);
  		launcher[13].setVisible(false);
  		launcher[14] = new Sprite(Image.createImage("/launcher_18.png")); 
  		launcher[14].setPosition(10 ,  315);
  		launcher[14].setVisible(false);
  		launcher[15] = new Sprite(Image.createImage("/launcher_19.png")); 
  		launcher[15].setPosition(10 ,  315);
  		launcher[15].setVisible(false);
  		launcher[16] = new Sprite(Image.createImage("/launcher_20.png")); 
  		launcher[16].setPosition(10 ,  315);
  		launcher[17] = new Sprite(Image.createImage("/launcher_21.png")); 
  		launcher[17].setPosition(10 ,  315);
  		launcher[17].setVisible(false);
  		launcher[18] = new Sprite(Image.createImage("/launcher_22.png")); 
  		launcher[18].setPosition(10 ,  315);
  		launcher[18].setVisible(false);
  		launcher[19] = new Sprite(Image.createImage("/launcher_23.png")); 
  		launcher[19].setPosition(10 ,  315);
  		launcher[19].setVisible(false);
  		launcher[20] = new Sprite(Image.createImage("/launcher_24.png")); 
  		launcher[20].setPosition(10 ,  315);
  		launcher[20].setVisible(false);
  		launcher[21] = new Sprite(Image.createImage("/launcher_25.png")); 
  		launcher[21].setPosition(10 ,  315);
  		launcher[21].setVisible(false);
  		launcher[22] = new Sprite(Image.createImage("/launcher_26.png")); 
  		launcher[22].setPosition(10 ,  315);
  		launcher[22].setVisible(false);
  		launcher[23] = new Sprite(Image.createImage("/launcher_27.png")); 
  		launcher[23].setPosition(10 ,  315);
  		launcher[23].setVisible(false);
  		launcher[24] = new Sprite(Image.createImage("/launcher_28.png")); 
  		launcher[24].setPosition(10 ,  315);
  		launcher[24].setVisible(false);
  		launcher[25] = new Sprite(Image.createImage("/launcher_29.png")); 
  		launcher[25].setPosition(10 ,  315);
  		launcher[25].setVisible(false);
  		launcher[26] = new Sprite(Image.createImage("/launcher_30.png")); 
  		launcher[26].setPosition(10 ,  315);
  		launcher[26].setVisible(false);
  		launcher[27] = new Sprite(Image.createImage("/launcher_31.png")); 
  		launcher[27].setPosition(10 ,  315);
  		launcher[27].setVisible(false);
  		launcher[28] = new Sprite(Image.createImage("/launcher_32.png")); 
  		launcher[28].setPosition(10 ,  315);
  		launcher[28].setVisible(false);
  		launcher[29] = new Sprite(Image.createImage("/launcher_33.png")); 
  		launcher[29].setPosition(10 ,  315);
  		launcher[29].setVisible(false);
  		launcher[30] = new Sprite(Image.createImage("/launcher_34.png")); 
  		launcher[30].setPosition(10 ,  315);
  		launcher[30].setVisible(false);
  		launcher[31] = new Sprite(Image.createImage("/launcher_35.png")); 
  		launcher[31].setPosition(10 ,  315);
  		launcher[31].setVisible(false);
  		launcher[32] = new Sprite(Image.createImage("/launcher_36.png")); 
  		launcher[32].setPosition(10 ,  315);
  		launcher[32].setVisible(false);
      }
		catch(IOException e)
		{
			e.printStackTrace();
		} 
      }

      /**
       * Runs each time the canvas becomes visible. It reloads all images and sounds and starts a
       * new game thread and timer. score, secondsLeft and animTick keep their values. The
       * sprites must exist before the thread starts, because updateGame reads them on its first
       * frame.
       */
      protected void showNotify(){
    	// Launchers are loaded before the other images and before the thread starts, since
    	// paintFrame paints every slot.
    	loadLauncherSprites();
        try {
          bgImage = Image.createImage("/level_1.jpg");
          gameoverImage = Image.createImage("/gameover.jpg");
          completeImage =  Image.createImage("/level-complete.jpg");
          // The bullet starts hidden at the launch point 120,400, the same spot the shot reset in
          // updateGame uses.
          projectile[3] = new Sprite(Image.createImage("/buttet.png"));
          projectile[3].setPosition(120, 400);
          projectileSpeed[3] = -8;
          projectile[3].setVisible(false);

          board[0] = new Sprite(Image.createImage("/board_gr_m.png"));
          board[0].setVisible(false);
        	  boardSpeed[0] = 8;

            board[1] = new Sprite(Image.createImage("/board_gr.png"));
            board[1].setVisible(false);
              boardSpeed[1] = -8;

            String spriteFile = "/board-gray-sprite.png";
          for (int j=0; j < NUM_EXPLOSION_SPRITES; j++) {
              // Each explosion cuts its image into 60 by 60 frames, which updateGame steps
              // through.
              explosion[j] = new Sprite(Image.createImage(spriteFile), 60,60);
              explosion[j].setVisible(false);
          }
        } catch (IOException ex) {
        }
        // Relative resource names resolve against the class's package, and this class has none, so
        // the sounds load from the root of the jar.
        try{ 
        		explosionPlayer = Manager.createPlayer(ShooterCanvas.this.getClass().getResourceAsStream("explosion.mp3"),"audio/mpeg");
            	explosionPlayer.prefetch();
            	bgPlayer = Manager.createPlayer(ShooterCanvas.this.getClass().getResourceAsStream("BG sound.mp3"),"audio/mpeg");
            	bgPlayer.prefetch();
            	gunshotPlayer = Manager.createPlayer(ShooterCanvas.this.getClass().getResourceAsStream("gunshot_1.mp3"),"audio/mpeg");
            	gunshotPlayer.prefetch();
            	}
                  catch (IOException e) {
                  } catch (MediaException me) {
                  }
         if(midlet.soundEnabled){ try{
        	 // A loop count of -1 repeats the background music until the player is stopped or
        	 // closed.
        	 bgPlayer.setLoopCount(-1);
        	 bgPlayer.start();
         }catch(MediaException me){}
        }
      // Must be cleared before the thread starts, or run() would exit at its first check.
      stopped = false;
        new Thread(this).start();
        startTimer(true);
      }

      /**
       * Called by the system and by pointerPressed; repeating Timer.cancel and Player.close is
       * harmless. The players are closed each time, showNotify makes new ones. The null check makes
       * the image release happen once, and images are dropped only on the game-over screen.
       */
      protected void hideNotify() {
          timer.cancel();
          stopped = true;
          bgPlayer.close();
          explosionPlayer.close();
          gunshotPlayer.close();

          // Release the level resources once the game-over screen is showing.
          if (bgImage == null)
        	  return;
          else if (showPlayAgain) {
        	  bgImage = null;
        	  for (int j=0; j<33; j++) launcher[j] = null;
          }
    	  return;
      }

      private Display display;
      /**
       * Created in the constructor and used by updateGame to pick board positions.
       */
      Random random;

      /**
       * With true, updateGame returns early and paintFrame draws the game-over screen;
       * pointerPressed restarts only when stopped is also true.
       */
      static void setPlayAgain(ShooterCanvas canvas, boolean b) {
          canvas.showPlayAgain = b;
      }

      /**
       * Returns the player made by the latest showNotify; hideNotify closes it.
       */
      static Player getBgPlayer(ShooterCanvas canvas) {
          return canvas.bgPlayer;
      }

      static Player getExplosionPlayer(ShooterCanvas canvas) {
          return canvas.explosionPlayer;
      }

      static Player getGunshotPlayer(ShooterCanvas canvas) {
          return canvas.gunshotPlayer;
      }

      /**
       * Returns the Timer from the latest startTimer call, which showNotify replaces on each
       * showing.
       */
      static Timer getTimer(ShooterCanvas canvas) {
          return canvas.timer;
      }

      /**
       * The loop checks this flag at the top of each iteration, so the current frame finishes
       * first.
       */
      static void setStopped(ShooterCanvas canvas, boolean b) {
          // Passing true ends the game loop in run().
          canvas.stopped = b;
      }
    }
