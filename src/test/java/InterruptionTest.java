import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 19: when the phone hides the canvas, play pauses; any other screen gives way to screen 19
 * until a key takes it back.
 */
public class InterruptionTest {

	@Test
	public void hidingPausesPlayAndElsewhereShowsScreen19() throws Exception {
		C c = Phone.toMenu();
		c.hideNotify();
		assertEquals(19, Phone.screen());
		c.hideNotify();
		Phone.frame();
		assertEquals(0x000000, Phone.pixel(5, 5));
		Phone.key(Canvas.KEY_STAR);
		assertEquals(16, Phone.screen());

		Phone.key(Canvas.KEY_NUM5);
		Phone.readDialog();
		assertEquals(8, Phone.screen());
		c.hideNotify();
		assertEquals(8, Phone.screen());
		assertEquals(false, Phone.flag("gameRunning"));
		Phone.key(-7);
		assertEquals(true, Phone.flag("gameRunning"));
	}
}
