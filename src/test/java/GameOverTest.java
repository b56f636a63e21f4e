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

	/**
	 * Runs the level's countdown to 0, where over is flagged while the loop still paints the
	 * game-over screen, then one more second, which sets stopped; a tap then starts the level
	 * afresh.
	 */
	static void countDownAndPlayAgain(Object level, String task, String timer, String over)
			throws Exception {
		TimerTask countdown = (TimerTask) get(level, task);
		((Timer) get(level, timer)).cancel();
		for (int second = 60; second > 0; second--)
			countdown.run();
		assertTrue((Boolean) get(level, over));
		assertFalse((Boolean) get(level, "stopped"));
		waitForImage("/gameover.jpg", 120, 100);
		countdown.run();
		assertTrue((Boolean) get(level, "stopped"));

		tap(120, 200);
		assertFalse((Boolean) get(waitForNew(level.getClass(), level), over));
	}

	@Test
	public void levelOneCountsDownToGameOverAndPlaysAgain() throws Exception {
		ShooterCanvas level = levelOne();
		countDownAndPlayAgain(level, "tickTask", "timer", "showPlayAgain");
		assertEquals(0, level.secondsLeft);
	}

	@Test
	public void levelTwoCountsDownToGameOverAndPlaysAgain() throws Exception {
		countDownAndPlayAgain(levelTwo(), "countdownTask", "countdownTimer", "gameOver");
	}

	@Test
	public void levelThreeCountsDownToGameOverAndPlaysAgain() throws Exception {
		countDownAndPlayAgain(levelThree(), "countdownTask", "countdownTimer", "gameOver");
	}
}
