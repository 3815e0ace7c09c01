import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Game canvas that also serves as the game-loop Runnable; the inner Boss reads and writes its
 * fields directly.
 */
public class C extends Canvas implements Runnable {

	
	private Random god;
	private Boss boss;
	private int stageClearFlag = 0;
	private final int SCREEN_W;
	private final int SCREEN_H;
	private boolean flagBossDie;
	private int flagBossDieCount;
	private final int CIRCLEX[], CIRCLEY[];
	private int playerX;
	private int score;
	private int path[];
	private int stage;
	private boolean stageClear;

	
	/**
	 * Non-static inner class, so it can reach createEshot, god, score, stage, playerX and the
	 * screen size of the enclosing canvas.
	 */
	private class Boss {
		int x;
		int y;
		int HP;
		int MAX_HP;
		int point;
		boolean alive;
		boolean canbeDamage;
		boolean beKilled;
		int BossBombFlag;
		int BossAttackFlag;
		boolean moveWhileShoting;
		int bigCan;

		/**
		 * canbeDamage starts false, so damage() has no effect until something else enables it.
		 */
		Boss() {
			alive = true;
			canbeDamage = false;
			beKilled = false;
			BossBombFlag = 0;
			BossAttackFlag = 0;
			moveWhileShoting = true;
			bigCan = 0;
		}

