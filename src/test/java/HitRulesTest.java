/*
 * Calls the game's hit checks one at a time on a cleared field, without running frames, and reads
 * the results from fields. clearThePlayfield runs before each test so that every test starts with
 * the ship at (100, 200), mudeki 0, no cheat, 3 lives and score 0. Enemies go into slot 0 through
 * enemyInit and shots through creatPlayerShot or createEshot; playerShotDie, EShotDie, playerDie
 * or pong then applies the rule.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The hit rules that play rests on: player shots and laser on enemies, enemy shots and bodies on the ship. */
public class HitRulesTest {

	private static C c;

	@BeforeClass
	public static void start() throws Exception {
		c = Phone.toMenu();
	}

	@Before
	public void clearThePlayfield() {
		c.makeGame();
		Phone.set("playerShow", Integer.valueOf(0));
		Phone.set("mudeki", Integer.valueOf(0));
		Phone.set("playerX", Integer.valueOf(100));
		Phone.set("playerY", Integer.valueOf(200));
		Phone.set("manyLife", Boolean.FALSE);
		Phone.set("life", Integer.valueOf(3));
		Phone.set("score", Integer.valueOf(0));
	}

	/** An enemy of kind 7 (2 life points, 200 points) carrying item 0, in slot 0. */
	private static void enemyAt(int x, int y) {
		c.enemyInit(7, x, y, 2, 0);
	}

	@Test
	public void aShotTakesSixThenKillsAndTheKillDropsItsItemAndScores() {
		enemyAt(100, 100);
		// A shot 11 pixels right of the enemy misses, so its 2 life points stand; the one at (110,
		// 110) hits and takes 6, leaving -4.
		c.creatPlayerShot(0, 0, 0, 100 + 11, 100);
		c.playerShotDie();
		assertEquals(2, Phone.ints("enemyLife")[0]);
		// Clearing all 60 shot slots removes the missed shot before the next one.
		Phone.set("playerShotAlive", new boolean[60]);
		c.creatPlayerShot(0, 0, 0, 110, 110);
		c.playerShotDie();
		assertEquals(-4, Phone.ints("enemyLife")[0]);
		assertEquals(0, Phone.count("playerShotAlive"));
		// A hit on an enemy already below zero kills it: slot 0's type and bomb flag go to 0, its
		// 200 points are scored and item 0 drops.
		c.creatPlayerShot(0, 0, 0, 100, 100);
		c.playerShotDie();
		assertEquals(0, Phone.count("enemyAlive"));
		assertEquals(0, Phone.ints("enemyType")[0]);
		assertEquals(0, Phone.ints("enemyBombFlag")[0]);
		assertEquals(200, Phone.num("score"));
		assertEquals(1, Phone.count("itemAlive"));

	}

	@Test
	public void theLaserTakesTheFireLevelAndKillsOnlyBelowZero() {
		Phone.set("playerWeapon", Integer.valueOf(2));
		Phone.set("playerFireLV", Integer.valueOf(1));
		enemyAt(100, 100);
		// At fire level 1 each laser check takes 1: three checks bring 2 down to -1, yet the enemy
		// stays until the fourth.
		for (int i = 0; i < 3; i++) {
			c.playerShotDie();
		}
		assertEquals(-1, Phone.ints("enemyLife")[0]);
		assertEquals(100, Phone.num("lazerLength"));
		assertEquals(1, Phone.count("enemyAlive"));
		c.playerShotDie();
		assertEquals(0, Phone.count("enemyAlive"));
		// clearThePlayfield does not set playerWeapon, so it goes back to 0 here for the tests
		// after this one.
		Phone.set("playerWeapon", Integer.valueOf(0));
	}

	@Test
	public void anEnemyShotIsTakenByAnOptionBeforeTheShip() {
		// The shot at (108, 204) is taken by the option and life stays 3; the one at (100, 190)
		// hits the ship, which loses a life, dies and drops to fire level 1.
		c.subFire();
		c.createEshot(5, 108, 204, 0, 0);
		c.EShotDie();
		assertEquals(0, Phone.count("EShotAlive"));
		assertEquals(3, Phone.num("life"));
		c.createEshot(5, 100, 190, 0, 0);
		c.EShotDie();
		assertEquals(2, Phone.num("life"));
		assertEquals(false, Phone.flag("playerAlive"));
		assertEquals(1, Phone.num("playerFireLV"));
	}

	@Test
	public void invincibilityAndTheCheatKeepTheLife() {
		Phone.set("mudeki", Integer.valueOf(5));
		// With mudeki above 0 nothing happens; with the cheat the ship still dies but keeps its 3
		// lives.
		c.playerDie();
		assertEquals(3, Phone.num("life"));
		assertEquals(true, Phone.flag("playerAlive"));
		Phone.set("mudeki", Integer.valueOf(0));
		Phone.set("manyLife", Boolean.TRUE);
		c.playerDie();
		assertEquals(3, Phone.num("life"));
		assertEquals(false, Phone.flag("playerAlive"));
	}

	@Test
	public void bodiesCollideExceptTheHarmlessKinds() {
		// Kind 3 sits right on the ship yet costs no life; kind 7, ten pixels off on both axes,
		// costs one.
		c.enemyInit(3, 100, 200, 2, 99);
		c.pong();
		assertEquals(3, Phone.num("life"));
		enemyAt(110, 210);
		c.pong();
		assertEquals(2, Phone.num("life"));
	}
}
