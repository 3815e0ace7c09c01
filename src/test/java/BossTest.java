/*
 * Plays stage 2 with unlimited lives up to the end of its enemy table, then checks the warning
 * colour, the boss's arrival and fire, its death bonus, and the result screen and dialog that
 * follow. Moving mapScroll to three rows before the end reaches the warning without playing the
 * whole stage. Each frame keeps the ship under the boss so that its shots land.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 8: at the end of the table a warning shows, the boss comes in and fires, takes the ship's
 * shots and explodes; the statistics and the result by hit rate follow, then the next stage.
 */
public class BossTest {

	@Test
	public void theBossComesFightsDiesAndTheNextStageLoads() throws Exception {
		Phone.playStage(2);
		Phone.set("manyLife", Boolean.TRUE);
		Phone.frames(60);
		int end = Phone.ints("createEnemy").length - 1;
		// Jumping near the end skips the stage; the loop then waits for the scroll to pass end -
		// 2, where the warning colour is checked.
		Phone.set("mapScroll", Integer.valueOf(end - 3));
		for (int i = 0; i < 30 && Phone.num("mapScroll") < end - 2; i++) {
			Phone.frame();
		}
		assertEquals(0x3C466E, Phone.pixel(75, 150));
		for (int i = 0; i < 100 && Phone.get("boss") == null; i++) {
			Phone.frame();
		}
		assertEquals(true, Phone.flag("bossBattle"));
		int shots = 0;
		for (int i = 0; i < 400; i++) {
			// Putting playerX on the boss's x every frame lines the ship's shots up with it, so
			// its HP falls below 4000.
			Phone.set("playerX", Integer.valueOf(Phone.boss("x")));
			Phone.frame();
			shots = Math.max(shots, Phone.count("EShotAlive"));
		}
		assertTrue(shots > 0);
		assertTrue(Phone.boss("HP") < 4000);

		// Leaving 3 HP lets the next hits push it below zero, which ends the loop.
		Phone.setBoss("HP", 3);
		for (int i = 0; i < 100 && Phone.boss("HP") >= 0; i++) {
			Phone.frame();
		}
		int score = Phone.num("score");
		Phone.frame();
		assertEquals(true, Phone.flag("flagBossDie"));
		assertTrue(Phone.num("score") >= score + 40000);
		Phone.until(-1, 50);
		assertEquals(true, Phone.flag("stageClear"));
		assertTrue(Phone.num("stageClearFlag") > 10);
		assertEquals(115, Phone.num("enemyTotal"));

		Phone.until(12, 200);
		assertEquals(12, Phone.screen());
		// Worked example: 92 kills gives 92 << 10 = 94208, times 100 over 115 = 81920, >> 10 = 80,
		// which praises; 91 kills gives 79, which does not.
		boolean praised = (Phone.num("enemyKilled") << 10) * 100 / 115 >> 10 >= 80;
		String[] words = (String[]) Phone.get(praised ? "eventW3" : "eventW2");
		assertEquals(words[0].substring(2), Phone.get("sb_Dialog_Words").toString());
		Phone.frame();
		// 5 leaves the result screen: stage moves to 3 and its dialog opens on screen 15 with
		// eventW4's first entry.
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(3, Phone.num("stage"));
		Phone.until(15, 100);
		assertEquals(((String[]) Phone.get("eventW4"))[0].substring(2), Phone.get("sb_Dialog_Words").toString());
	}
}
