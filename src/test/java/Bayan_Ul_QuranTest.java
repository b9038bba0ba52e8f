import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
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
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Bayan_Ul_Quran" });
		midlet = MIDletBridge.getCurrentMIDlet();
		display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		for (int i = 0; i < 50 && display.getCurrent() == null; i++) {
			Thread.sleep(100);
		}
	}

	private String commands() {
		String labels = "";
		for (Object command : display.getCurrentUI().getCommandsUI()) {
			labels += ((CommandUI) command).getCommand().getLabel() + " ";
		}
		return labels;
	}

	@Test
	public void start() throws Exception {
		Form form = (Form) display.getCurrent();
		ImageItem logo = (ImageItem) form.get(0);
		assertEquals("Bayan By Dr Israr Ahmed", form.getTitle());
		assertEquals("SURAH AL-FALAQ", logo.getLabel());
		assertNotNull(logo.getImage());
		assertEquals("Exit Pause ", commands());
	}
}
