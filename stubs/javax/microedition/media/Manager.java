// Stand-in for the handset's AMR playback: checks the header, keeps state, plays no sound.
package javax.microedition.media;

import java.io.InputStream;

import org.microemu.MIDletBridge;
import org.microemu.midp.media.BasicPlayer;

public final class Manager {

	public static Player createPlayer(InputStream stream, String type) throws Exception {
		byte[] header = new byte[6];
		// Only "audio/amr" content whose first read gives exactly those six header bytes is
		// accepted, and anything else throws MediaException. A real Manager supports whatever
		// types the handset implements, and it tries to detect the type when the type is null,
		// where this stub throws NullPointerException.
		if (!type.equals("audio/amr") || stream.read(header) != 6 || !new String(header).equals("#!AMR\n")) {
			throw new MediaException(type);
		}
		Player player = new BasicPlayer() {
			public void close() {
				setState(CLOSED);
			}
			public String getContentType() {
				return "audio/amr";
			}
			public Control[] getControls() {
				return new Control[0];
			}
			public Control getControl(String type) {
				return null;
			}
		};
		MIDletBridge.addMediaPlayer(player);
		return player;
	}
}
