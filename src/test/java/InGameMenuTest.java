import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 12: left soft in play opens the in-game menu (continue, settings, help, back to the main
 * menu); on 21, 否 comes back to it and 是 goes to the title.
 */
public class InGameMenuTest {

	@Test
	public void theInGameMenuContinuesOpensItsItemsAndLeavesTheGame() throws Exception {
		Phone.playStage(2);
		Phone.frames(10);
		Phone.key(-6);
		assertEquals(16, Phone.screen());
		assertEquals(true, Phone.flag("gameAlive"));
		int[] down = { 4, 5, 8, 7 };
		for (int i = 0; i < down.length; i++) {
			Phone.key(Canvas.KEY_NUM8);
			assertEquals(down[i], Phone.num("drawPoint"));
			Phone.paint();
		}
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(8, Phone.screen());
		Phone.frame();

		Phone.key(-6);
		Phone.key(-2);
		Phone.key(-5);
		assertEquals(17, Phone.screen());
		Phone.key(-7);
		Phone.key(-2);
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(10, Phone.screen());
		Phone.key(-7);
		Phone.key(Canvas.KEY_NUM8);
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(21, Phone.screen());
		Phone.paint();
		Phone.key(-7);
		assertEquals(16, Phone.screen());
		Phone.key(-6);
		Phone.key(-6);
		Phone.frames(10);
		assertEquals(2, Phone.screen());
	}
}
