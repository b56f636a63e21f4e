/*
 * Runs one timed shooting level on a touch screen: two boards appear in turn at random spots, and
 * the player drags along the bottom band to pick a launcher, then releases there to shoot. An
 * on-time hit scores 10 and explodes, while a late hit shows "Slow" and scores nothing. showNotify
 * loads images and players, clears stopped, and starts a thread running run plus a one-second
 * countdown Timer; run then repeats updateGame, drawScene and scheduleBoards with a short sleep
 * until stopped is set. cycleTick is the shared clock: scheduleBoards shows and hides boards by
 * it, and updateGame judges hit timing by it. The touch callbacks choose the launcher and start a
 * shot by writing fields the loop reads on its next frame, and the static helpers let other
 * classes set gameOver and stopped or reach the timer and players.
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

public class LevelScreen extends GameCanvas implements Runnable {
	int timeInSeconds = 60;
	private final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	/**
	 * scheduleBoards raises it once per frame and sets it back to 0 on reaching 130, so
	 * updateGame, which runs first in each frame, always sees a value from 0 to 129.
	 */
	int cycleTick = 0; // board cycle ticks
	int secondsLeft; // Counts down 
	/**
	 * True after an on-time hit and false after a late one; only a true value spawns an explosion
	 * for that hit.
	 */
	boolean hitValid;
	boolean slowMode; // Enables red text "Slow" on bad hit
	/**
	 * updateGame draws fresh random values for the spawn pairs every frame; the A pair places
	 * board index 0 when it appears and the B pair places board index 1. hitX and hitY keep the
	 * last hit board's position.
	 */
	int spawnXA, spawnYA, spawnXB, spawnYB, hitX, hitY; 
	private boolean started = false;
	private CountdownResetTask countdownTask;
	private Timer countdownTimer;
	private int restartDelay;
	/**
	 * One sprite per launcher pose, all placed at the same point; selectLauncher keeps one visible
	 * and pointerReleased fires from the fixed point of whichever is visible.
	 */
	private Sprite launcherSprites[] = new Sprite[33];
	Graphics screenGraphics;
	int bgX, bgY;
	private HenwayMIDlet midlet;
	private boolean gameOver, levelComplete;
	private int restartTick;
	static int lineHeight, scoreWidth, timeWidth;
	static Font currentFont;
	private Player playAgainMusic, explosionPlayer, bgPlayer, gunshotPlayer;
	private int score = 0;
	private static String timeText = "1:00";
	Random random;
	private Display display;
	private boolean stopped;
	/**
	 * Set in the constructor: frameDelay is the run loop's sleep in milliseconds and
	 * countdownPeriod is the Timer's delay and period.
	 */
	private long frameDelay, countdownPeriod;
	private Image levelBackground, winBackground,
			loseBackground;
	private Sprite bulletSprites[] = new Sprite[4];
	private int bulletSpeeds[] = new int[4];
	private Sprite boardSprites[] = new Sprite[4];
	private int boardSpeeds[] = new int[4];
	private Sprite explosionSprites[] = new Sprite[3];
	/**
	 * Each shot starts at (aimX, aimY), and travelX, travelY hold its offset from there, growing
	 * by shotDx, shotDy each frame; updateGame sets them back to 0 when a shot leaves the bounds,
	 * and pointerReleased fires only while both are 0.
	 */
	int shotDx, shotDy, aimX = 120, aimY = 400, travelX = 0, travelY = 0;
	boolean bulletFlying = false;
	/**
	 * touchCount counts presses; pointerReleased ignores releases until at least one press has
	 * been seen.
	 */
	int releaseX, releaseY, maxShots = 6, hitCount = 0, dragX, dragY, pressX, pressY, touchCount = 0;
	private int loopIndex;
	private int selectedFrame;

	/**
	 * Instantiates a new level screen.
	 * 
	 * @param display
	 *            the display
	 * @param midlet
	 *            the midlet
	 */
	protected LevelScreen(Display display, HenwayMIDlet midlet) {
		// Passing true suppresses key events for game keys; updateGame reads the fire key through
		// getKeyStates instead.
		super(true);
		this.display = display;
		this.midlet = midlet;
		setFullScreenMode(true);
		currentFont = getGraphics().getFont();

		lineHeight = currentFont.getHeight();

		// Measured from fixed sample strings, not live values; being static, each newly built
		// screen overwrites them.
		scoreWidth = currentFont.stringWidth("Score: 000");
		timeWidth = currentFont.stringWidth("Time: " + timeText);

		frameDelay = 20;
		countdownPeriod = 1000;

		// Kept in a field, but run fetches its own Graphics and drawScene draws with that one.
		screenGraphics = getGraphics();
		random = new Random();

	}

	/**
	 * Does nothing when start is false. The Timer first fires CountdownResetTask one
	 * countdownPeriod after this call and then every period, so at 1 s, 2 s, 3 s with the
	 * constructor's 1000 ms. Each call makes a new Timer held in countdownTimer, which updateGame
	 * and hideNotify cancel.
	 */
	private void startCountdown(boolean start) {
		if (start) {
			countdownTask = new CountdownResetTask(this);
			countdownTimer = new Timer();
			countdownTimer.schedule(countdownTask, countdownPeriod,
					countdownPeriod);
			System.out.println("Countdown Begins ");
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 * Many important functions take care of by run method 
	 * actualy paint the graphics
	 * Scored shooted at boards
	 * explosion animation when board is shoot 
	 */
	public void run() {
		// Each frame updates first, so hits, scoring and explosion steps show in that frame's
		// drawing, and schedules boards last, so a board shown at a tick is first drawn on the
		// next frame. stopped is checked only at the top, so an iteration that sets it still draws
		// once.
		Graphics screenGraphics = getGraphics();
		while (!stopped) {
			updateGame();
			drawScene(screenGraphics);

			scheduleBoards();
			try {
				// An interrupt only cuts this sleep short; the loop carries on.
				Thread.sleep(frameDelay);
			} catch (InterruptedException e) {
			}
		}

	}
  //Updating the game
	private void updateGame() {

		// CHECK BOARD1
		// check for board1 hit
		if (bulletSprites[3].collidesWith(boardSprites[0], true)) { 
			// Board index 0 is visible while updateGame sees cycleTick 90 to 129. Hits at 90 to
			// 123 are on time: sound, +10 and an explosion. Hits at 124 to 129 set slowMode and
			// give no points and no explosion. collidesWith reports nothing when either sprite is
			// hidden, so hits only count while both are shown.
			if (cycleTick > 123 && cycleTick <= 130) {
				hitValid = false;
				slowMode = true;
			}
			if (cycleTick >= 90 && cycleTick <= 123) {
				if (midlet.soundEnabled) {
					// Player errors are swallowed, so a sound failure never stops the hit from
					// being handled.
					try {
						explosionPlayer.deallocate();
						explosionPlayer.stop();
						explosionPlayer.start();
					} catch (MediaException e) {
					}
				}
				hitValid = true;
				slowMode = false;
			}

			hitX = boardSprites[0].getX();
			hitY = boardSprites[0].getY();

			// Hiding both ends this collision, so a hit counts once. bulletFlying stays true, so
			// the hidden bullet keeps moving until the bounds check resets it, and no new shot can
			// fire before that.
			bulletSprites[3].setVisible(false);
			boardSprites[0].setVisible(false);
			// slowMode is read after the window checks, so a late hit in this frame scores
			// nothing, while an on-time hit has just cleared it; a hit at tick 100 adds 10.
			if (!slowMode)
				score += 10;
			// Explosion frames are 60 by 60; this one is drawn 20 px up and left of the board's
			// corner, while board index 1's uses the corner itself.
			if (hitValid)
				spawnExplosion(hitX - 20, hitY - 20);

		}
		// CHECK BOARD 2
		// check for board2 hit
		if (bulletSprites[3].collidesWith(boardSprites[1], true)) {
			// Board index 1 is visible while updateGame sees ticks 40 to 79; 40 to 73 is on time
			// and 74 to 79 is late, with the same outcomes as for board index 0.
			if (cycleTick > 73 && cycleTick <= 80) {
				hitValid = false;
				slowMode = true;
			}
			if (cycleTick >= 40 && cycleTick <= 73) {
				if (midlet.soundEnabled) {
					try {
						explosionPlayer.deallocate();
						explosionPlayer.stop();
						explosionPlayer.start();
					} catch (MediaException e) {
					}
				}
				hitValid = true;
				slowMode = false;
			}

			hitX = boardSprites[1].getX();
			hitY = boardSprites[1].getY();

			bulletSprites[3].setVisible(false);
			boardSprites[1].setVisible(false);
			if (!slowMode)
				score += 10;
			if (hitValid)
				spawnExplosion(hitX, hitY);
		}
		// 100 points is ten on-time hits. The timer is cancelled and stopped is set, yet the rest
		// of this update and the frame's drawing still run, so the win overlay from drawScene is
		// the last picture before the loop exits.
		if (score >= 100) {
			levelComplete = true;
			countdownTimer.cancel();
			stopped = true;
			midlet.resetScreens();

			// Stop the game playing music
			bgPlayer.close();
			gunshotPlayer.close();
		}
		// While gameOver stays true, these players are closed again on every frame.
		if (gameOver) {
			bgPlayer.close();
			gunshotPlayer.close();
		}

		// Explosion animation plays 1-4 and become invisible!!!
		// A new explosion is advanced in the same update that spawned it, so frame 0 is never
		// drawn. Frames 1 to 3 each show for one frame, and the sprite is hidden on the next tick.
		for (int i = 0; i < 3; i++) {

			if (explosionSprites[i].isVisible()) {
				if (explosionSprites[i].getFrame() < 3) {
					explosionSprites[i].nextFrame();
				} else {
					explosionSprites[i].setVisible(false);
				}
			}
		}
		// With gameOver set, the early return below freezes spawn picks and bullet movement,
		// though the explosion steps above still run. Pressing fire clears gameOver so the next
		// frame resumes normal updates.
		if (gameOver) {

			if ((getKeyStates() & GameCanvas.FIRE_PRESSED) != 0) {
				try {
					// Start again by replaying soundtrack
					playAgainMusic.setMediaTime(0);
				} catch (MediaException e) {
				}
				gameOver = false;
				restartTick = 0;
				restartDelay = 3;
			}
			return;
		}

		// Each pass overwrites the same four fields, so only the last pass's values remain.
		// nextInt(n) gives 0 to n-1, so board index 1 spawns at x 20..149, y 90..239 and board
		// index 0 at x 31..184, y 93..199; scheduleBoards takes whatever values are current at
		// ticks 40 and 90.
		for (int i = 0; i < 4; i++) {
			// pick random spawn positions for the two boards

			spawnXB = random.nextInt(130) + 20;
			spawnYB = random.nextInt(150) + 90;

			spawnXA = random.nextInt(154) + 31;
			spawnYA = random.nextInt(107) + 93;

		}

		// Bullet animatiom
		System.out.println(travelX + " " + travelY);
		// Set by pointerReleased and cleared by the bounds check below.
		if (bulletFlying) {
			// The position comes from the offset before this frame's step, so the first flying
			// frame shows the bullet at (aimX, aimY).
			bulletSprites[3].setPosition(aimX - travelX, aimY - travelY);

			// bullet movement
			travelX += shotDx;
			travelY += shotDy;

			// Once the bullet leaves y 90..400 or x -50..240, it is parked at (120, 400) and
			// hidden with zero offsets, which lets pointerReleased fire again. With launcher index
			// 16's point, the bullet steps 42 px up per frame and is cleared when y reaches 64.
			if ((bulletSprites[3].getY() < 90)
					|| (bulletSprites[3].getX() < -50)
					|| (bulletSprites[3].getX() > 240)
					|| (bulletSprites[3].getY() > 400)) {
			// reset shoot position
				bulletSprites[3].setPosition(120, 400);
				bulletSprites[3].setVisible(false);
				bulletFlying = false;
				travelX = 0;
				travelY = 0;
			}
		}
	}

	// method for making the explosion visible
	private void spawnExplosion(int x, int y) {

		// Takes the first hidden slot of three; when all three explosions are still playing, the
		// new hit gets none. Setting frame 0 makes a reused sprite start its sequence over.
		for (int i = 0; i < 3; i++) {
			if (!explosionSprites[i].isVisible()) {
				explosionSprites[i].setFrame(0);
				explosionSprites[i].setPosition(x, y);
				explosionSprites[i].setVisible(true);

				break;
			}
		}
	}
	
	//Paint the scene and some text 
	private void drawScene(Graphics screenGraphics) {

		// Drawing the background first clears the previous frame; a second copy sits 240 px to the
		// right of the first.
		screenGraphics.drawImage(levelBackground, bgX, bgY, Graphics.LEFT
				| Graphics.TOP);
		screenGraphics.drawImage(levelBackground, bgX + 240, bgY,
				Graphics.LEFT | Graphics.TOP);

		screenGraphics.setColor(255, 255, 255);

		screenGraphics.setFont(smallFont);

		// drawing score on the screen
		screenGraphics.drawString("         " + score, 170, 3, Graphics.TOP
				| Graphics.LEFT);

		// A leading zero keeps two digits below 10: secondsLeft 7 shows as 00:07 and 42 as 00:42.
		screenGraphics.drawString("       :- 00:" + (secondsLeft < 10 ? "0" : "") + secondsLeft, 10, 3,
				Graphics.TOP | Graphics.LEFT);

		// drawing Explosion on the screen
		for (int i = 0; i < 3; i++) {
			// Sprite.paint draws nothing for hidden sprites, so every slot can be painted each
			// frame.
			explosionSprites[i].paint(screenGraphics);
		}

		// Painting falling boards on the screen
		for (int i = 0; i < 2; i++) {
			boardSprites[i].paint(screenGraphics);
			
		}

		// Painting Ammo
		for (int i = 0; i < 4; i++) {
			bulletSprites[3].paint(screenGraphics);
		}
		// Painting ground launcher Sprites
		for(int i=0; i<33; i++){
			launcherSprites[i].paint(screenGraphics);
			
		}
	
		// Overlays are drawn after the scene, so the lose or win image covers it, and the Slow
		// label comes last, on top of everything.
		if (gameOver) {
			screenGraphics.drawImage(this.loseBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

			screenGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_MEDIUM));

			screenGraphics.drawString("              Play Again", 90, 215,
					Graphics.HCENTER | Graphics.TOP);
		}
		if (levelComplete) {
			screenGraphics.drawImage(winBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

			screenGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE,
					Font.STYLE_BOLD, Font.SIZE_MEDIUM));

			screenGraphics.drawString("                  You scored " + score
					+ " points.", 90, 241, Graphics.HCENTER | Graphics.TOP);
			
			screenGraphics.drawString("                  Level 3 Completed ", 90, 261,
					Graphics.HCENTER | Graphics.TOP);
			
			screenGraphics.drawString("                  Press On Screen ", 90, 281,
					Graphics.HCENTER | Graphics.TOP);
		}
		if (slowMode) {
			screenGraphics.setColor(255, 000, 000);

			screenGraphics.setFont(boldFont);

			screenGraphics.drawString("          Slow ", 90, 210,
					Graphics.HCENTER | Graphics.TOP);

		}
		// Nothing drawn above reaches the screen until this copies the off-screen buffer to the
		// display.
		flushGraphics();
	}
	// Set the sequence of falling boards and slomotion mode on bad hit
	private void scheduleBoards() {
		// One cycle is 130 frames. At tick 10 both boards are hidden and slowMode is cleared; 40
		// shows board index 1 at the B spawn and 80 hides it; 90 clears slowMode and shows board
		// index 0 at the A spawn; 130 hides it and restarts the count. Each board is up for 40
		// frames, and with 20 ms sleeps a cycle takes at least 2.6 s.
		cycleTick++;
		if (cycleTick == 10) { // remove boards at completion of cycle.
			slowMode = false;
			boardSprites[0].setVisible(false);
			boardSprites[1].setVisible(false);
			
			System.out.println(boardSprites[0].getX() +""+boardSprites[0].getY());
		}
		if (cycleTick == 40) { // At beginning of cycle, release board2.
			boardSprites[1].setPosition(spawnXB, spawnYB);
			boardSprites[1].setVisible(true);
			
			System.out.println(boardSprites[0].getX() +""+boardSprites[0].getY());
		}
		if (cycleTick == 80) {// remove board2 at completion of cycle.
			boardSprites[1].setVisible(false);
			
			System.out.println(boardSprites[0].getX() +""+boardSprites[0].getY());
		}
		if (cycleTick == 90) { // At beginning of cycle, release board1.
			// Clearing slowMode here ends a Slow label left by a late hit on board index 1; a late
			// hit on board index 0 keeps it until tick 10 of the next cycle.
			slowMode = false;
			boardSprites[0].setPosition(spawnXA, spawnYA);
			boardSprites[0].setVisible(true);
			
			System.out.println(boardSprites[0].getX() +""+boardSprites[0].getY());
		}
		if (cycleTick == 130) { // remove board1 at completion of cycle.
			boardSprites[0].setVisible(false);
			cycleTick = 0;
			
			System.out.println(boardSprites[0].getX() +""+boardSprites[0].getY());
		}
	}
	
	//Access the record pinter pressed location on the screen using Touch screen handler for release
	//play the gunshot sound toggole off the sound if the volume is off 
	
	protected void pointerReleased(int x, int y) {
		// The gunshot sound and the firing below have separate guards. Sound needs sound on, a
		// running game, a prior press and y > 300, while firing needs only a prior press, y > 300
		// and no shot in flight.
		releaseX = x;
		releaseY = y;

		if (midlet.soundEnabled)
			if (!stopped && !gameOver)
				if (touchCount >= 1) {
				if (y > 300) {
					try {
						gunshotPlayer.deallocate();
						gunshotPlayer.stop();
						gunshotPlayer.start();
					} catch (MediaException ie) { // I.e. sound can't play!
					}
				}
			}
		//To get the all launcher positions on the y point of ground 
			if (touchCount >= 1) {

				// Every visible launcher calls fireAt with its own fixed point, and later calls
				// overwrite earlier steps; since selectLauncher leaves one launcher visible, that
				// one sets the shot.
				if (y > 300 && travelX == 0 && travelY == 0) {
					
					if (launcherSprites[16].isVisible()) {
						fireAt(123, 316);
					}
					if (launcherSprites[15].isVisible()) {
						fireAt(117, 317);
					}
					if (launcherSprites[14].isVisible()) {
						fireAt(109, 318);
					}
					if (launcherSprites[13].isVisible()) {
						fireAt(103, 319);
					}
					if (launcherSprites[12].isVisible()) {
						fireAt(96, 319);
					}
					if (launcherSprites[11].isVisible()) {
						fireAt(89, 321);
					}
					if (launcherSprites[10].isVisible()) {
						fireAt(82, 325);
					}
					if (launcherSprites[9].isVisible()) {
						fireAt(75, 326);
					}
					if (launcherSprites[8].isVisible()) {
						fireAt(68, 329);
					}
					if (launcherSprites[7].isVisible()) {
						fireAt(62, 332);
					}
					if (launcherSprites[6].isVisible()) {
						fireAt(56, 336);
					}
					if (launcherSprites[5].isVisible()) {
						fireAt(50, 340);
					}
					if (launcherSprites[4].isVisible()) {
						fireAt(43, 344);
					}
					if (launcherSprites[3].isVisible()) {
						fireAt(39, 349);
					}
					if (launcherSprites[2].isVisible()) {
						fireAt(34, 352);
					}
					if (launcherSprites[1].isVisible()) {
						fireAt(27, 357);
					}
					if (launcherSprites[0].isVisible()) {
						fireAt(24, 362);
					}
						if (launcherSprites[17].isVisible()) {
						fireAt(130, 315);
					}
					if (launcherSprites[18].isVisible()) {
						fireAt(139, 316);
					}
					if (launcherSprites[19].isVisible()) {
						fireAt(145, 317);
					}
					if (launcherSprites[20].isVisible()) {
						fireAt(152, 317);
					}
					if (launcherSprites[21].isVisible()) {
						fireAt(158, 318);
					}
					if (launcherSprites[22].isVisible()) {
						fireAt(166, 320);
					}
					if (launcherSprites[23].isVisible()) {
						fireAt(172, 322);
					}
					if (launcherSprites[24].isVisible()) {
						fireAt(178, 324);
					}
					if (launcherSprites[25].isVisible()) {
						fireAt(185, 328);
					}
					if (launcherSprites[26].isVisible()) {
						fireAt(191, 333);
					}
					if (launcherSprites[27].isVisible()) {
						fireAt(199, 334);
					}
					if (launcherSprites[28].isVisible()) {
						fireAt(205, 340);
					}
					if (launcherSprites[29].isVisible()) {
						fireAt(212, 344);
					}
					if (launcherSprites[30].isVisible()) {
						fireAt(217, 346);
					}
					if (launcherSprites[31].isVisible()) {
						fireAt(221, 353);
					}
					if (launcherSprites[32].isVisible()) {
						fireAt(227, 358);
					}
					bulletFlying = true;

				}
			}

		}
	
	//When Pinter is pressed access the position on the screen toggole the Opening of Game
	//work as reset button when game over 
	public void pointerPressed(int x, int y) {

		// A press after the level is complete closes the explosion player and shows the menu. A
		// press after a game over, once the loop has stopped, calls hideNotify and then
		// showLevelThree. Every press counts toward touchCount.
		pressX = x;
		pressY = y;

		if (levelComplete) {
			explosionPlayer.close();
			midlet.showMenu();
		}

		if (gameOver) {
			if (stopped) {
				midlet.resetScreens();
				hideNotify();

				midlet.showLevelThree();
			}
		}
		System.out.println(x + " " + y);
		touchCount = touchCount + 1;

	}
    //Positon touche on pointerDragged
	public void pointerDragged(int x, int y) {
		// Dragging updates the selected launcher continuously as the finger moves.
		dragX = x;
		dragY = y;

		selectLauncher(dragX, dragY);
	}
		//Shows the launcher sprite for the dragged x position and hides the others
	public void selectLauncher(int x, int y) {
		 // Only touches below y = 300 select. Bands about 6 px wide, from x = 72 to x = 180, map
		 // left to right to launcher indices 7 to 25; the matching launcher is shown and all
		 // others hidden. A drag at (100, 320) falls in 96..102 and shows index 11, while a touch
		 // outside every band leaves the current selection as it is.
		 if(y>300){
			if (x >= 72 &&  x < 78) {
			
				
					launcherSprites[7].setVisible(true);
					selectedFrame = 7;
	       
	                for (loopIndex = 0; loopIndex < 33; ++loopIndex){
	
	                    if (selectedFrame != loopIndex){
	                        launcherSprites[loopIndex].setVisible(false);
	                    }
	
	                }
				
			} else if (x >= 78&&  x < 84) {
				
				launcherSprites[8].setVisible(true);
				selectedFrame = 8;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 84&&  x < 90) {
				
				launcherSprites[9].setVisible(true);
				selectedFrame = 9;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 90&&  x < 96) {
				
				launcherSprites[10].setVisible(true);
				selectedFrame = 10;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 96&&  x < 103) {
				
				launcherSprites[11].setVisible(true);
				selectedFrame = 11;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 103&&  x < 109) {
				
				launcherSprites[12].setVisible(true);
				selectedFrame = 12;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 109&&  x < 115) {
				
				launcherSprites[13].setVisible(true);
				selectedFrame = 13;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}
			
			if (x >= 115&&  x < 121) {
				
				launcherSprites[14].setVisible(true);
				selectedFrame = 14;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }
			} else if (x >= 121 &&  x < 125) {
				
				launcherSprites[15].setVisible(true);
				selectedFrame = 15;
	       
	                for (loopIndex = 0; loopIndex < 33; ++loopIndex){
	
	                    if (selectedFrame != loopIndex){
	                        launcherSprites[loopIndex].setVisible(false);
	                    }
	
	                }
				
			} else if (x >= 126 && x <=128) {
				
				launcherSprites[16].setVisible(true);
				selectedFrame = 16;
			
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 128 && x < 133) {
				
				launcherSprites[17].setVisible(true);
				selectedFrame = 17;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 133&&  x < 139) {
				
				launcherSprites[18].setVisible(true);
				selectedFrame = 18;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 139&&  x < 145) {
				
				launcherSprites[19].setVisible(true);
				selectedFrame = 19;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}
		}
		if(y>300){
			if (x >= 145&&  x < 151) {
				
				launcherSprites[20].setVisible(true);
				selectedFrame = 20;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 151&&  x < 157) {
				
				launcherSprites[21].setVisible(true);
				selectedFrame = 21;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 157&&  x < 163) {
				
				launcherSprites[22].setVisible(true);
				selectedFrame = 22;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 163&&  x < 169) {
				
				launcherSprites[23].setVisible(true);
				selectedFrame = 23;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 169&&  x < 175) {
				
				launcherSprites[24].setVisible(true);
				selectedFrame = 24;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }

			}else if (x >= 175&&  x < 181) {
				
				launcherSprites[25].setVisible(true);
				selectedFrame = 25;
				
                for (loopIndex = 0; loopIndex < 33; ++loopIndex){

                    if (selectedFrame != loopIndex){
                        launcherSprites[loopIndex].setVisible(false);
                    }

                }
			}
			// selectedFrame is only read by the hide loops above, which have already run for this
			// call.
			selectedFrame =0;
		}

	} 
	//Makes the bullet visible and sets its step from the launcher point towards the aim point
	 
	public void fireAt(int x, int y) {
		// Each step is half the offset from the launcher point to (aimX, aimY), truncated toward
		// zero, and updateGame subtracts it, so the bullet reaches about the launcher point after
		// two frames and keeps going. Index 11's point (89, 321) gives steps of 15 and 39, so the
		// bullet goes (120, 400), (105, 361), (90, 322), (75, 283). Points with y below 300 are
		// ignored.
		if (y >= 300) {
			bulletSprites[3].setVisible(true);
			shotDx = (aimX - x) / 2;
			shotDy = (aimY - y) / 2;
		}
	}
	// Add all launcher sprites on the screen and used relative path to load all images
	public void loadLauncherSprites(){
		// Index i loads launcher_(i+4).png, and all share the point (10, 315). An IOException
		// stops at the failing image, leaving later slots unchanged, which is null on the first
		// load.
		try{
			launcherSprites[0] = new Sprite(Image.createImage("/launcher_4.png"));
			launcherSprites[0].setPosition(10, 315);
			launcherSprites[0].setVisible(false);
			
			launcherSprites[1] = new Sprite(Image.createImage("/launcher_5.png"));
			launcherSprites[1].setPosition(10, 315);
			launcherSprites[1].setVisible(false);
			
			launcherSprites[2] = new Sprite(Image.createImage("/launcher_6.png"));
			launcherSprites[2].setPosition(10, 315);
			launcherSprites[2].setVisible(false);
			
			launcherSprites[3] = new Sprite(Image.createImage("/launcher_7.png"));
			launcherSprites[3].setPosition(10, 315);
			launcherSprites[3].setVisible(false);
			
			launcherSprites[4] = new Sprite(Image.createImage("/launcher_8.png"));
			launcherSprites[4].setPosition(10, 315);
			launcherSprites[4].setVisible(false);
			
			launcherSprites[5] = new Sprite(Image.createImage("/launcher_9.png"));
			launcherSprites[5].setPosition(10, 315);
			launcherSprites[5].setVisible(false);
			
			
			launcherSprites[6] = new Sprite(Image.createImage("/launcher_10.png"));
			launcherSprites[6].setPosition(10, 315);
			launcherSprites[6].setVisible(false);
			
			
			launcherSprites[7] = new Sprite(Image.createImage("/launcher_11.png"));
			launcherSprites[7].setPosition(10, 315);
			launcherSprites[7].setVisible(false);
			
			launcherSprites[8] = new Sprite(Image.createImage("/launcher_12.png"));
			launcherSprites[8].setPosition(10, 315);
			launcherSprites[8].setVisible(false);
	
			launcherSprites[9] = new Sprite(Image.createImage("/launcher_13.png"));
			launcherSprites[9].setPosition(10, 315);
			launcherSprites[9].setVisible(false);
			
			
			launcherSprites[10] = new Sprite(Image.createImage("/launcher_14.png"));
			launcherSprites[10].setPosition(10, 315);
			launcherSprites[10].setVisible(false);
	
			launcherSprites[11] = new Sprite(Image.createImage("/launcher_15.png"));
			launcherSprites[11].setPosition(10, 315);
			launcherSprites[11].setVisible(false);
			
			launcherSprites[12] = new Sprite(Image.createImage("/launcher_16.png"));
			launcherSprites[12].setPosition(10, 315);
			launcherSprites[12].setVisible(false);
			
			launcherSprites[13] = new Sprite(Image.createImage("/launcher_17.png"));
			launcherSprites[13].setPosition(10, 315);
			launcherSprites[13].setVisible(false);
			
			launcherSprites[14] = new Sprite(Image.createImage("/launcher_18.png"));
			launcherSprites[14].setPosition(10, 315);
			launcherSprites[14].setVisible(false);
			
			launcherSprites[15] = new Sprite(Image.createImage("/launcher_19.png"));
			launcherSprites[15].setPosition(10, 315);
			launcherSprites[15].setVisible(false);
			
			// the middle launcher starts visible
			launcherSprites[16] = new Sprite(Image.createImage("/launcher_20.png"));
			launcherSprites[16].setPosition(10, 315);
			
			launcherSprites[17] = new Sprite(Image.createImage("/launcher_21.png"));
			launcherSprites[17].setPosition(10, 315);
			launcherSprites[17].setVisible(false);	
			
			launcherSprites[18] = new Sprite(Image.createImage("/launcher_22.png"));
			launcherSprites[18].setPosition(10, 315);
			launcherSprites[18].setVisible(false);	
				launcherSprites[19] = new Sprite(Image.createImage("/launcher_23.png"));
			launcherSprites[19].setPosition(10, 315);
			launcherSprites[19].setVisible(false);	
				launcherSprites[20] = new Sprite(Image.createImage("/launcher_24.png"));
			launcherSprites[20].setPosition(10, 315);
			launcherSprites[20].setVisible(false);	
						launcherSprites[21] = new Sprite(Image.createImage("/launcher_25.png"));
			launcherSprites[21].setPosition(10, 315);
			launcherSprites[21].setVisible(false);	
							launcherSprites[22] = new Sprite(Image.createImage("/launcher_26.png"));
			launcherSprites[22].setPosition(10, 315);
			launcherSprites[22].setVisible(false);	
								launcherSprites[23] = new Sprite(Image.createImage("/launcher_27.png"));
			launcherSprites[23].setPosition(10, 315);
			launcherSprites[23].setVisible(false);	
			launcherSprites[24] = new Sprite(Image.createImage("/launcher_28.png"));
			launcherSprites[24].setPosition(10, 315);
			launcherSprites[24].setVisible(false);	
				launcherSprites[25] = new Sprite(Image.createImage("/launcher_29.png"));
			launcherSprites[25].setPosition(10, 315);
			launcherSprites[25].setVisible(false);	
				launcherSprites[26] = new Sprite(Image.createImage("/launcher_30.png"));
			launcherSprites[26].setPosition(10, 315);
			launcherSprites[26].setVisible(false);	
							launcherSprites[27] = new Sprite(Image.createImage("/launcher_31.png"));
			launcherSprites[27].setPosition(10, 315);
			launcherSprites[27].setVisible(false);	
						launcherSprites[28] = new Sprite(Image.createImage("/launcher_32.png"));
			launcherSprites[28].setPosition(10, 315);
			launcherSprites[28].setVisible(false);	
					
								launcherSprites[29] = new Sprite(Image.createImage("/launcher_33.png"));
			launcherSprites[29].setPosition(10, 315);
			launcherSprites[29].setVisible(false);	
					launcherSprites[30] = new Sprite(Image.createImage("/launcher_34.png"));
			launcherSprites[30].setPosition(10, 315);
			launcherSprites[30].setVisible(false);	
				launcherSprites[31] = new Sprite(Image.createImage("/launcher_35.png"));
			launcherSprites[31].setPosition(10, 315);
			launcherSprites[31].setVisible(false);	
			launcherSprites[32] = new Sprite(Image.createImage("/launcher_36.png"));
			launcherSprites[32].setPosition(10, 315);
			launcherSprites[32].setVisible(false);	
						}catch (IOException e) {

			e.printStackTrace();
		}
	}
	
	//Loads the images and sounds, then starts the game thread and the countdown
	protected void showNotify() {
		// Launchers load first because drawScene paints all 33 every frame. stopped must be
		// cleared before the thread starts, or run would exit at once, and the countdown starts
		// last, once the loop is running.
		loadLauncherSprites();
		try {
			levelBackground = Image.createImage("/level_3.jpg");
			winBackground = Image.createImage("/congratulations.jpg");
			loseBackground = Image.createImage("/gameover.jpg");

			bulletSprites[3] = new Sprite(
					(Image.createImage("/buttet.png")));
			bulletSprites[3].setPosition(122, 400);
			bulletSpeeds[3] = -8;
			bulletSprites[3].setVisible(false);

			boardSprites[0] = new Sprite(
					(Image.createImage("/board_gr_m.png")));

			boardSprites[0].setVisible(false);
			boardSpeeds[0] = 8;

			boardSprites[1] = new Sprite((Image.createImage("/board_gr.png")));

			boardSprites[1].setVisible(false);
			boardSpeeds[1] = -8;

			for (int i = 0; i < 3; i++) {
				// Each explosion sprite cuts the one image into 60 by 60 frames; updateGame's
				// animation uses frames up to 3.
				explosionSprites[i] = new Sprite((Image
						.createImage("/board-gray-sprite.png")), 60, 60);
				explosionSprites[i].setVisible(false);

			}
		} catch (IOException e) {
			// A failure here skips the remaining image loads, so the sprites after the failing one
			// stay unset.
			System.err.println("Failed loading images!");
		}
		
		//Using Mobile Media API(JSR-135) to Play sound 
		try {
			// Resource names without a leading slash are resolved relative to this class's
			// package; prefetch acquires each player's resources ahead of its first start.
			explosionPlayer = Manager.createPlayer(getClass().getResourceAsStream("explosion.mp3"), "audio/mpeg");
			explosionPlayer.prefetch();
			bgPlayer = Manager.createPlayer(getClass().getResourceAsStream("BG sound.mp3"), "audio/mpeg");
			bgPlayer.prefetch();
			gunshotPlayer = Manager.createPlayer(getClass().getResourceAsStream("gunshot_1.mp3"), "audio/mpeg");
			gunshotPlayer.prefetch();
		} catch (IOException ioe) {
			// not worried about this

		} catch (MediaException me) {
		}
		if (midlet.soundEnabled) {

			try {
				// A loop count of -1 repeats the music until the player is stopped or closed.
				bgPlayer.setLoopCount(-1);
				bgPlayer.start();
			} catch (MediaException e) {

			}
		}
		stopped = false;

		new Thread(this).start();

		startCountdown(true);
	}

	protected void hideNotify() {
		// Hiding the screen always cancels the countdown, stops the game loop and closes the
		// players. The background and launcher sprites are dropped only after a game over, and
		// showNotify loads them again.
		countdownTimer.cancel();
		stopped = true;
		bgPlayer.close();
		explosionPlayer.close();
		gunshotPlayer.close();
		if (levelBackground != null && gameOver) {
			levelBackground = null;
		
	for(int i=0; i<33; i++){
		launcherSprites[i]= null;
		
	}
	}
	}

	/**
	 * Setting gameOver true makes the loop draw the lose overlay and skip movement until fire is
	 * pressed.
	 */
	public static void setGameOver(LevelScreen levelScreen, boolean b) {
		levelScreen.gameOver = b;
	}

	/**
	 * Returns null until showNotify has started the first countdown.
	 */
	public static Timer getCountdownTimer(LevelScreen levelScreen) {
		return levelScreen.countdownTimer;
	}

	public static Player getBgPlayer(LevelScreen levelScreen) {
		return levelScreen.bgPlayer;
	}

	public static Player getExplosionPlayer(LevelScreen levelScreen) {
		return levelScreen.explosionPlayer;
	}

	public static Player getGunshotPlayer(LevelScreen levelScreen) {
		return levelScreen.gunshotPlayer;
	}

	/**
	 * Setting true ends run after its current iteration; unlike hideNotify, it leaves the timer
	 * and players running.
	 */
	public static void setStopped(LevelScreen levelScreen, boolean b) {
		levelScreen.stopped = b;
	}
}
