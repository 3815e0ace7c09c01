import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 7: 0 uses the front of the bomb queue, clears the enemy shots and damages every enemy and
 * the boss; the bomb count drops.
 */
public class SuperAttackTest {

	@Test
	public void zeroFiresTheFrontBombAtEveryEnemyAndTheBoss() throws Exception {
		C c = Phone.playStage(2);
		Phone.frames(150);
		Phone.set("bossBattle", Boolean.TRUE);
		Phone.frame();
		Phone.setBoss("y", 50);
		Phone.frame();
		int hp = Phone.boss("HP");
		for (int i = 0; i < 5; i++) {
			c.createEshot(5, 20 * i, 100, 0, 0);
		}
		int[] life = (int[]) Phone.ints("enemyLife").clone();
		boolean[] alive = (boolean[]) ((boolean[]) Phone.get("enemyAlive")).clone();
		assertTrue(Phone.count("enemyAlive") > 0);
		assertEquals(3, Phone.num("bomb"));

		Phone.key(Canvas.KEY_NUM0);
		assertEquals(2, Phone.num("bomb"));
		assertEquals(0, Phone.num("bombbianhao"));
		assertArrayEquals(new int[] { 1, 2, -1 }, Phone.ints("setBomb"));
		Phone.frames(5);
		assertEquals(0, Phone.count("EShotAlive"));
		assertTrue(Phone.boss("HP") < hp);
		boolean[] aliveNow = (boolean[]) Phone.get("enemyAlive");
		for (int i = 0; i < alive.length; i++) {
			assertTrue(!alive[i] || !aliveNow[i] || Phone.ints("enemyLife")[i] < life[i]);
		}

		Phone.key(Canvas.KEY_NUM0);
		assertEquals(1, Phone.num("bombbianhao"));
		assertArrayEquals(new int[] { 2, -1, -1 }, Phone.ints("setBomb"));

		// the third kind's sweep, in front of the boss, takes 15 once on every fifth tick
		Phone.set("playerShotAlive", new boolean[60]);
		Phone.key(Canvas.KEY_NUM0);
		assertEquals(1, Phone.shots(5));
		Phone.ints("playerShotX")[0] = 10 * Phone.boss("x");
		Phone.set("gameFlag", Integer.valueOf(10));
		hp = Phone.boss("HP");
		c.playerShotDie();
		assertEquals(hp - 15, Phone.boss("HP"));
	}
}
