import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Enemies live in parallel arrays indexed by slot. A slot is free when its type is 0 and its
 * explosion counter has reached 18.
 */
public class C extends Canvas implements Runnable {
	private InputStream is1;
	private int gameFlag = 0;
	private final int SCREEN_W;
	private final int SCREEN_H;

	private static Image enemy[] = new Image[18];


	private boolean[] enemyAlive;
	private int[] enemyType;
	private int[] enemyX;
	private int[] enemyY;
	private int[] enemyDirection;
	private int[] enemyXSize;
	private int[] enemyYSize;
	private int[] enemyLife;
	private int[] enemyPoint;
	private int[] hasItem;
	private int[] enemyBombFlag;
	private int[] enemyAttackFlag;
	private int[] createEnemy;

	private int num1 = 0;
	private int num2 = 0;



	/**
	 * Draws every slot. A live enemy is drawn as one clipped sprite frame, and a dead one shows
	 * its explosion until 18 frames have played. Anchor 20 is Graphics.TOP | Graphics.LEFT, so
	 * every x, y passed to drawImage is the top-left corner of the sheet.
	 */
	public void drawEnemy(Graphics g) {
		for (int i = 0; i < enemyType.length; i++)
		{
			if (enemyAlive[i]) {
				// sprite sheets hold frames side by side; the clip selects one frame
				switch (enemyType[i]) {
				case 1:
					// Frames are 22 wide. Direction 3 is frame 0, and each later direction shifts
					// the sheet one more frame left. For example, direction 5 draws at x - 11 - 44
					// = x - 55. A direction outside 3 to 9 sets the clip but draws nothing.
					g.setClip(enemyX[i] - 11, enemyY[i] - 10, 22, 21);
					switch (enemyDirection[i]) {
					case 3:
						g.drawImage(enemy[0], enemyX[i] - 11, enemyY[i] - 10, 20);
						break;
					case 4:
						g.drawImage(enemy[0], enemyX[i] - 33, enemyY[i] - 10, 20);
						break;
					case 5:
						g.drawImage(enemy[0], enemyX[i] - 55, enemyY[i] - 10, 20);
						break;
					case 6:
						g.drawImage(enemy[0], enemyX[i] - 77, enemyY[i] - 10, 20);
						break;
					case 7:
						g.drawImage(enemy[0], enemyX[i] - 99, enemyY[i] - 10, 20);
						break;
					case 8:
						g.drawImage(enemy[0], enemyX[i] - 121, enemyY[i] - 10, 20);
						break;
					case 9:
						g.drawImage(enemy[0], enemyX[i] - 143, enemyY[i] - 10, 20);
						break;
					}
					break;
				case 2:
					// Direction 2 is the first frame and direction 1 the second. Any direction
					// other than 1, 2, 4, 7 and 8 draws nothing.
					g.setClip(enemyX[i] - 19, enemyY[i] - 18, 38, 37);
					switch (enemyDirection[i]) {
					case 1:
						g.drawImage(enemy[1], enemyX[i] - 19 - 38, enemyY[i] - 18, 20);
						break;
					case 2:
						g.drawImage(enemy[1], enemyX[i] - 19, enemyY[i] - 18, 20);
						break;
					case 4:
						g.drawImage(enemy[1], enemyX[i] - 19 - 74, enemyY[i] - 18, 20);
						break;
					case 7:
						g.drawImage(enemy[1], enemyX[i] - 19 - 114, enemyY[i] - 18, 20);
						break;
					case 8:
						g.drawImage(enemy[1], enemyX[i] - 19 - 152, enemyY[i] - 18, 20);
						break;
					}
					break;
				case 3:
					// Unlike most kinds, the clip starts at enemyY, so the sprite hangs below the
					// position instead of centering on it.
					g.setClip(enemyX[i] - 13, enemyY[i], 27, 21);
					g.drawImage(enemy[2], enemyX[i] - 13, enemyY[i], 20);
					break;
				case 4:
					g.setClip(enemyX[i] - 25, enemyY[i] - 25, 51, 49);
					g.drawImage(enemy[3], enemyX[i] - 25, enemyY[i] - 25, 20);
					break;
				case 5:
					g.setClip(enemyX[i] - 13, enemyY[i], 27, 21);
					g.drawImage(enemy[4], enemyX[i] - 13, enemyY[i], 20);
					break;
				case 6:
					// The clip is 41 wide and starts 26 left of x, so this frame is not centered
					// horizontally.
					g.setClip(enemyX[i] - 26, enemyY[i] - 8, 41, 28);
					switch (enemyDirection[i]) {
					case 1:
						g.drawImage(enemy[5], enemyX[i] - 67, enemyY[i] - 8, 20);
						break;
					case 2:
						g.drawImage(enemy[5], enemyX[i] - 26, enemyY[i] - 8, 20);
						break;
					case 4:
						g.drawImage(enemy[5], enemyX[i] - 108, enemyY[i] - 8, 20);
						break;
					case 7:
						g.drawImage(enemy[5], enemyX[i] - 149, enemyY[i] - 8, 20);
						break;
					case 8:
						g.drawImage(enemy[5], enemyX[i] - 190, enemyY[i] - 8, 20);
						break;
					}
					break;
				case 7:
					g.setClip(enemyX[i] - 13, enemyY[i] - 17, 26, 34);
					g.drawImage(enemy[6], enemyX[i] - 13, enemyY[i] - 17, 20);
					break;
				case 8:
					g.setClip(enemyX[i] - 9, enemyY[i] - 11, 19, 22);
					g.drawImage(enemy[7], enemyX[i] - 9, enemyY[i] - 11, 20);
					break;
				case 9:
					g.setClip(enemyX[i] - 20, enemyY[i] - 11, 34, 20);
					switch (enemyDirection[i]) {
					case 1:
						g.drawImage(enemy[8], enemyX[i] - 54, enemyY[i] - 11, 20);
						break;
					case 2:
						g.drawImage(enemy[8], enemyX[i] - 20, enemyY[i] - 11, 20);
						break;
					case 4:
						g.drawImage(enemy[8], enemyX[i] - 88, enemyY[i] - 11, 20);
						break;
					case 7:
						g.drawImage(enemy[8], enemyX[i] - 122, enemyY[i] - 11, 20);
						break;
					case 8:
						g.drawImage(enemy[8], enemyX[i] - 156, enemyY[i] - 11, 20);
						break;
					}
					break;
				case 10:
					g.setClip(enemyX[i] - 8, enemyY[i] - 12, 17, 24);
					if (gameFlag % 6 < 3) {
						g.drawImage(enemy[9], enemyX[i] - 8, enemyY[i] - 12, 20);
					} else {
						g.drawImage(enemy[9], enemyX[i] - 8, enemyY[i] - 12, 20);
					}
					break;
				case 11:
					g.setClip(enemyX[i] - 7, enemyY[i] - 8, 14, 17);
					g.drawImage(enemy[10], enemyX[i] - 7, enemyY[i] - 8, 20);
					break;
				case 12:
					g.setClip(enemyX[i] - 14, enemyY[i] - 10, 25, 25);
					g.drawImage(enemy[11], enemyX[i] - 14, enemyY[i] - 10, 20);
					break;
				case 13:
					g.setClip(enemyX[i] - 6, enemyY[i] - 29, 22, 58);
					// Alternates between two 22-wide frames every 3 ticks of gameFlag.
					if (gameFlag % 6 < 3)
						g.drawImage(enemy[12], enemyX[i] - 6, enemyY[i] - 29, 20);
					else
						g.drawImage(enemy[12], enemyX[i] - 6 - 22, enemyY[i] - 29,
								20);
					break;
				case 14:
					g.setClip(enemyX[i] - 12, enemyY[i] - 56, 27, 105);
					if (gameFlag % 6 < 3) {
						g.drawImage(enemy[13], enemyX[i] - 12, enemyY[i] - 56, 20);
					} else
						g.drawImage(enemy[13], enemyX[i] - 12 - 27, enemyY[i]
								- 56, 20);
					break;
				case 15:
					g.setClip(enemyX[i] - 27, enemyY[i] - 27, 55, 55);
					// Alternates every 2 ticks, which flickers faster than kinds 13 and 14.
					if (gameFlag % 4 < 2) {
						g.drawImage(enemy[14], enemyX[i] - 27, enemyY[i] - 27, 20);
					} else
						g.drawImage(enemy[14], enemyX[i] - 27 - 55, enemyY[i]
								- 27, 20);
					break;
				case 16:
					g.setClip(enemyX[i] - 11, enemyY[i] - 15, 23, 25);
					g.drawImage(enemy[15], enemyX[i] - 11, enemyY[i] - 15, 20);
					break;
				case 17:
					g.setClip(enemyX[i] - 8, enemyY[i] - 11, 16, 22);
					g.drawImage(enemy[16], enemyX[i] - 8, enemyY[i] - 11, 20);
					break;
				case 18:
					g.setClip(enemyX[i] - 10, enemyY[i] - 11, 21, 23);
					g.drawImage(enemy[17], enemyX[i] - 10, enemyY[i] - 11, 20);
					break;
				}
			}
			else {
				// play the explosion animation of a destroyed enemy
				if (enemyBombFlag[i] < 18) {
					drawBomb_2(g, enemyBombFlag[i], enemyX[i], enemyY[i]);
					// num1 counts explosion frames drawn across all slots. num2 is the number of
					// full 18-frame explosions that makes, so num1 = 40 gives num2 = 2.
					num1++;
					num2 = num1 / 18;
					// Once this reaches 18 the slot can be reused by enemyInit, provided its type
					// has been cleared to 0.
					enemyBombFlag[i]++;
				}

			}
			
			// Restore the full-screen clip after every slot, live or dead, so the next sprite and
			// any later drawing are not cut to this enemy's frame.
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

	}

	/**
	 * kind must be 1 to 18. Index 0 in each table is a placeholder, kind 0 marks an empty slot,
	 * and a larger kind runs past the tables.
	 */
	protected void enemyInit(int kind, int posX, int posY, int direction, int item) {
		// per-kind tables, indexed by enemy type
		int[] width = { 0, 27, 25, 20, 46, 20, 25, 20, 18, 25, 16, 12, 25, 20, 18,
				25, 21, 14, 18 };
		int[] height = { 0, 21, 17, 16, 33, 16, 17, 20, 20, 17, 24, 15, 25, 29, 56,
				24, 22, 20, 20 };
		int[] point = { 0, 100, 100, 100, 200, 100, 150, 200, 500, 100, 150, 150, 150,
				150, 200, 200, 100, 100, 100 };
		int[] life = { 0, 2, 2, 10, 100, 12, 24, 2, 8000, 2, 8000, 8000, 8000, 12, 60,
				80, 8000, 8000, 8000 };


		// take the first free slot whose explosion has finished
		for (int n = 0; n < 20; n++) {
			if (enemyType[n] == 0 && enemyBombFlag[n] >= 18) {
				enemyAlive[n] = true;
				// 99 lies past the 18-frame explosion range, so no explosion plays for this slot
				// until the counter is set back below 18.
				enemyBombFlag[n] = 99;
				enemyType[n] = kind;
				enemyDirection[n] = direction;
				enemyXSize[n] = width[kind];
				enemyYSize[n] = height[kind];
				enemyPoint[n] = point[kind];
				enemyLife[n] = life[kind];
				enemyX[n] = posX;
				enemyY[n] = posY;
				hasItem[n] = item;
				enemyAttackFlag[n] = 0;
				break;
			}
		}

	}

	protected void createEnemy(int kind, int posX, int posY, int direction) {
		// Passes 99 as the item when none is given.
		enemyInit(kind, posX, posY, direction, 99);
	}

	protected void createEnemy(int kind, int posX, int posY, int direction, int item) {
		enemyInit(kind, posX, posY, direction, item);
	}

	/**
	 * Spawns one wave. Most spawns have a negative y so they start above the screen, and their
	 * differing y values stagger their entry. Kind 25, or any value outside 1 to 29, spawns
	 * nothing.
	 */
	protected void createEnemyPat(int kind) {
		switch (kind) {
		case 1:
			// These start left of the screen at negative x with direction 3.
			this.createEnemy(1, -15, (SCREEN_H / 5), 3, 1);
			this.createEnemy(1, -35, (SCREEN_H / 5), 3, 2);
			this.createEnemy(1, -55, (SCREEN_H / 5), 3, 3);
			break;
		case 2:
			// The integer division happens before the multiply. With SCREEN_W = 240 the x values
			// are 18, 66, 162 and 210, and column 3 is left out of this wave.
			this.createEnemy(2, (SCREEN_W / 5 * 1) - 30, -20, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 2) - 30, -30, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 4) - 30, -50, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 5) - 30, -60, 2);
			break;
		case 3:
			// The fixed x values here and in other waves do not scale with SCREEN_W.
			this.createEnemy(3, 210, -30, 2);
			this.createEnemy(3, 210, -52, 2);
			break;
		case 4:
			this.createEnemy(3, 210, -40, 2);
			this.createEnemy(3, 210, -62, 2);
			break;
		case 5:
			this.createEnemy(5, 15, -60, 2);
			this.createEnemy(5, 15, -82, 2);
			break;
		case 6:
			this.createEnemy(6, 0, -20, 2);
			this.createEnemy(6, SCREEN_W, -20, 2);
			break;
		case 7:
			this.createEnemy(3, 210, -20, 2);
			this.createEnemy(3, 210, -42, 2);
			break;
		case 8:
			this.createEnemy(8, 10, -40, 2);
			this.createEnemy(10, 110, -20, 2);
			this.createEnemy(17, 160, -60, 2);
			this.createEnemy(18, 210, -40, 2);
			break;
		case 9:
			this.createEnemy(5, 15, -50, 2);
			this.createEnemy(5, 15, -72, 2);
			break;
		case 10:
			this.createEnemy(10, 8, -20, 2);
			this.createEnemy(8, 50, -40, 2);
			this.createEnemy(12, 84, -60, 2);
			this.createEnemy(17, 124, -80, 2);
			this.createEnemy(18, 160, -40, 2);
			this.createEnemy(12, 200, -20, 2);
			this.createEnemy(16, 230, -40, 2);
			break;
		case 11:
			this.createEnemy(2, (SCREEN_W / 5 * 1) - 30, -60, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 2) - 30, -50, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 3) - 30, -40, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 4) - 30, -30, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 5) - 30, -20, 2);
			break;
		case 12:
			this.createEnemy(7, SCREEN_W / 2, -20, 2);
			this.createEnemy(7, SCREEN_W / 2 + 20, -40, 2);
			this.createEnemy(7, SCREEN_W / 2 - 20, -40, 2);
			this.createEnemy(7, SCREEN_W / 2 + 55, -60, 2);
			this.createEnemy(7, SCREEN_W / 2, -60, 2);
			this.createEnemy(7, SCREEN_W / 2 - 55, -60, 2);
			break;
		case 13:
			this.createEnemy(5, 15, -70, 2);
			this.createEnemy(5, 15, -92, 2);
			break;
		case 14:
			this.createEnemy(3, 210, -60, 2);
			this.createEnemy(3, 210, -82, 2);
			break;
		case 15:
			this.createEnemy(4, SCREEN_W / 2, -30, 2, 4);
			break;
		case 16:
			this.createEnemy(9, SCREEN_W / 3, -20, 2, 1);
			this.createEnemy(9, SCREEN_W / 3 * 2, -40, 2, 1);
			break;
		case 17:
			this.createEnemy(5, 15, -20, 2);
			this.createEnemy(5, 15, -42, 2);
			break;
		case 18:
			this.createEnemy(2, 20, -20, 2);
			this.createEnemy(2, 40, -40, 2);
			this.createEnemy(2, 60, -60, 2);
			this.createEnemy(2, 80, -80, 2);
			this.createEnemy(2, 100, -100, 2);
			break;
		case 19:
			this.createEnemy(7, SCREEN_W - 20, -20, 2);
			this.createEnemy(7, SCREEN_W - 40, -35, 2);
			this.createEnemy(7, SCREEN_W - 60, -50, 2);
			this.createEnemy(7, SCREEN_W - 80, -65, 2);
			this.createEnemy(7, SCREEN_W - 100, -80, 2);
			break;
		case 20:
			this.createEnemy(2, SCREEN_W - 30, -20, 2);
			this.createEnemy(2, SCREEN_W - 50, -40, 2);
			this.createEnemy(2, SCREEN_W - 70, -60, 2);
			this.createEnemy(2, SCREEN_W - 90, -80, 2);
			this.createEnemy(2, SCREEN_W - 110, -100, 2);
			break;
		case 21:
			this.createEnemy(12, 20, -60, 2);
			this.createEnemy(17, 50, -20, 2);
			this.createEnemy(11, 80, -60, 2);
			this.createEnemy(10, 120, -60, 2);
			this.createEnemy(8, 170, -60, 2);
			this.createEnemy(18, 210, -60, 2);
			this.createEnemy(10, 5, -20, 2);
			break;
		case 22:
			this.createEnemy(11, 15, -20, 2);
			this.createEnemy(10, 45, -60, 2);
			this.createEnemy(8, 75, -20, 2);
			this.createEnemy(18, 110, -80, 2);
			this.createEnemy(17, 140, -20, 2);
			this.createEnemy(18, 170, -40, 2);
			this.createEnemy(16, 210, -60, 2);
			this.createEnemy(8, 230, -40, 2);
			break;
		case 23:
			this.createEnemy(13, 80, -70, 2);
			this.createEnemy(13, 160, -50, 2);
			break;
		case 24:
			this.createEnemy(14, SCREEN_W / 2, -70, 2, 0);
			break;
		case 26:
			this.createEnemy(15, SCREEN_W - 80, -50, 2, 0);
			break;
		case 27:
			this.createEnemy(15, 80, -50, 2, 0);
			break;
		case 28:
			this.createEnemy(7, 20, -20, 2);
			this.createEnemy(7, 40, -35, 2);
			this.createEnemy(7, 60, -50, 2);
			this.createEnemy(7, 80, -65, 2);
			this.createEnemy(7, 100, -80, 2);
			break;
		case 29:
			this.createEnemy(7, 40, -20, 2);
			this.createEnemy(7, 90, -40, 2);
			this.createEnemy(7, 140, -20, 2);
			this.createEnemy(7, 190, -40, 2);
			break;
		}
	}

}
