/*
 * Plays each level through the harness's hit(), which places a board in the bullet's path. Setting
 * the score to 90 makes the next scoring hit finish the level, and the test then follows the taps
 * to the next instructions and level. The call test covers a level with a Form, waits until no
 * thread runs the level's run method, then shows the level again and expects exactly one such
 * loop.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

public class LevelsTest extends GameHarness {
	@BeforeClass
	public static void start() throws Exception {
		startAtMenu();
	}

	@Test
	public void playLevelOneToLevelTwo() throws Exception {
		ShooterCanvas level = levelOne();
		// Setting animTick to 60 once the bullet flies puts the board in its cycle, so the hit
		// scores 10.
		Step inBoardCycle = () -> level.animTick = 60;
		hit(level, "board", 1, "projectile", inBoardCycle);
		assertEquals(10, score(level));

		set(level, "score", 90);
		// 90 plus 10 makes 100, which must set levelComplete.
		hit(level, "board", 1, "projectile", inBoardCycle);
		assertEquals(100, score(level));
		assertTrue((Boolean) get(level, "levelComplete"));
		waitForImage("/level-complete.jpg", 120, 100);

		tap(120, 200);
		waitFor(InstructionsThreeCanvas.class);
		tap(120, 200);
		waitFor(LevelCanvas.class);
	}

	@Test
	public void levelTwoGreenAddsRedTakesOffToLevelThree() throws Exception {
		LevelCanvas level = levelTwo();
		// A hit on board 3 leaves the score at 0, board 0 adds 10 and board 2 takes it back to 0.
		hit(level, "board", 3, "bullet", () -> {});
		assertEquals(0, score(level));
		hit(level, "board", 0, "bullet", () -> {});
		assertEquals(10, score(level));
		hit(level, "board", 2, "bullet", () -> {});
		assertEquals(0, score(level));

		set(level, "score", 90);
		hit(level, "board", 1, "bullet", () -> {});
		assertTrue((Boolean) get(level, "gameComplete"));
		waitForImage("/level-complete.jpg", 120, 100);

		tap(120, 200);
		waitFor(InstructionsTwoCanvas.class);
		tap(120, 200);
		waitFor(LevelScreen.class);
	}

	@Test
	public void levelThreeScoresOnlyHitsInTimeThenBackToMenu() throws Exception {
		LevelScreen level = levelThree();
		// With cycleTick at 100 a hit scores and slowMode stays off; at 124 the hit scores nothing
		// and turns slowMode on.
		Step inTime = () -> level.cycleTick = 100;
		hit(level, "boardSprites", 0, "bulletSprites", inTime);
		assertEquals(10, score(level));
		assertFalse(level.slowMode);

		hit(level, "boardSprites", 0, "bulletSprites", () -> level.cycleTick = 124);
		assertEquals(10, score(level));
		assertTrue(level.slowMode);

		set(level, "score", 90);
		hit(level, "boardSprites", 0, "bulletSprites", inTime);
		assertTrue((Boolean) get(level, "levelComplete"));
		waitForImage("/congratulations.jpg", 120, 100);

		tap(120, 200);
		waitFor(MenuCanvas.class);
	}

	/**
	 * Counts stack frames in the level class's run method across all threads, so each running game
	 * loop adds one.
	 */
	static int gameLoops(Class<?> level) {
		int loops = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement frame : stack)
				if (frame.getClassName().equals(level.getName()) && frame.getMethodName().equals("run"))
					loops++;
		return loops;
	}

	/** Another screen over the level, as a call brings, stops its game loop; one runs again after. */
	static void callComesIn(Object level) throws Exception {
		midlet.display.setCurrent(new Form("Call"));
		waitFor(Form.class);
		waitUntil("the game loop stops", () -> gameLoops(level.getClass()) == 0);

		midlet.display.setCurrent((Displayable) level);
		waitFor(level.getClass());
		// settle() lets the emulator handle the showing, so the count below sees the loop it
		// starts; the count must be exactly one.
		settle();
		assertEquals(1, gameLoops(level.getClass()));
	}

	@Test
	public void aCallStopsEachLevelAndItGoesOnAfter() throws Exception {
		callComesIn(levelOne());
		callComesIn(levelTwo());
		callComesIn(levelThree());
	}
}
