import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Starts the game as MicroEmulator does (Headless, which keeps its record stores in memory, with
 * M from the system class loader) and hands the tests the canvas that M made current. Surefire gives each test class its own JVM, so each class
 * gets a newly started game.
 */
class Phone {

	static M midlet;
	static C c;
	static Image screen;

	/** Starts the MIDlet once and waits until its canvas is current. */
	static C start() throws Exception {
		if (c == null) {
			Headless.main(new String[] { "--appclassloader", "system", "M" });
			midlet = (M) MIDletBridge.getCurrentMIDlet();
			Display display = Display.getDisplay(midlet);
			for (int i = 0; i < 100 && !(display.getCurrent() instanceof C); i++) {
				Thread.sleep(50);
			}
			c = (C) display.getCurrent();
			screen = Image.createImage(240, 320);
		}
		return c;
	}

	/**
	 * Starts the game and stops its loop thread, so that a test steps the frames itself. Ending
	 * the loop ends the MIDlet, which hides the canvas (screen 19, as on any interruption) and
	 * closes its players; a key takes the game back to its screen, and /1.mid is opened again.
	 */
	static C startStepped() throws Exception {
		start();
		if (c.thread.isAlive()) {
			set("alowRun", Boolean.FALSE);
			c.thread.join(5000);
			C.rotateMusic = Manager.createPlayer(C.class.getResourceAsStream("/1.mid"), "audio/midi");
			if (screen() == 19) {
				c.keyPressed(Canvas.KEY_NUM1);
			}
		}
		return c;
	}

	/** One frame as the game loop runs it: the frame's events while not paused, then a paint. */
	static void frame() {
		if (flag("gameRunning")) {
			c.autoEvent();
		}
		paint();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** The colour of one pixel of the last paint. */
	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	static void paint() {
		c.paint(screen.getGraphics());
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

	/**
	 * The links the game hands to the phone's platformRequest: MicroEmulator's Headless phone
	 * reports each one as a message.
	 */
	static List links() {
		final List links = new Vector();
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				links.add(text.substring(text.indexOf("http")));
			}
		});
		return links;
	}

	/** Waits a little for a link that the phone reports from a thread of its own. */
	static void awaitLink(List links) throws InterruptedException {
		for (int i = 0; i < 100 && links.isEmpty(); i++) {
			Thread.sleep(20);
		}
	}

	/** The stepped game on the main menu. */
	static C toMenu() throws Exception {
		startStepped();
		until(2, 400);
		key(Canvas.KEY_NUM5);
		frame();
		return c;
	}

	/** Main menu item n (1 to 7), as the user moves down to it and selects it with 5. */
	static void menuItem(int n) throws Exception {
		toMenu();
		for (int i = 1; i < n; i++) {
			key(Canvas.KEY_NUM8);
		}
		key(Canvas.KEY_NUM5);
	}

	/** Presses 5 through a dialog until the game goes on. */
	static void readDialog() {
		for (int i = 0; i < 100 && screen() == 15; i++) {
			key(Canvas.KEY_NUM5);
			frame();
		}
	}

	/**
	 * A new game played as a user who does nothing: the ship dies in stage 1 and the result and
	 * its dialog are read. The stage that then loads is made n - 1, so that stage n loads and
	 * starts after its dialog.
	 */
	static C playStage(int n) throws Exception {
		menuItem(1);
		readDialog();
		until(12, 3000);
		frame();
		set("stage", Integer.valueOf(n - 1));
		key(Canvas.KEY_NUM5);
		until(15, 200);
		readDialog();
		return c;
	}

	static int boss(String name) {
		try {
			return bossField(name).getInt(get("boss"));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static void setBoss(String name, int value) {
		try {
			bossField(name).setInt(get("boss"), value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field bossField(String name) {
		try {
			Field f = get("boss").getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	static int count(String name) {
		boolean[] alive = (boolean[]) get(name);
		int n = 0;
		for (int i = 0; i < alive.length; i++) {
			if (alive[i]) {
				n++;
			}
		}
		return n;
	}

	/** The player shots of one type now in the air. */
	static int shots(int type) {
		boolean[] alive = (boolean[]) get("playerShotAlive");
		int n = 0;
		for (int i = 0; i < alive.length; i++) {
			if (alive[i] && ints("playerShotType")[i] == type) {
				n++;
			}
		}
		return n;
	}

	static int[] ints(String name) {
		return (int[]) get(name);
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
