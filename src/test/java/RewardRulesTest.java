/*
 * Sets the fields the result screen reads and calls changeMain(12) directly, then checks lives,
 * weapon, fire level and bombs, and which dialog opens. result resets setBomb and i_Dialog_flag
 * each time, so every tier starts from an empty queue and the first dialog entry. survived plays
 * stage 1 with no lives and base gear; hit sets 100 enemies, so enemyKilled is the percentage,
 * with 3 lives.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reward tiers that the result screen (12) gives and shows: by survival time, then by hit
 * rate. A new game is begun first, so that the images of play are loaded.
 */
public class RewardRulesTest {

	private static C c;

	/** The colours of the placeholder item1.png (a bomb) and lifeicon.png. */
	private static final int ITEM1 = 0x5AB4E6, LIFEICON = 0xE6C83C;

	@BeforeClass
	public static void start() throws Exception {
		Phone.menuItem(1);
		Phone.readDialog();
		c = Phone.c;
	}

	private static void result(int stage, int weapon, int fireLevel, int life, int bomb) {
		Phone.set("stage", Integer.valueOf(stage));
		Phone.set("playerWeapon", Integer.valueOf(weapon));
		Phone.set("playerFireLV", Integer.valueOf(fireLevel));
		Phone.set("life", Integer.valueOf(life));
		Phone.set("bomb", Integer.valueOf(bomb));
		Phone.set("setBomb", new int[] { -1, -1, -1 });
		Phone.set("i_Dialog_flag", Integer.valueOf(0));
		c.changeMain(12);
	}

	private static void survived(int seconds) {
		// seconds * 24 + 23 is the largest gameFlag whose division by 24 still gives seconds: 14
		// gives 359, and 359 / 24 = 14.
		Phone.set("gameFlag", Integer.valueOf(seconds * 24 + 23));
		result(1, 0, 1, 0, 0);
	}

	private static void hit(int stage, int percent, int fireLevel, int bomb) {
		Phone.set("enemyTotal", Integer.valueOf(100));
		Phone.set("enemyKilled", Integer.valueOf(percent));
		result(stage, 0, fireLevel, 3, bomb);
	}

	private static void assertPraised(boolean praised) {
		String[] words = (String[]) Phone.get(praised ? "eventW3" : "eventW2");
		assertEquals(words[0].substring(2), Phone.get("sb_Dialog_Words").toString());
	}

	@Test
	public void survivalTimeTiers() {
		// Tiers: 14 seconds gives no praise and 5 lives; 20 praises and gives weapon 1; 21 gives
		// fire level 2 instead; 30 queues bomb 1 and paints a bomb at (215, 110); 31 gives a sixth
		// life and paints a life icon there.
		survived(14);
		assertPraised(false);
		assertEquals(5, Phone.num("life"));
		assertEquals(1, Phone.num("playerFireLV"));
		survived(20);
		assertPraised(true);
		assertEquals(1, Phone.num("playerWeapon"));
		survived(21);
		assertEquals(0, Phone.num("playerWeapon"));
		assertEquals(2, Phone.num("playerFireLV"));
		survived(30);
		Phone.paint();
		assertArrayEquals(new int[] { 1, -1, -1 }, Phone.ints("setBomb"));
		assertEquals(5, Phone.num("life"));
		assertEquals(ITEM1, Phone.pixel(215, 110));
		survived(31);
		Phone.paint();
		assertEquals(6, Phone.num("life"));
		assertEquals(LIFEICON, Phone.pixel(215, 110));
		assertEquals(12, Phone.screen());
	}

	@Test
	public void hitRateTiers() {
		// Below 80 there is no praise. At 80 in stage 2 the weapon becomes 2; at 85 it is none in
		// stage 3 and weapon 1 in stage 4; 86 raises fire level 3 to 4, and 90 keeps the cap of 4.
		hit(2, 79, 1, 0);
		assertPraised(false);
		assertEquals(0, Phone.num("playerWeapon"));
		hit(2, 80, 1, 0);
		assertPraised(true);
		assertEquals(2, Phone.num("playerWeapon"));
		hit(3, 85, 1, 0);
		assertEquals(0, Phone.num("playerWeapon"));
		hit(4, 85, 1, 0);
		assertEquals(1, Phone.num("playerWeapon"));
		hit(2, 86, 3, 0);
		assertEquals(4, Phone.num("playerFireLV"));
		hit(3, 90, 4, 0);
		assertEquals(4, Phone.num("playerFireLV"));
		// 91 with one bomb adds one, queued in the middle slot; 95 with three keeps 3; 96 and 100
		// both give a fourth life.
		hit(2, 91, 1, 1);
		assertEquals(2, Phone.num("bomb"));
		assertArrayEquals(new int[] { -1, 1, -1 }, Phone.ints("setBomb"));
		hit(4, 95, 1, 3);
		assertEquals(3, Phone.num("bomb"));
		hit(3, 96, 1, 0);
		assertEquals(4, Phone.num("life"));
		hit(4, 100, 1, 0);
		assertEquals(4, Phone.num("life"));
	}
}
