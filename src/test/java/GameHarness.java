import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.microemu.DisplayAccess;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Starts the game in the headless emulator once per test class (each class runs in its own JVM)
 * and drives it as a finger on the 240x400 touch screen would.
 */
abstract class GameHarness {
	static HenwayMIDlet midlet;

	static void startGame() throws Exception {
		Headless.main(new String[] { "--resizableDevice", "240", "400", "--appclassloader", "system",
				"HenwayMIDlet" });
		midlet = (HenwayMIDlet) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the game and waits out the logo and the splash. */
	static void startAtMenu() throws Exception {
		startGame();
		waitFor(MenuCanvas.class);
	}

	/** Goes back to the menu the way the screens do: reset, then show. */
	static MenuCanvas toMenu() throws Exception {
		midlet.resetScreens();
		midlet.showMenu();
		waitUntil("the new menu shows", () -> display().getCurrent() == midlet.menuCanvas);
		return midlet.menuCanvas;
	}

	static ShooterCanvas levelOne() throws Exception {
		toMenu();
		tap(130, 40);
		waitFor(InstructionsOneCanvas.class);
		tap(120, 200);
		return waitFor(ShooterCanvas.class);
	}

	static LevelCanvas levelTwo() throws Exception {
		midlet.resetScreens();
		midlet.showLevelTwoInstructions();
		waitFor(InstructionsThreeCanvas.class);
		tap(120, 200);
		return waitFor(LevelCanvas.class);
	}

	static LevelScreen levelThree() throws Exception {
		midlet.resetScreens();
		midlet.showLevelThreeInstructions();
		waitFor(InstructionsTwoCanvas.class);
		tap(120, 200);
		return waitFor(LevelScreen.class);
	}

	interface Check {
		boolean ok() throws Exception;
	}

	static void waitUntil(String what, Check check) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!check.ok()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting until " + what);
			Thread.sleep(5);
		}
	}

	interface Step {
		void run() throws Exception;
	}

	/**
	 * Fires from the middle launcher and, once the bullet is on its way, runs atHit and puts board
	 * number index in its path, the other boards out of the way; returns when the bullet is gone.
	 */
	static void hit(Object level, String boards, int index, String bullets, Step atHit) throws Exception {
		final Sprite bullet = ((Sprite[]) get(level, bullets))[3];
		Sprite[] board = (Sprite[]) get(level, boards);
		// A hit bullet flies on unseen until it leaves the screen and goes back to y 400.
		waitUntil("the last shot is over", () -> !bullet.isVisible() && bullet.getY() == 400);
		tap(120, 350);
		waitUntil("the bullet flies", () -> bullet.isVisible());
		atHit.run();
		for (int i = 0; i < board.length; i++)
			if (board[i] != null && i != index)
				board[i].setPosition(-200, board[i].getY());
		board[index].setPosition(bullet.getX() - 20, bullet.getY() - board[index].getHeight() - 2);
		board[index].setVisible(true);
		waitUntil("the bullet is gone", () -> !bullet.isVisible());
	}

	static int score(Object level) throws Exception {
		return (Integer) get(level, "score");
	}

	/** Waits until the screen shows the colour that the image has at x,y. */
	static void waitForImage(final String image, final int x, final int y) throws Exception {
		waitUntil(image + " shows", () -> pixel(x, y) == imagePixel(image, x, y));
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Waits until the display shows a screen of the given class and returns it. */
	static <T> T waitFor(Class<T> screen) throws InterruptedException {
		return waitForNew(screen, null);
	}

	/** Waits until the display shows a screen of the given class other than old. */
	static <T> T waitForNew(Class<T> screen, Object old) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		Displayable current = display().getCurrent();
		while (!screen.isInstance(current) || current == old) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("expected " + screen.getName() + ", showing " + current);
			Thread.sleep(10);
			current = display().getCurrent();
		}
		return screen.cast(current);
	}

	/** Waits until the emulator has handled every event queued so far. */
	static void settle() throws InterruptedException {
		final Object done = new Object();
		final boolean[] ran = new boolean[1];
		midlet.display.callSerially(new Runnable() {
			public void run() {
				synchronized (done) {
					ran[0] = true;
					done.notifyAll();
				}
			}
		});
		synchronized (done) {
			if (!ran[0])
				done.wait(5000);
		}
	}

	static void drag(int x, int y) throws InterruptedException {
		display().pointerDragged(x, y);
		settle();
	}

	static void tap(int x, int y) throws InterruptedException {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
		settle();
	}

	static Object get(Object owner, String name) throws Exception {
		return field(owner, name).get(owner);
	}

	static void set(Object owner, String name, Object value) throws Exception {
		field(owner, name).set(owner, value);
	}

	private static Field field(Object owner, String name) throws NoSuchFieldException {
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static Object call(Object owner, String name, int x, int y) throws Exception {
		Method m = owner.getClass().getDeclaredMethod(name, int.class, int.class);
		m.setAccessible(true);
		return m.invoke(owner, x, y);
	}

	/** The colour the emulator shows at x,y of the game screen. */
	static int pixel(int x, int y) throws Exception {
		Field f = Common.class.getDeclaredField("emulatorContext");
		f.setAccessible(true);
		EmulatorContext context = (EmulatorContext) f.get(MIDletBridge.getMicroEmulator());
		int[] rgb = new int[1];
		context.getDisplayComponent().getDisplayImage().getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}

	/** The colour of an image of the game at x,y. */
	static int imagePixel(String image, int x, int y) throws Exception {
		int[] rgb = new int[1];
		Image.createImage(image).getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xffffff;
	}
}
