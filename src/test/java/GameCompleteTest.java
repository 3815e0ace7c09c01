import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 9: clearing stage 5 shows the end screen; left soft returns to the title. The game's last
 * points, the boss's and a pick-up's at the fire-level cap, stand in the best score (job 14). On
 * the way, the stage 5 boss's movement (job 8).
 */
public class GameCompleteTest {

	@Test
	public void stage5ClearedShowsTheEndThenTheTitle() throws Exception {
		Phone.playStage(5);
		assertEquals(5, Phone.num("stage"));
		Phone.set("manyLife", Boolean.TRUE);
		Phone.frames(60);
		Phone.set("mapScroll", Integer.valueOf(Phone.ints("createEnemy").length - 1));
		for (int i = 0; i < 100 && Phone.get("boss") == null; i++) {
			Phone.frame();
		}
		// once in, the boss bobs between 52 and 56
		Phone.setBoss("y", 50);
		int top = 50, bottom = 50;
		for (int i = 0; i < 60; i++) {
			Phone.frame();
			top = Math.min(top, Phone.boss("y"));
			bottom = Math.max(bottom, Phone.boss("y"));
		}
		assertEquals(50, top);
		assertEquals(56, bottom);
		Phone.set("enemyAlive", new boolean[20]);
		Phone.setBoss("HP", -1);
		Phone.frame();
		Phone.set("playerFireLV", Integer.valueOf(4));
		Phone.c.playerPowerup(0);
		Phone.until(13, 300);
		assertEquals(13, Phone.screen());
		int score = Phone.num("score");
		Phone.frames(5);
		assertEquals(13, Phone.screen());

		Phone.key(Canvas.KEY_NUM5);
		assertEquals(13, Phone.screen());
		Phone.key(-6);
		Phone.frames(10);
		assertEquals(2, Phone.screen());
		Phone.key(Canvas.KEY_NUM1);
		Phone.frame();
		assertEquals(16, Phone.screen());
		assertEquals(false, Phone.flag("gameAlive"));
		Phone.key(Canvas.KEY_NUM8);
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(18, Phone.screen());
		Phone.frame();
		assertEquals(score, Phone.num("savedHiScore"));
	}
}
