/*
 * Walks drawPoint from 1 up to 7 and back down to 1, then through every item with 8 and down in
 * turn, then checks that centre on 6 opens screen 3, left soft on 5 opens screen 10 and 5 on 4
 * opens screen 17.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 3: seven items, 2/8 or up/down wrap at both ends; 5, centre and left soft select. */
public class MainMenuTest {

	@Test
	public void itemsWrapAtBothEndsAndEachSelectKeySelects() throws Exception {
		Phone.toMenu();
		assertEquals(1, Phone.num("drawPoint"));
		// Up from 1 wraps to 7; down from 7 wraps back to 1.
		Phone.key(Canvas.KEY_NUM2);
		assertEquals(7, Phone.num("drawPoint"));
		Phone.key(-2);
		assertEquals(1, Phone.num("drawPoint"));
		for (int i = 2; i <= 7; i++) {
			Phone.key(i % 2 == 0 ? Canvas.KEY_NUM8 : -2);
			assertEquals(i, Phone.num("drawPoint"));
			Phone.paint();
		}
		Phone.key(-1);
		assertEquals(6, Phone.num("drawPoint"));

		Phone.key(-5);
		assertEquals(3, Phone.screen());
		Phone.key(-7);
		Phone.key(Canvas.KEY_NUM2);
		Phone.key(-6);
		assertEquals(10, Phone.screen());
		Phone.key(-7);
		Phone.key(Canvas.KEY_NUM2);
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(17, Phone.screen());
	}
}
