/*
 * Each test starts from a new menu built by toMenu and taps one of its items.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest extends GameHarness {
	@BeforeClass
	public static void start() throws Exception {
		startAtMenu();
	}

	MenuCanvas menu;

	@Before
	public void atMenu() throws Exception {
		menu = toMenu();
	}

	@Test
	public void soundTurnsOffAndOnAgain() throws Exception {
		tap(130, 105);
		waitFor(SoundToggleCanvas.class);
		tap(150, 250);
		// Waiting for a menu other than the one at the start proves the menu was shown anew.
		waitForNew(MenuCanvas.class, menu);
		assertFalse(midlet.soundEnabled);

		tap(130, 105);
		waitFor(SoundToggleCanvas.class);
		// The tap at 90,187 turns sound back on.
		tap(90, 187);
		waitFor(MenuCanvas.class);
		assertTrue(midlet.soundEnabled);
	}

	@Test
	public void infoShowsLevelsHelpUntilBackIsTapped() throws Exception {
		tap(130, 165);
		LevelsHelpCanvas help = waitFor(LevelsHelpCanvas.class);
		// A tap in the middle must leave the help screen showing; only the tap at 210,390 goes
		// back.
		tap(120, 200);
		assertSame(help, display().getCurrent());
		tap(210, 390);
		waitForNew(MenuCanvas.class, menu);
	}

	@Test
	public void aboutShowsAboutScreenUntilBackIsTapped() throws Exception {
		tap(130, 230);
		waitFor(AboutCanvas.class);
		tap(210, 390);
		waitForNew(MenuCanvas.class, menu);
	}
}
