import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each level's own countdown task is run by hand, a second a run, instead of waiting a minute. */
public class GameOverTest extends GameHarness {
	@BeforeClass
	public static void start() throws Exception {
		startAtMenu();
	}

	@Test
	public void levelOneCountsDownToGameOverAndPlaysAgain() throws Exception {
		ShooterCanvas level = levelOne();
		TimerTask countdown = (TimerTask) get(level, "tickTask");
		((Timer) get(level, "timer")).cancel();
		for (int second = 60; second > 0; second--)
			countdown.run();
		assertEquals(0, level.elapsedSeconds);
		assertTrue((Boolean) get(level, "showPlayAgain"));
		assertFalse((Boolean) get(level, "stopped"));
		waitForImage("/gameover.jpg", 120, 100);
		countdown.run();
		assertTrue((Boolean) get(level, "stopped"));

		tap(120, 200);
		ShooterCanvas again = waitForNew(ShooterCanvas.class, level);
		assertFalse((Boolean) get(again, "showPlayAgain"));
	}

	@Test
	public void levelTwoCountsDownToGameOverAndPlaysAgain() throws Exception {
		LevelCanvas level = levelTwo();
		TimerTask countdown = (TimerTask) get(level, "countdownTask");
		((Timer) get(level, "countdownTimer")).cancel();
		for (int second = 60; second > 0; second--)
			countdown.run();
		assertTrue((Boolean) get(level, "gameOver"));
		assertFalse((Boolean) get(level, "running"));
		waitForImage("/gameover.jpg", 120, 100);
		countdown.run();
		assertTrue((Boolean) get(level, "running"));

		tap(120, 200);
		LevelCanvas again = waitForNew(LevelCanvas.class, level);
		assertFalse((Boolean) get(again, "gameOver"));
	}

	@Test
	public void levelThreeCountsDownToGameOverAndPlaysAgain() throws Exception {
		LevelScreen level = levelThree();
		TimerTask countdown = (TimerTask) get(level, "countdownTask");
		((Timer) get(level, "countdownTimer")).cancel();
		for (int second = 60; second > 0; second--)
			countdown.run();
		assertTrue((Boolean) get(level, "gameOver"));
		assertFalse((Boolean) get(level, "stopped"));
		waitForImage("/gameover.jpg", 120, 100);
		countdown.run();
		assertTrue((Boolean) get(level, "stopped"));

		tap(120, 200);
		LevelScreen again = waitForNew(LevelScreen.class, level);
		assertFalse((Boolean) get(again, "gameOver"));
	}
}
