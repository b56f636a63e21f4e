/*
 * Checks the aiming, firing and explosion rules on each level, reaching private fields and methods
 * by reflection. Each loop over the levels re-enters a level through the harness's menu or
 * instructions route. Drags and taps are sent through the harness, whose settle() lets the
 * emulator handle them before a field is read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;

/** The aiming, firing and explosion rules, each checked on all three levels. */
public class LevelRulesTest extends GameHarness {
	@BeforeClass
	public static void start() throws Exception {
		startAtMenu();
	}

	/** Each level's names for its launchers and its bullets. */
	static final String[][] NAMES = {
			{ "launcher", "projectile" },
			{ "Shoots", "bullet" },
			{ "launcherSprites", "bulletSprites" } };

	/**
	 * Index 0 opens level one and 1 opens level two; any other index opens level three.
	 */
	static Object open(int level) throws Exception {
		return level == 0 ? levelOne() : level == 1 ? levelTwo() : levelThree();
	}

	/**
	 * Slot 3 is the same bullet the harness's hit() watches.
	 */
	static Sprite bullet(Object level, String[] names) throws Exception {
		return ((Sprite[]) get(level, names[1]))[3];
	}

	/**
	 * A shot is over only when its bullet is hidden and back at y 400, since a hit bullet flies on
	 * unseen until then.
	 */
	static void waitForLastShot(final Sprite bullet) throws Exception {
		waitUntil("the last shot is over", () -> !bullet.isVisible() && bullet.getY() == 400);
	}

	static void assertStep(Object level, int dx, int dy) throws Exception {
		assertEquals(dx, get(level, "shotDx"));
		assertEquals(dy, get(level, "shotDy"));
	}

	@Test
	public void dragBelow300PicksTheLauncherByXAndTheShotTakesItsDirection() throws Exception {
		// x dragged to, launcher shown, step of the shot from it
		int[][] bands = { { 75, 7, 29, 34 }, { 118, 14, 5, 41 }, { 178, 25, -32, 36 } };
		for (int l = 0; l < 3; l++) {
			Object level = open(l);
			Sprite[] launchers = (Sprite[]) get(level, NAMES[l][0]);
			for (int[] band : bands) {
				drag(band[0], 350);
				// This drag is above y 300, so the launcher picked by the first drag must still be
				// the only one shown.
				drag(60, 250);
				for (int i = 0; i < launchers.length; i++)
					assertEquals("level " + (l + 1) + " x " + band[0] + " launcher " + i, i == band[1],
							launchers[i].isVisible());
				waitForLastShot(bullet(level, NAMES[l]));
				// A tap below 300 fires from the chosen launcher, and shotDx and shotDy must match
				// the row.
				tap(band[0], 350);
				assertStep(level, band[2], band[3]);
			}
		}
	}

	@Test
	public void releaseAbove300OrDuringAFlightFiresNothing() throws Exception {
		for (int l = 0; l < 3; l++) {
			Object level = open(l);
			final Sprite bullet = bullet(level, NAMES[l]);
			drag(75, 350);
			// The release is at y 250, above 300, so no bullet may fly.
			tap(75, 250);
			assertFalse("level " + (l + 1), bullet.isVisible());

			tap(75, 350);
			waitUntil("the bullet flies", () -> bullet.getY() < 400);
			// While the shot from x 75 is in flight, a drag and tap at 178 must not fire, so the
			// step stays 29, 34 rather than 178's -32, 36.
			drag(178, 350);
			tap(178, 350);
			assertStep(level, 29, 34);
		}
	}

	@Test
	public void threeExplosionsAtOnceAndAFreedOneIsReused() throws Exception {
		// Each row gives the level index, the method that spawns an explosion and the sprite array
		// it fills; level two has two pools.
		Object[][] pools = { { 0, "spawnExplosion", "explosion" }, { 1, "showExplosion", "explosion" },
				{ 1, "showRedExplosion", "redExplosion" }, { 2, "spawnExplosion", "explosionSprites" } };
		Object level = null;
		int shown = -1;
		for (Object[] pool : pools) {
			// The level opens only when the index changes, so level two's two pools are tested on
			// one screen.
			if (shown != (Integer) pool[0]) {
				shown = (Integer) pool[0];
				level = open(shown);
			}
			Sprite[] explosions = (Sprite[]) get(level, (String) pool[2]);
			// Hiding every sprite first leaves all slots free, so the spawns fill from slot 0.
			for (Sprite explosion : explosions)
				explosion.setVisible(false);
			// Spawns at 10, 20, 30 and 40; slots 0 to 2 must then sit at x 10, 20 and 30.
			for (int n = 1; n <= 4; n++)
				call(level, (String) pool[1], 10 * n, 10 * n);
			for (int i = 0; i < 3; i++) {
				assertTrue(explosions[i].isVisible());
				assertEquals(10 * (i + 1), explosions[i].getX());
			}
			// Freeing slot 1 means the next spawn, at 50, must land there.
			explosions[1].setVisible(false);
			call(level, (String) pool[1], 50, 50);
			assertEquals(pool[1] + " reuses the freed slot", 50, explosions[1].getX());
			assertTrue(explosions[1].isVisible());
		}
	}
}
