import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game as MicroEmulator does (Headless, M from the system class loader) and hands the
 * tests the canvas that M made current. Surefire gives each test class its own JVM, so each class
 * gets a newly started game.
 */
class Phone {

	static C c;
	static Image screen;

	/** Starts the MIDlet once and waits until its canvas is current. */
	static C start() throws Exception {
		if (c == null) {
			Headless.main(new String[] { "--appclassloader", "system", "M" });
			Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
			for (int i = 0; i < 100 && !(display.getCurrent() instanceof C); i++) {
				Thread.sleep(50);
			}
			c = (C) display.getCurrent();
			screen = Image.createImage(240, 320);
		}
		return c;
	}

	/**
	 * Starts the game and stops its loop thread, so that a test steps the frames itself. The
	 * emulator then shows its launcher, which hides the canvas; a key takes it back to the screen
	 * it was on.
	 */
	static C startStepped() throws Exception {
		start();
		if (c.thread.isAlive()) {
			set("alowRun", true == false);
			c.thread.join(5000);
			if (((Integer) get("mainFlag")).intValue() == 19) {
				c.keyPressed(Canvas.KEY_NUM1);
			}
		}
		return c;
	}

	/** One frame as the game loop runs it: the frame's events, then a paint. */
	static void frame() {
		c.autoEvent();
		paint();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	static Graphics paint() {
		Graphics g = screen.getGraphics();
		c.paint(g);
		return g;
	}

	static void key(int keyCode) {
		c.keyPressed(keyCode);
		c.keyReleased(keyCode);
	}

	static int screen() {
		return ((Integer) get("mainFlag")).intValue();
	}

	/** Steps frames until the screen is flag, at most max frames. */
	static void until(int flag, int max) {
		for (int i = 0; i < max && screen() != flag; i++) {
			frame();
		}
	}

	static Object get(String name) {
		try {
			return field(name).get(c);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static int num(String name) {
		return ((Integer) get(name)).intValue();
	}

	static boolean flag(String name) {
		return ((Boolean) get(name)).booleanValue();
	}

	static void set(String name, Object value) {
		try {
			field(name).set(c, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(String name) {
		try {
			Field f = C.class.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}
}
