/*
 * Taps the menu item at 130,290 and waits until the emulator's current MIDlet is no longer the one
 * started.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends GameHarness {
	@Test
	public void exitDestroysTheMidlet() throws Exception {
		startAtMenu();
		tap(130, 290);
		waitUntil("the MIDlet is destroyed", () -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