		/**
		 * Called once per tick with the pattern number; BossAttackFlag acts as the tick counter
		 * that picks when and where shots go. Does nothing once alive is false, and unknown modes
		 * are ignored.
		 */
		protected void fire(int mode) {
			if (alive) {
				switch (mode) {
				case 0:
					// Two four-shot spreads alternate every 4 ticks: the wider one at flag % 8 ==
					// 4, the narrower one at flag % 8 == 0.
					if (BossAttackFlag % 8 == 0 + 4) {
						createEshot(5, x, y - 5, -16, 35);
						createEshot(5, x, y - 3, -8, 35);
						createEshot(5, x, y - 3, +8, 35);
						createEshot(5, x, y - 5, +16, 35);
					} else if (BossAttackFlag % 8 == 0) {
						createEshot(5, x, y - 4, -12, 35);
						createEshot(5, x, y - 2, -4, 35);
						createEshot(5, x, y - 2, +4, 35);
						createEshot(5, x, y - 4, +12, 35);
					}
					break;
				case 1:
					// Left column of six shots at flag % 10 == 0 and right column at flag % 10 ==
					// 5, so the sides alternate every 5 ticks.
					if (BossAttackFlag % 10 == 0) {
						createEshot(5, x - 20 - 10, y + 20, 0, 70);
						createEshot(5, x - 10, y + 20, 0, 70);
						createEshot(5, x - 20 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 20 - 10, y - 20 + 20, 0, 70);
						createEshot(5, x - 10, y - 20 + 20, 0, 70);
					} else if (BossAttackFlag % 10 == 5) {
						createEshot(5, x - 20 + 40 - 10, y + 20, 0, 70);
						createEshot(5, x + 40 - 10, y + 20, 0, 70);
						createEshot(5, x - 20 + 40 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x + 40 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 20 + 40 - 10, y - 20 + 20, 0, 70);
						createEshot(5, x + 40 - 10, y - 20 + 20, 0, 70);
					}
					break;
				case 2:
					int k1;
					// nextInt() % 16 lies in -15..15, so after abs and +16 the index is always
					// 16..31.
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x - 12, y + 12, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x - 0, y + 6, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x + 12, y + 12, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					break;
				case 3:
					int l = 0;
					// Flags 0..19 and 20..39 each sweep l from 0 to 9, advancing every two ticks;
					// any other flag keeps l at 0.
					if (BossAttackFlag >= 0 && BossAttackFlag < 0 + 20) {
						l = (BossAttackFlag - 0) >> 1;
					} else if (BossAttackFlag >= 20 && BossAttackFlag < 20 + 20) {
						l = (BossAttackFlag - 20) >> 1;
					}
					if (HP >= (MAX_HP / 2)) {
						// The table index is 16 + 2*l, e.g. flag 27 gives l = 3 and index 22. The
						// negated x gives the mirror-image shot.
						createEshot(5, x, y, CIRCLEX[l + 16 + l] << 2,
								CIRCLEY[l + 16 + l] << 2);
						createEshot(5, x, y, -CIRCLEX[l + 16 + l] << 2,
								CIRCLEY[l + 16 + l] << 2);
					} else {
						createEshot(5, x - 22, y + 20, CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x - 22, y + 20, -CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x + 22, y + 20, CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x + 22, y + 20, -CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
					}
					break;
				case 4:
					if (HP >= (MAX_HP / 2)) {
						// Above half HP, six mirrored pairs fire every 6 ticks; below half they
						// fire every tick with type 1 and speed 8.
						if (BossAttackFlag % 6 == 0) {
							for (int i = 2; i <= 12; i += 2) {
								createEshot(0, x - 9, y - 4, CIRCLEX[i + 16] * 6,
										CIRCLEY[i + 16] * 6);
								createEshot(0, x + 9, y - 4, -CIRCLEX[i + 16] * 6,
										CIRCLEY[i + 16] * 6);
							}
						}
					} else if (HP < (MAX_HP / 2)) {
						for (int i = 2; i <= 12; i += 2) {
							createEshot(1, x - 9, y - 4, CIRCLEX[i + 16] * 8,
									CIRCLEY[i + 16] * 8);
							createEshot(1, x + 9, y - 4, -CIRCLEX[i + 16] * 8,
									CIRCLEY[i + 16] * 8);
						}
					}
					break;
				case 5:
					int i;
					if (HP >= (MAX_HP / 2)) {
						// Index wraps every 32 ticks, so the pair of shots rotates through the
						// whole table.
						i = (BossAttackFlag - 0) % 32;
						createEshot(1, x, y, CIRCLEX[i] << 2, CIRCLEY[i] << 2);
						createEshot(1, x, y, -CIRCLEX[i] << 2, CIRCLEY[i] << 2);
					} else {
						i = (BossAttackFlag - 0) % 32;
						createEshot(1, x, y, CIRCLEX[i] << 2, CIRCLEY[i] << 2);
						createEshot(1, x, y, -CIRCLEX[i] << 2, CIRCLEY[i] << 2);
					}
					break;
				case 6:
					// Fires only at these three exact flags, e.g. 215, then 20 and 40 ticks later.
					// bigCan is set to 8 at each volley.
					if (BossAttackFlag == 215 || BossAttackFlag == 235
							|| BossAttackFlag == 255) {
						bigCan = 8;
						createEshot(7, x, y, 0, 40);
						for (int i1 = 0; i1 < 9; i1++) {
							createEshot(5, x - 32, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(5, x + 32, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					}
					break;
				case 7:
					int k;
					// Stage 4 uses only the 280 and 300 windows. Other stages add the 290 and 310
					// windows, which use type 6 and mirrored directions. k runs 0..5 within each
					// window, and the boss is told to stop moving while firing.
					if (stage == 4) {
						if (boss.BossAttackFlag >= 280
								&& boss.BossAttackFlag < 286) {
							k = BossAttackFlag - 280;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 300
								&& boss.BossAttackFlag < 306) {
							k = BossAttackFlag - 300;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						}
					} else {
						if (boss.BossAttackFlag >= 280
								&& boss.BossAttackFlag < 286) {
							k = BossAttackFlag - 280;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 290
								&& boss.BossAttackFlag < 296) {
							k = BossAttackFlag - 290;
							createEshot(6, x, y, -k * 10, -60);
							createEshot(6, x, y, k * 10, 60);
							createEshot(6, x, y, -60, k * 10);
							createEshot(6, x, y, 60, -k * 10);
							createEshot(6, x, y, -60 - k * 7, -60 + k * 7);
							createEshot(6, x, y, -60 + k * 7, 60 + k * 7);
							createEshot(6, x, y, 60 - k * 7, -60 - k * 7);
							createEshot(6, x, y, 60 + k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 300
								&& boss.BossAttackFlag < 306) {
							k = BossAttackFlag - 300;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 310
								&& boss.BossAttackFlag < 316) {
							k = BossAttackFlag - 310;
							createEshot(6, x, y, -k * 10, -60);
							createEshot(6, x, y, k * 10, 60);
							createEshot(6, x, y, -60, k * 10);
							createEshot(6, x, y, 60, -k * 10);
							createEshot(6, x, y, -60 - k * 7, -60 + k * 7);
							createEshot(6, x, y, -60 + k * 7, 60 + k * 7);
							createEshot(6, x, y, 60 - k * 7, -60 - k * 7);
							createEshot(6, x, y, 60 + k * 7, 60 - k * 7);
							moveWhileShoting = false;
						}
					}
					break;
				case 8:
					int i1;
					if (HP >= (MAX_HP / 2)) {
						// Four 10-tick windows from 150 to 189. The x direction alternates between
						// windows, stepping the index 16, 18, ..., 34.
						if (BossAttackFlag >= 150 && BossAttackFlag < 150 + 10) {
							i1 = BossAttackFlag - 150;
							createEshot(1, x, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 160 && BossAttackFlag < 160 + 10) {
							i1 = BossAttackFlag - 160;
							createEshot(1, x, y, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 170 && BossAttackFlag < 170 + 10) {
							i1 = BossAttackFlag - 170;
							createEshot(1, x, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 180 && BossAttackFlag < 180 + 10) {
							i1 = BossAttackFlag - 180;
							createEshot(1, x, y, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					} else {
						// Below half HP, two emitters 25 px either side fire mirrored shots, and
						// only the first window uses type 1.
						if (BossAttackFlag >= 150 && BossAttackFlag < 150 + 10) {
							i1 = BossAttackFlag - 150;
							createEshot(1, x - 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 160 && BossAttackFlag < 160 + 10) {
							i1 = BossAttackFlag - 160;
							createEshot(6, x - 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 170 && BossAttackFlag < 170 + 10) {
							i1 = BossAttackFlag - 170;
							createEshot(6, x - 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 180 && BossAttackFlag < 180 + 10) {
							i1 = BossAttackFlag - 180;
							createEshot(6, x - 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					}
					break;
				case 9:// three shots in random directions
					int k5;
					k5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[k5] * 8, CIRCLEY[k5] * 8);
					int l5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[l5] * 8, CIRCLEY[l5] * 8);
					int j5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[j5] * 8, CIRCLEY[j5] * 8);
					break;
				case 10:
					// Uses > here, so at exactly half HP the random shot stops and the aimed
					// volley takes over.
					if (HP > (MAX_HP / 2)) {
						int i10 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(5, x, y, CIRCLEX[i10] * 4, CIRCLEY[i10] * 4);
					}
					// Stages 2 and 3 aim two shots at x 80 and 160. Other stages aim four shots
					// spaced 48 px apart.
					if (HP <= (MAX_HP / 2) && ((stage == 2) || (stage == 3))) {
						int i10 = BossAttackFlag - 40;
						// Fires at flags 40, 100, 160, and so on. path[0] and path[1] are used as
						// the shot's velocity toward the given point.
						if (i10 % 60 == 0) {
							path = setTarget(x, y, 80, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 160, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
						}
					} else if (HP <= (MAX_HP / 2)) {
						int i10 = BossAttackFlag - 40;
						if (i10 % 60 == 0) {
							path = setTarget(x, y, 48, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 96, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
							path = setTarget(x, y, 144, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 192, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
						}
					}
					break;
				case 11:
					// Threshold here is one third of MAX_HP, not half.
					if (HP >= (MAX_HP / 3)) {
						int i10 = BossAttackFlag - 120;
						if (i10 % 10 == 0) {
							// With SCREEN_W 240, the target x is 80 when the player is at or right
							// of the boss, otherwise 160.
							if (playerX >= x) {
								path = setTarget(x, y, SCREEN_W / 3, SCREEN_H, 6);
								createEshot(4, x, y, path[0], path[1]);
							} else {
								path = setTarget(x, y, SCREEN_W / 3 * 2, SCREEN_H, 6);
								createEshot(4, x, y, path[0], path[1]);
							}
						}
					} else {
						int i10 = BossAttackFlag - 120;
						if (i10 % 10 == 0) {
							createEshot(2, x, y, -60, 20);
							createEshot(2, x, y, 60, 20);
						}
					}
					break;
				case 12:
					int k6;
					if (HP >= (MAX_HP / 2)) {
						// Reuses k from case 7's scope. The pattern repeats every 9 ticks counted
						// from flag 130.
						k = BossAttackFlag - 130;
						switch (k % 9) {
						case 1:
						case 3:
							createEshot(5, x, y + 15, -40, 80);
							createEshot(5, x, y + 15, -20, 90);
							createEshot(5, x, y + 15, 0, 100);
							break;
						case 5:
						case 7:
							createEshot(5, x, y + 15, 40, 80);
							createEshot(5, x, y + 15, 20, 90);
							createEshot(5, x, y + 15, 0, 100);
							break;
						case 2:
							createEshot(5, x, y + 15, -60, 70);
							createEshot(5, x, y + 15, -40, 80);
							createEshot(5, x, y + 15, -20, 90);
							break;
						case 6:
							createEshot(5, x, y + 15, 60, 70);
							createEshot(5, x, y + 15, 40, 80);
							createEshot(5, x, y + 15, 20, 90);
							break;
						case 0:
						case 4:
						case 8:
							createEshot(5, x, y + 15, -20, 90);
							createEshot(5, x, y + 15, 0, 100);
							createEshot(5, x, y + 15, 20, 90);
							break;
						}
					} else {
						k6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[k6] * 8, CIRCLEY[k6] * 8);
						int l6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[l6] * 8, CIRCLEY[l6] * 8);
						int j6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[j6] * 8, CIRCLEY[j6] * 8);
					}
					break;
					default:
					break;
				}
			}
		}

		/**
		 * HP is not clamped and may go below zero.
		 */
		protected void damage(int i) {
			if (alive && canbeDamage) {
				HP -= i;
			}
		}

		protected void die() {
			// Score and death effects are applied only on the first call; beKilled blocks repeats.
			if (!beKilled) {
				alive = false;
				score += point;
				flagBossDie=true;
				flagBossDieCount=40;
			}
			beKilled = true;
			// Checked on every call. Clearing the stage waits until BossBombFlag reaches 39, then
			// sets a 120-tick countdown (30 << 2).
			if (BossBombFlag == 0 + 16 + 16 + 7) {
				stageClear = true;
				stageClearFlag = 30 << 2;
			}
		}

	}

	/**
	 * Draws s in white; gg is passed through as the drawString anchor.
	 */
	private void FontSide(String s, int x, int y, int gg, Graphics g) {
		g.setColor(0xffffff);
		g.drawString(s, x, y, gg);
	}
	
	void pr(String s) {
		System.out.println(s);
	}

}
