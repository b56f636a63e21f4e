/*
 * Starts the game and checks that the logo, the splash and the menu show in that order.
 */
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest extends GameHarness {
	@Test
	public void showsLogoThenSplashThenMenu() throws Exception {
		startGame();
		assertSame(midlet.logoCanvas, waitFor(LogoSplashCanvas.class));
		waitFor(SplashCanvas.class);
		MenuCanvas menu = waitFor(MenuCanvas.class);
		assertSame(midlet.menuCanvas, menu);
	}
}
