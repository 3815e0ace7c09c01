/*
 * Opens help from menu item 5, enters eight cheat keys then a wrong one, which resets superKey to
 * 0, then the full sequence. CHEAT holds the key codes of digits 2, 2, 8, 8, 4, 6, 4, 6, 5.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 15: the help screen; releasing 2 2 8 8 4 6 4 6 5 there gives unlimited lives, and a wrong
 * key starts the sequence again.
 */
public class HelpCheatTest {

	private static final int[] CHEAT = { 50, 50, 56, 56, 52, 54, 52, 54, 53 };

	@Test
	public void theCheatOnTheHelpScreenKeepsTheLivesInPlay() throws Exception {
		Phone.menuItem(5);
		assertEquals(10, Phone.screen());
		Phone.frame();
		for (int i = 0; i < 8; i++) {
			Phone.key(CHEAT[i]);
		}
		Phone.key(Canvas.KEY_NUM1);
		assertEquals(0, Phone.num("superKey"));
		for (int i = 0; i < CHEAT.length; i++) {
			Phone.key(CHEAT[i]);
		}
		assertEquals(true, Phone.flag("manyLife"));
		// helpCount is 20 once the cheat takes and falls by one each frame.
		assertEquals(20, Phone.num("helpCount"));
		Phone.frames(5);
		assertEquals(15, Phone.num("helpCount"));

		Phone.key(-7);
		for (int i = 1; i < 5; i++) {
			Phone.key(Canvas.KEY_NUM2);
		}
		Phone.key(Canvas.KEY_NUM5);
		Phone.readDialog();
		// With manyLife on, 600 idle frames still leave play on screen 8 with one life.
		Phone.frames(600);
		assertEquals(8, Phone.screen());
		assertEquals(1, Phone.num("life"));
	}
}
