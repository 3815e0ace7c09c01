import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. It builds the game canvas once, makes it current and starts the canvas's game
 * loop thread; the canvas ends the MIDlet itself when its loop stops.
 */
public class M extends MIDlet {

	private C canvas;

	protected void startApp() {
		if (canvas == null) {
			canvas = new C(this);
			Display.getDisplay(this).setCurrent(canvas);
			canvas.thread.start();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
