/*
 * Checks getBomb's three-slot queue, playerPowerup's caps and itemDie's pick-up reach on one game
 * that makeGame sets up once, so the tests share its state. queue writes setBomb directly; -1
 * marks an empty slot.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The item pick-up and the three-slot bomb queue that play and the super attack rest on. */
public class ItemAndBombRulesTest {

	private static C c;

	@BeforeClass
	public static void start() throws Exception {
		c = Phone.toMenu();
		c.makeGame();
	}

	private static void queue(int a, int b, int d) {
		Phone.set("setBomb", new int[] { a, b, d });
	}

	@Test
	public void theQueueFillsFromTheFrontDropsTheOldestWhenFullAndIgnoresAGap() {
		// Traced: 0 then 1 give {0, 1, -1}; 2 fills the last slot, {0, 1, 2}; 1 then drops the
		// oldest, 0, giving {1, 2, 1}. With a gap in front of a filled slot, {-1, 0, -1},
		// getBomb(2) changes nothing.
		queue(-1, -1, -1);
		c.getBomb(0);
		c.getBomb(1);
		assertArrayEquals(new int[] { 0, 1, -1 }, Phone.ints("setBomb"));
		c.getBomb(2);
		c.getBomb(1);
		assertArrayEquals(new int[] { 1, 2, 1 }, Phone.ints("setBomb"));
		queue(-1, 0, -1);
		c.getBomb(2);
		assertArrayEquals(new int[] { -1, 0, -1 }, Phone.ints("setBomb"));
	}

	@Test
	public void itemsRaiseFireLevelWeaponAndBombsUpToTheirCaps() {
		Phone.set("score", Integer.valueOf(0));
		Phone.set("playerFireLV", Integer.valueOf(3));
		c.playerPowerup(0);
		assertEquals(4, Phone.num("playerFireLV"));
		// At the cap of 4, a second fire item scores 1000 instead.
		c.playerPowerup(0);
		assertEquals(4, Phone.num("playerFireLV"));
		assertEquals(1000, Phone.num("score"));

		Phone.set("gameFlag", Integer.valueOf(150 + 60));
		c.playerPowerup(1);
		assertEquals(1, Phone.num("playerWeapon"));

		// With 3 bombs at gameFlag 220, item 4 scores 1000 and shifts the queue left, adding 2:
		// {0, 1, 2} becomes {1, 2, 2}. With 1 bomb at gameFlag 10, the count goes to 2 and 0 fills
		// the next slot.
		queue(0, 1, 2);
		Phone.set("bomb", Integer.valueOf(3));
		Phone.set("gameFlag", Integer.valueOf(120 + 100));
		c.playerPowerup(4);
		assertEquals(3, Phone.num("bomb"));
		assertEquals(2000, Phone.num("score"));
		assertArrayEquals(new int[] { 1, 2, 2 }, Phone.ints("setBomb"));
		Phone.set("bomb", Integer.valueOf(1));
		queue(0, -1, -1);
		Phone.set("gameFlag", Integer.valueOf(10));
		c.playerPowerup(4);
		assertEquals(2, Phone.num("bomb"));
		assertArrayEquals(new int[] { 0, 0, -1 }, Phone.ints("setBomb"));
	}

	@Test
	public void anItemIsPickedUpOnlyWithinReach() {
		Phone.set("playerAlive", Boolean.TRUE);
		Phone.set("playerX", Integer.valueOf(100));
		Phone.set("playerY", Integer.valueOf(200));
		Phone.set("playerFireLV", Integer.valueOf(1));
		// An item 15 pixels right stays; one 14 right and 18 down is picked up, raising fire level
		// to 2 and setting mudeki to 30, so one item is left alive.
		c.createItem(0, 115, 200);
		c.itemDie();
		assertEquals(1, Phone.count("itemAlive"));
		c.createItem(0, 114, 218);
		c.itemDie();
		assertEquals(1, Phone.count("itemAlive"));
		assertEquals(2, Phone.num("playerFireLV"));
		assertEquals(30, Phone.num("mudeki"));
	}
}
