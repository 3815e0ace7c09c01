import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 6: in stage 2 the ship moves with the keys and fires by itself, with its options; the
 * table's waves come; an enemy shot costs a life; an item is picked up; the status bar shows.
 */
public class StagePlayTest {

	@Test
	public void stage2PlaysAsTheUserSeesIt() throws Exception {
		C c = Phone.playStage(2);
		assertEquals(8, Phone.screen());
		assertEquals(2, Phone.num("stage"));
		Phone.frames(60);
		assertEquals(0, Phone.num("mudeki"));

		int x = Phone.num("playerX");
		c.keyPressed(Canvas.KEY_NUM6);
		Phone.frames(3);
		c.keyReleased(Canvas.KEY_NUM6);
		Phone.frames(3);
		assertEquals(x + 21, Phone.num("playerX"));
		int y = Phone.num("playerY");
		c.keyPressed(-1);
		Phone.frame();
		c.keyReleased(-1);
		assertEquals(y - 4, Phone.num("playerY"));

		assertTrue(Phone.shots(0) > 0);
		assertTrue(Phone.shots(10) > 0);
		assertTrue(Phone.count("enemyAlive") > 0);

		c.createItem(0, Phone.num("playerX"), Phone.num("playerY"));
		Phone.frame();
		assertEquals(2, Phone.num("playerFireLV"));
		Phone.frames(30);

		int life = Phone.num("life");
		c.createEshot(5, Phone.num("playerX"), Phone.num("playerY") - 10, 0, 0);
		Phone.frame();
		assertEquals(life - 1, Phone.num("life"));
		assertEquals(false, Phone.flag("playerAlive"));

		Phone.paint();
		assertEquals(0xE6C83C, Phone.pixel(4, 320 - 4));
	}
}
