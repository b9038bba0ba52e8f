/*
 * Plays a bundled AMR audio file while a form shows a centered logo, with Pause and Resume
 * commands that control playback. The first startApp call builds the form, commands and player.
 * Later calls reuse the resume path in commandAction. pauseApp stops the player, and destroyApp
 * closes it.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Bayan_Ul_Quran extends MIDlet implements CommandListener {

	private Command exit;
	private Command pause;
	private Command resume;
	private ImageItem imageItem;
	private Image image;
	private Display display;
	private Form form;
	private Player player;

	public Bayan_Ul_Quran() {
		try {
			// A failed load is ignored, so image stays null when the item is built.
			image = Image.createImage("/logo.jpg");
		} catch (Exception e) {
		}
		imageItem = new ImageItem("SURAH AL-FALAQ", image, ImageItem.LAYOUT_CENTER, "image");
	}

	public void startApp() {
		// A non-null form means startApp is running again after pauseApp, so playback restarts
		// through the resume handling instead of rebuilding the form and player.
		if (form != null) {
			commandAction(resume, form);
			return;
		}
		form = new Form("Bayan By Dr Israr Ahmed");
		display = Display.getDisplay(this);

		exit = new Command("Exit", Command.EXIT, 1);
		pause = new Command("Pause", Command.ITEM, 1);
		resume = new Command("Resume", Command.ITEM, 1);

		form.append(imageItem);

		form.addCommand(exit);
		form.addCommand(pause);

		form.setCommandListener(this);
		display.setCurrent(form);

		try {
			// Any failure here is only printed; if createPlayer throws, player stays null.
			player = Manager.createPlayer(this.getClass().getResourceAsStream("/113.amr"), "audio/amr");
			player.realize();
			player.prefetch();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void pauseApp() {
		if (player != null) {
			try {
				player.stop();
			} catch (MediaException ex) {
				ex.printStackTrace();
			}
		}
	}

	public void destroyApp(boolean unconditional) {
		if (player != null) {
			player.close();
		}
		notifyDestroyed();
	}

	public void commandAction(Command c, Displayable d) {
		String label = c.getLabel();

		// Exit is matched by its label, while Pause and Resume below are matched by identity.
		if (label.equals("Exit")) {
			destroyApp(true);
		}

		if (d instanceof Form) {
			try {
				// Pause and Resume swap places on the form, so only the one that applies is
				// offered; any exception, including one from a null player, is swallowed.
				if (c == pause) {
					player.stop();
					form.removeCommand(pause);
					form.addCommand(resume);
				}
				if (c == resume) {
					player.start();
					form.removeCommand(resume);
					form.addCommand(pause);
				}
			} catch (Exception e) {
			}
		}
	}
}
