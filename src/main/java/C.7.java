import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {

	private int gameFlag = 0;
	private int stageClearFlag = 0;

	protected void drawStageClear(Graphics g) {// 统计界面参数
		if (stageClear && stageClearFlag > 10) {
			g.drawImage(tongji1, (SCREEN_W - tongji1.getWidth()) / 2, (SCREEN_H - tongji1.getHeight()) / 2, 0);
			FontSide("共出现敌人：" + num, SCREEN_W / 2, SCREEN_H / 2 - 40, 17, g);
			FontSide("共消灭敌人：" + num2, SCREEN_W / 2, SCREEN_H / 2 - 10, 17, g);
			// The hit rate is computed in fixed point with 10 fractional bits to keep integer
			// precision: num2=7 and num=9 give 7168*100/9=79644, and 79644>>10=77%. num must be
			// non-zero or this throws ArithmeticException. num2 above about 20970 overflows int.
			FontSide("击破率：" + ((num2 << 10) * 100 / num >> 10) + "%", SCREEN_W / 2, SCREEN_H / 2 + 20, 17, g);
		}
	}

	private final int SCREEN_W;
	private final int SCREEN_H;

	private static Image imgMyShip;
	private static Image lifeicon;

	private int superAttackFlag;

	private int playerX;
	private int playerY;
	private int[] subX;
	private int[] subY;

	private int playerV;
	private boolean playerAlive;
	private int playerBombFlag;
	private int playerShow;
	private int life;
	private int bomb;
	private int score;// 默认金钱
	private int mudeki;

	private int playerWeapon;
	private int playerFireLV;
	private int[] playerShots;
	private int[] playerShotX;
	private int[] playerShotY;
	private int[] playerShotVX;
	private int[] playerShotVY;
	private boolean[] playerShotAlive;
	private int[] playerShotType;

	private int shotWait;
	private int lazerLength;
	private boolean P_UP;
	private boolean P_DOWN;
	private boolean P_LEFT;
	private boolean P_RIGHT;

	private static Image playerDieBomb;
	private static Image enemyDieBomb_2;
	private static Image LV;
	private static Image bossDieBomb;
	private static Image tishikuang;
	private static Image tishizi;

	private boolean manyLife;

	private static Image jinengkuang;// 技能框
	private static Image kuangguangbiao;
	private static Image bbombbiao;
	private static Image sbombbiao;
	private static Image lbombbiao;
	private static Image bbombzi;
	private static Image sbombzi;
	private static Image lbombzi;
	private static Image tongji1;
	private static Image bomb1;

	private int num;
	private int num2;
	private int XV1;
	int[] setBomb;

	public void drawPlayer(Graphics g) {
		// The clip limits drawing to a 30x50 box around the ship, and the x offset picks which
		// frame of imgMyShip appears inside it. While mudeki is positive, the ship is drawn only
		// on ticks where mudeki%4==0, so it blinks.
		g.setClip(playerX - 15, playerY - 20, 30, 50);

		if (playerAlive) { 
			if (mudeki > 0 && mudeki % 4 == 0) {
				if (P_UP) {
					g.drawImage(imgMyShip, playerX + 30, playerY + 5, 3);
				} else if (P_DOWN) {
					g.drawImage(imgMyShip, playerX - 60, playerY + 5, 3);
				} else if (P_LEFT) {
					g.drawImage(imgMyShip, playerX - 30, playerY + 5, 3);
				} else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX, playerY + 5, 3);
				} else {
					g.drawImage(imgMyShip, playerX + 60, playerY + 5, 3);
				}
				if (stageClear) {
					g.drawImage(imgMyShip, playerX + 30, playerY + 5, 3);
				}
			} else if (mudeki <= 0) {
				if (P_UP) {
					g.drawImage(imgMyShip, playerX + 30, playerY + 5, 3);
				} else if (P_DOWN) {
					g.drawImage(imgMyShip, playerX - 60, playerY + 5, 3);
				} else if (P_LEFT) {
					g.drawImage(imgMyShip, playerX - 30, playerY + 5, 3);
				} else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX, playerY + 5, 3);
				} else {
					g.drawImage(imgMyShip, playerX + 60, playerY + 5, 3);
				}
				if (stageClear) {
					g.drawImage(imgMyShip, playerX + 30, playerY + 5, 3);
				}
			}
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
		if (stage == 1) {
			// The display treats 24 gameFlag ticks as one second.
			drawString(g, 0xFFFFFF, 0,"存活：" + (gameFlag / 24) + " 秒", (SCREEN_W / 2) - 5, 25, 33);
		}
		if (!playerAlive) {
			drawPlayerDie(g);
		}
	}

	protected void playerMove() {
		if (playerShow > 0) {
			playerY -= 4;
		}
		if (playerAlive && playerShow <= 0) {
			if (P_UP) {
				// The clamp applies only once the bound is reached, so a step can overshoot by up
				// to playerV-1. For example, playerY=10 with playerV=5 goes to 5, and the next
				// tick snaps it to 7.
				if (playerY <= 7) {
					playerY = 7;
				} else {
					playerY -= playerV;
				}
			}
			if (P_DOWN) {
				if (playerY >= SCREEN_H - 7) {
					playerY = SCREEN_H - 7;
				} else {
					playerY += playerV;
				}
			}

			if (P_LEFT) {
				if (playerX <= 3) {
					playerX = 3;
				} else {
					playerX -= 7;
				}
			}
			if (P_RIGHT) {
				if (playerX >= SCREEN_W - 3) {
					playerX = SCREEN_W - 3;
				} else {
					playerX += 7;
				}
			}

		}

		// After a stage clear the ship climbs 12 pixels per tick, whatever playerShow is.
		if (stageClear && stageClearFlag >= 4) {
			playerY -= 12;
		}
	}

	protected void drawPlayerStatus(Graphics g) {
		// 设置血量
		if (!manyLife) {
			g.drawImage(lifeicon, 2, SCREEN_H - 2, 0x24);
			drawString(g, 0x033BFF, 0xFFFFFF, " X " + life, 2
					+ lifeicon.getWidth() + 10, SCREEN_H + 0, 0x21);
		}
		// One 11-pixel-spaced pip per fire level. Levels outside 1..4 draw no pips.
		switch (playerFireLV) {
		case 1:
			g.drawImage(LV, 5, SCREEN_H - 40, 0);
			break;
		case 2:
			g.drawImage(LV, 5, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 11, SCREEN_H - 40, 0);
			break;
		case 3:
			g.drawImage(LV, 5, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 11, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 22, SCREEN_H - 40, 0);
			break;
		case 4:
			g.drawImage(LV, 5, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 11, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 22, SCREEN_H - 40, 0);
			g.drawImage(LV, 5 + 33, SCREEN_H - 40, 0);
			break;

		default:
			break;
		}

		g.setClip(0, 0, SCREEN_W, SCREEN_H); 
		g.drawImage(jinengkuang, SCREEN_W - 74, SCREEN_H, 0x24);
		
		if (bomb > 0) {
			// Slots holding -1 match no branch and leave the icon position empty.
			for (int i = 0; i < setBomb.length; i++) {
				if (i == 0) {
					if (setBomb[i] == 0) {
						g.drawImage(bbombbiao, (SCREEN_W - 74 + 2), SCREEN_H - 25, 0);
					} else if (setBomb[i] == 1) {
						g.drawImage(sbombbiao, (SCREEN_W - 74 + 2), SCREEN_H - 25, 0);
					} else if (setBomb[i] == 2) {
						g.drawImage(lbombbiao, (SCREEN_W - 74 + 2), SCREEN_H - 25, 0);
					}
				}

				if (i == 1) {
					if (setBomb[i] == 0) {
						g.drawImage(bbombbiao, 192, SCREEN_H - 25, 0);
					} else if (setBomb[i] == 1) {
						g.drawImage(sbombbiao, 192, SCREEN_H - 25, 0);
					} else if (setBomb[i] == 2) {
						g.drawImage(lbombbiao, 192, SCREEN_H - 25, 0);
					}
				}

				if (i == 2) {
					if (setBomb[i] == 0) {
						g.drawImage(bbombbiao, 215, SCREEN_H - 25, 0);
					} else if (setBomb[i] == 1) {
						g.drawImage(sbombbiao, 215, SCREEN_H - 25, 0);
					} else if (setBomb[i] == 2) {
						g.drawImage(lbombbiao, 215, SCREEN_H - 25, 0);
					}
				}

			}

		}

		// The highlight is on for 3 ticks and off for 3.
		if (gameFlag % 6 < 3 && bomb > 0) {
			g.drawImage(kuangguangbiao, 166, 293, 0);
		}

		g.setClip(0, 0, SCREEN_W, SCREEN_H);
		g.drawImage(bomb1, 166 - bomb1.getWidth(), 294, 0);
		g.setColor(255, 255, 255);
		g.drawString(score + "", 2, 0, 20);// 金钱
		g.drawString("第 " + (stage - 1) + " 关", SCREEN_W, 0, 24);
	}

	protected void drawBomb(Graphics g, int k, int x, int y) {
		g.setClip(x - 20, y - 20, 40, 40);
		// k%18 chooses one of five 40-pixel frames, each shown for 3 ticks. Values 15..17 draw
		// nothing, which leaves a short gap before the cycle repeats.
		if (k % 18 < 3) {
			g.drawImage(playerDieBomb, x - 20, y - 20, 20);
		} else if (k % 18 < 6) {
			g.drawImage(playerDieBomb, x - 20 - 40, y - 20, 20);
		} else if (k % 18 < 9) {
			g.drawImage(playerDieBomb, x - 20 - 80, y - 20, 20);
		} else if (k % 18 < 12) {
			g.drawImage(playerDieBomb, x - 20 - 120, y - 20, 20);
		} else if (k % 18 < 15) {
			g.drawImage(playerDieBomb, x - 20 - 160, y - 20, 20);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	protected void drawBomb_2(Graphics g, int k, int x, int y) {
		// This uses the same frame scheme as drawBomb, but with 92-pixel frames.
		g.setClip(x - 40, y - 35, 92, 80);
		if (k % 18 < 3) {
			g.drawImage(enemyDieBomb_2, x - 40, y - 35, 20);
		} else if (k % 18 < 6) {
			g.drawImage(enemyDieBomb_2, x - 40 - 92, y - 35, 20);
		} else if (k % 18 < 9) {
			g.drawImage(enemyDieBomb_2, x - 40 - 184, y - 35, 20);
		} else if (k % 18 < 12) {
			g.drawImage(enemyDieBomb_2, x - 40 - 276, y - 35, 20);
		} else if (k % 18 < 15) {
			g.drawImage(enemyDieBomb_2, x - 40 - 368, y - 35, 20);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	protected void drawBomb_3(Graphics g, int k, int x, int y) {
		// This variant has six 35-pixel frames and no blank gap.
		g.setClip(x - 17, y - 27, 35, 54);
		if (k % 18 < 3) {
			g.drawImage(bossDieBomb, x - 17, y - 27, 20);
		} else if (k % 18 < 6) {
			g.drawImage(bossDieBomb, x - 17 - 35, y - 27, 20);
		} else if (k % 18 < 9) {
			g.drawImage(bossDieBomb, x - 17 - 70, y - 27, 20);
		} else if (k % 18 < 12) {
			g.drawImage(bossDieBomb, x - 17 - 105, y - 27, 20);
		} else if (k % 18 < 15) {
			g.drawImage(bossDieBomb, x - 17 - 140, y - 27, 20);
		} else if (k % 18 < 18) {
			g.drawImage(bossDieBomb, x - 17 - 175, y - 27, 20);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	protected void playerPowerup(int type) {
		switch (type) {
		case 0:
			// The fire level caps at 4. Further pickups convert to 1000 score.
			if (playerFireLV >= 4) {
				score += 1000;
			} else {
				playerFireLV++;
			}
			break;
		case 1:
			// The weapon kind depends on the tick at pickup: remainders 0..50 give 0, 51..100 give
			// 1, and 101..149 give 2.
			if ((gameFlag % 150) <= 50) {
				playerWeapon = 0;
				score += 500;
			} else if ((gameFlag % 150) <= 100) {
				playerWeapon = 1;
				score += 500;
			} else if ((gameFlag % 150) <= 150) {
				playerWeapon = 2;
				score += 500;
			}
			break;
		// getBomb runs even when bomb is already 3, so a pickup at the cap still rotates the queue
		// while only adding score.
		case 4:
			if ((gameFlag % 120) < 40) {
				getBomb(0);
				// The bomb count caps at 3. Extra pickups give 500 score instead.
				if (bomb >= 3) {
					bomb = 3;
					score += 500;
				} else {
					bomb += 1;
				}

			} else if ((gameFlag % 120) < 80) {
				getBomb(1);
				if (bomb >= 3) {
					bomb = 3;
					score += 500;
				} else {
					bomb += 1;
				}

			} else if ((gameFlag % 120) < 120) {
				getBomb(2);
				if (bomb >= 3) {
					bomb = 3;
					score += 500;
				} else {
					bomb += 1;
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * setBomb is a three-slot queue where -1 means empty, filled from slot 0 forward. When it is
	 * full, the oldest entry in slot 0 is dropped and the new one is appended. A layout with a
	 * gap, such as slot 0 empty and slot 1 set, matches no branch and the pickup is ignored.
	 */
	protected void getBomb(int i) {
		if (setBomb[2] == -1 && setBomb[0] != -1 && setBomb[1] != -1) {
			setBomb[2] = i;
		} else if (setBomb[2] == -1 && setBomb[1] == -1 && setBomb[0] != -1) {
			setBomb[1] = i;
		} else if (setBomb[2] == -1 && setBomb[1] == -1 && setBomb[0] == -1) {
			setBomb[0] = i;
		} else if (setBomb[0] != -1 && setBomb[1] != -1 && setBomb[2] != -1) {
			setBomb[0] = setBomb[1];
			setBomb[1] = setBomb[2];
			setBomb[2] = i;
		}

	}

	private int stage;
	private boolean stageClear;
	

	protected void drawSuperBack(Graphics g) {
		if (setBomb[0] == -1) {
			g.setColor(76, 182, 255);
		}
		if (setBomb[0] == 0) {
			g.setColor(76, 182, 255);
		}
		if (setBomb[0] == 1) {
			g.setColor(76, 182, 255);
		}
		if (setBomb[0] == 2) {
			g.setColor(76, 182, 255);
		}
		g.fillRect(0, 0, SCREEN_W, SCREEN_H);
		g.setColor(0xffffff);

	}

	private int bombbianhao;

	protected void drawBombzi(Graphics g) {

		if (bombbianhao == 0) {
			// The word image slides in from the right as XV1 grows. Anchor 17 centres it
			// horizontally on that x.
			g.drawImage(bbombzi, SCREEN_W + bbombzi.getHeight() - XV1, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
		if (bombbianhao == 1) {
			g.drawImage(sbombzi, SCREEN_W + bbombzi.getHeight() - XV1, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
		if (bombbianhao == 2) {
			g.drawImage(lbombzi, SCREEN_W + bbombzi.getHeight() - XV1, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
	}

	protected void drawBosstishi(Graphics g) {
		g.drawImage(tishikuang, SCREEN_W / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2, 17);
		g.setClip(SCREEN_W / 2 - tishizi.getWidth() / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2 + 3, 69, 17);
		if (gameFlag % 6 < 3) {
			g.drawImage(tishizi, SCREEN_W / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2 + 3, 17);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	protected void drawYushitishi(Graphics g) {
		g.drawImage(tishikuang, SCREEN_W / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2, 17);
		g.setClip(SCREEN_W / 2 - tishizi.getWidth() / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2 + 3, 69, 17);
		if (gameFlag % 6 < 3) {
			g.drawImage(tishizi, SCREEN_W / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2 + 3 - 17, 17);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	/**
	 * Each use grants 30 ticks of mudeki and fires the pattern for the kind at the front of the
	 * queue. It then pops the front so the next kind moves into slot 0.
	 */
	protected void superAttack() {
		if (bomb > 0 && playerAlive) { // ボムアタック
			mudeki = 30;
			superAttackFlag = 1;
			if (setBomb[0] == 0) {
				bombbianhao = 0;
				creatPlayerShot(3, 0, -150, 6, SCREEN_H);
				creatPlayerShot(2, 0, -130, 90, SCREEN_H - 30);
				creatPlayerShot(3, 0, -150, 168, SCREEN_H);

				creatPlayerShot(2, 0, -150, 42, SCREEN_H - 10 - 100);
				creatPlayerShot(3, 0, -150, 126, SCREEN_H - 10 - 100);

			}
			if (setBomb[0] == 1) {
				bombbianhao = 1;
				creatPlayerShot(4, -100, 80, 166, -12);
				creatPlayerShot(4, -100, 80, 187, 142);
				creatPlayerShot(4, -100, 80, 118, 68);

				creatPlayerShot(4, -100, 80, 207, 76);
				creatPlayerShot(4, -100, 80, 89, 0);

			}
			if (setBomb[0] == 2) {
				bombbianhao = 2;
				creatPlayerShot(5, 160, 0, 0, 320);
			}

			bomb--;

			setBomb[0] = -1;

			setBomb[0] = setBomb[1];
			setBomb[1] = setBomb[2];
			setBomb[2] = -1;
		}
	}

	protected void subFire() {
		subX[0] = playerX + 8; // オプションの座標
		subY[0] = playerY + 4;
		subX[1] = playerX - 8;
		subY[1] = playerY + 8;
		creatPlayerShot(10, 0, -60, subX[0] , subY[0]);
		creatPlayerShot(10, 0, -60, subX[1] , subY[1]);
	}

	protected void playerDie() {
		// Death is ignored while mudeki is positive. With manyLife set, lives are never reduced.
		// On death the queue is refilled with one of each kind, but the bomb count is left
		// unchanged.
		if (mudeki <= 0) {
			if (!manyLife) {
				life--;
			}

			playerAlive = false;
			playerFireLV = 1;
			setBomb[0] = 0;
			setBomb[1] = 1;
			setBomb[2] = 2;
		}

	}

	public void drawPlayerDie(Graphics g) {
		// The explosion plays once over 18 ticks of playerBombFlag and then stops drawing.
		if (playerBombFlag < 18) {
			drawBomb(g, playerBombFlag, playerX, playerY);
		}
	}

	protected void creatPlayerShot(int type, int vx, int vy) {
		if (playerAlive) {
			int i = 0;
			for (; i < playerShots.length; i++) {
				if (!playerShotAlive[i]) {
					break;
				}
			}
			if (i >= playerShots.length) {
				return;
			}
			playerShotAlive[i] = true;
			playerShotType[i] = type;
			playerShotX[i] = 10 * playerX;
			playerShotY[i] = 10 * playerY;
			playerShotVX[i] = vx;
			playerShotVY[i] = vy;
		}

	}

	/**
	 * Positions and velocities are stored in tenths of a pixel: x=90 is kept as 900, and vy=-120
	 * moves the shot 12 pixels per tick. When every slot is in use, the shot is silently dropped,
	 * and nothing spawns while the player is dead.
	 */
	protected void creatPlayerShot(int type, int vx, int vy, int x, int y) {

		if (playerAlive) {
			int i = 0;
			for (; i < playerShots.length; i++) {
				if (!playerShotAlive[i]) {
					break;
				}
			}
			if (i >= playerShots.length) {
				return;
			}
			playerShotAlive[i] = true;
			playerShotType[i] = type;
			playerShotX[i] = 10 * x;
			playerShotY[i] = 10 * y;
			playerShotVX[i] = vx;
			playerShotVY[i] = vy;
		}

	}

	protected void creatPlayerShotPat() {
		switch (playerWeapon) {
		case 0: // 普通のショット
			switch (playerFireLV) {
			case 1: // 弾数
				creatPlayerShot(0, 0, -120, playerX + 6, playerY - 16);// 射击方向
				shotWait = 3;// 每次射击休克时间
				break;
			case 2:
				creatPlayerShot(0, 0, -120, (playerX - 5) + 6, playerY - 16);
				creatPlayerShot(0, 0, -120, (playerX + 5) + 6, playerY - 16);
				shotWait = 3;
				break;
			case 3:
				creatPlayerShot(0, 0, -120, playerX + 6, playerY - 16);
				creatPlayerShot(0, 0, -120, (playerX - 10) + 6, playerY - 13);
				creatPlayerShot(0, 0, -120, (playerX + 10) + 6, playerY - 13);
				shotWait = 3;
				break;
			case 4:
				creatPlayerShot(0, 0, -120, (playerX - 5) + 6, playerY - 16);
				creatPlayerShot(0, 0, -120, (playerX - 15) + 6, playerY - 14);
				creatPlayerShot(0, 0, -120, (playerX + 5) + 6, playerY - 16);
				creatPlayerShot(0, 0, -120, (playerX + 15) + 6, playerY - 14);
				shotWait = 3;
				break;
			}
			break;
		case 1: // パワーショット
			switch (playerFireLV) {
			case 1:
				creatPlayerShot(1, -10, -120, playerX + 4, playerY);
				creatPlayerShot(1, 10, -120, playerX + 4, playerY);
				break;
			case 2:
				creatPlayerShot(1, 0, -120, playerX + 4, playerY);
				creatPlayerShot(1, -20, -120, playerX + 4, playerY);
				creatPlayerShot(1, 20, -120, playerX + 4, playerY);
				break;
			case 3:
				creatPlayerShot(1, -10, -120, playerX + 4, playerY);
				creatPlayerShot(1, 10, -120, playerX + 4, playerY);
				creatPlayerShot(1, -30, -120, playerX + 4, playerY);
				creatPlayerShot(1, 30, -120, playerX + 4, playerY);
				break;
			case 4:
				creatPlayerShot(1, 0, -120, playerX + 4, playerY);
				creatPlayerShot(1, -20, -120, playerX + 4, playerY);
				creatPlayerShot(1, 20, -120, playerX + 4, playerY);
				creatPlayerShot(1, -40, -120, playerX + 4, playerY);
				creatPlayerShot(1, 40, -120, playerX + 4, playerY);
				break;
			}
			shotWait = 3;
			break;
		case 2: // レーザー
			// The laser spawns no shot. It only sets a length reaching 40 pixels below the ship
			// and fires again after a 1-tick wait.
			lazerLength = playerY + 40;
			shotWait = 1;
			break;
		default:
			break;
		}
	}

	protected void playerShotMove() {
		// All slots advance every tick, including ones that are not alive.
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotType[i] == 3) {
				specile(i);
			}
			playerShotX[i] += playerShotVX[i];
			playerShotY[i] += playerShotVY[i];
		}

	}

	// 每 8 帧反转一次水平速度
	protected void specile(int i) {
		// The flip depends only on superAttackFlag, so all type 3 shots reverse together. While
		// superAttackFlag stays at a multiple of 8, they flip on every call.
		if (superAttackFlag % 8 == 0) {
			playerShotVX[i] = -playerShotVX[i];
		}
	}

}
