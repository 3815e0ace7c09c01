/*
 * Stand-in for SpriteX, the runtime class of a sprite editor, which no package registry serves.
 * The game only builds one and never calls it, so this keeps just that constructor: it loads the
 * named sprite file and keeps it with its image.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class SpriteX {

	private final byte[] data;
	private final Image image;

	public SpriteX(String spriteFile, Image image) throws IOException {
		InputStream in = getClass().getResourceAsStream(spriteFile);
		if (in == null) {
			throw new IOException("no resource " + spriteFile);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[512];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		this.data = out.toByteArray();
		this.image = image;
	}
}
