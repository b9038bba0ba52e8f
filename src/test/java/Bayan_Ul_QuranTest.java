/*
 * Boots the Bayan_Ul_Quran MIDlet in a headless MicroEmulator before each test, then drives it and
 * checks the shown form, the command labels on screen and the state of the MIDlet's player.
 * Commands and the player are read from the MIDlet's private fields by reflection, so the tests
 * rely on the field names exit, pause, resume and player.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.*;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.*;
import org.microemu.*;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class Bayan_Ul_QuranTest {

	private MIDlet midlet;
	private DisplayAccess display;

	@Before
	public void startApp() throws Exception {
		System.setProperty("java.awt.headless", "true");
		// Record stores are kept in memory, and the MIDlet class is loaded by the system class
		// loader from the test classpath.
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Bayan_Ul_Quran" });
		midlet = MIDletBridge.getCurrentMIDlet();
		display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		// Waits at most 50 × 100 ms = 5 s for a first screen, and goes on even if none appears.
		for (int i = 0; i < 50 && display.getCurrent() == null; i++) {
			Thread.sleep(100);
		}
	}

	private Object field(String name) throws Exception {
		Field field = midlet.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(midlet);
	}

	private void press(String command) throws Exception {
		display.commandAction((Command) field(command), display.getCurrent());
	}

	private void check(int state, String commands) throws Exception {
		String labels = "";
		for (Object command : display.getCurrentUI().getCommandsUI()) {
			// Each label is followed by one space, so Exit and Pause give "Exit Pause ".
			labels += ((CommandUI) command).getCommand().getLabel() + " ";
		}
		assertEquals(commands, labels);
		assertEquals(state, ((Player) field("player")).getState());
	}

	@Test
	public void start() throws Exception {
		Form form = (Form) display.getCurrent();
		ImageItem logo = (ImageItem) form.get(0);
		assertEquals("Bayan By Dr Israr Ahmed", form.getTitle());
		assertEquals("SURAH AL-FALAQ", logo.getLabel());
		assertNotNull(logo.getImage());
		check(Player.STARTED, "Exit Pause ");
	}

	@Test
	public void pauseAndResume() throws Exception {
		press("pause");
		check(Player.PREFETCHED, "Exit Resume ");
		press("resume");
		check(Player.STARTED, "Exit Pause ");
	}

	@Test
	public void hostPauseAndResume() throws Exception {
		Object form = display.getCurrent();
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		// A host pause stops the player but leaves the command labels unchanged.
		check(Player.PREFETCHED, "Exit Pause ");
		MIDletBridge.getMIDletAccess(midlet).startApp();
		assertSame(form, display.getCurrent());
		check(Player.STARTED, "Exit Pause ");
		press("pause");
		check(Player.PREFETCHED, "Exit Resume ");
	}

	@Test
	public void exit() throws Exception {
		Player player = (Player) field("player");
		press("exit");
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		assertEquals(Player.CLOSED, player.getState());
	}
}
