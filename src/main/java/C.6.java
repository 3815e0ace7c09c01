import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {

	private Boss temp;
	private Boss boss;

	private int gameFlag = 0;

	private final int SCREEN_W;
	private final int SCREEN_H;

	private static Image yu1, yu2; // 鱼
	private static Image menu1;
	private static Image jianglikuang;
	private static Image tongguan, tongguanzi;
	private int drawPoint;

	private static Image background, yun, dao;
	private static Image lifeicon;

	private int life;
	private int bomb;

	private int backY;
	private int backY1;
	private int backY2;
	private int backY3;
	private int backY4;
	private static Image imgItem, item1;
	private static Image chengji;
	private static Image leida;

	private int stage;

	private int mapScroll;
	private int gameOverFlag;

	public boolean soundON;
	private boolean gameAlive;

	private int num;// 击破率的分母
	private int num2;// 击破率的分子

	private Random random;
	static int SH;
	static int SW;
	private Image img_DialogBoxCharacter;// 头像

	private Image mingzi;// 名字

	private Image img_DialogBoxArrow;// 对话框箭头

	private int remainDialogLength;
	StringBuffer sb_Dialog_Words;
	int i_DialogBoxArrow_Count;

	protected void drawHelp(Graphics g) {
		clearScreen(g);
		g.drawImage(menu1, 0, 0, 0);
		// Anchor 17 is HCENTER | TOP; 40 (RIGHT | BOTTOM) puts "返回" in the bottom-right corner.
		drawString(g, 0xffffff, 0, "操作方法", this.SW >> 1, 11, 17);
		drawString(g, 0xffffff, 0, "2或上：向上移动", this.SW >> 1, 38, 17);
		drawString(g, 0xffffff, 0, "8或下：向下移动", this.SW >> 1, 64, 17);
		drawString(g, 0xffffff, 0, "4或左：向左移动", this.SW >> 1, 90, 17);
		drawString(g, 0xffffff, 0, "6或右：向右移动", this.SW >> 1, 116, 17);
		drawString(g, 0xffffff, 0, "0：放炸弹,左软键", this.SW >> 1, 145, 17);
		drawString(g, 0xffffff, 0, ":呼出菜单/确定", this.SW >> 1, 172, 17);
		drawString(g, 0xffffff, 0, "右软键:暂停/返回", this.SW >> 1, 199, 17);
		drawString(g, 0xffffff, 0, "返回", this.SW, this.SH, 40);
	}

	protected void drawAbout(Graphics g) {
		g.drawImage(menu1, 0, 0, 0);
		drawString(g, 0xffffff, 0, "关于", SCREEN_W >> 1, 11, 17);
		drawString(g, 0xffffff, 0, "开发商", SCREEN_W >> 1, 33, 17);
		drawString(g, 0xffffff, 0, "某地虚构软件", SCREEN_W >> 1, 54, 17);
		drawString(g, 0xffffff, 0, "开发工作室", SCREEN_W >> 1, 74, 17);
		drawString(g, 0xffffff, 0, "公司电话", SCREEN_W >> 1, 94, 17);
		drawString(g, 0xffffff, 0, "0000-00000000", SCREEN_W >> 1, 115, 17);
		drawString(g, 0xffffff, 0, "公司邮箱:", SCREEN_W >> 1, 136, 17);
		drawString(g, 0xffffff, 0, "contact@studio.example", SCREEN_W >> 1, 160, 17);
		drawString(g, 0xffffff, 0, "返回", SW, SH, 40);
	}

	protected void drawShezhi(Graphics g) {// 设置菜单内容
		g.drawImage(menu1, 0, 0, 0);
		drawString(g, 0xffffff, 0, "游戏设置", SW >> 1, 11, 17);
		drawString(g, 0xffffff, 0, "音乐设置", SW >> 1, (SCREEN_H >> 1) - 20, 17);
		drawString(g, 0xffffff, 0, "开", SCREEN_W / 2 - 30, SCREEN_H / 2 + 20, 33);
		drawString(g, 0xffffff, 0, "关", SCREEN_W / 2 + 30, SCREEN_H / 2 + 20, 33);
		drawString(g, 0xffffff, 0, "返回", SW, SH, 40);
		// The selected option is drawn a second time over the white label, in highlight colours.
		if (soundON) {
			drawString(g, 0xff6101, 0xffffff, "开", SCREEN_W / 2 - 30, SCREEN_H / 2 + 20, 33);
		} else if (!soundON) {
			drawString(g, 0xff6101, 0xffffff, "关", SCREEN_W / 2 + 30, SCREEN_H / 2 + 20, 33);
		}
		this.FontSide("返回", SCREEN_W - 1, SCREEN_H - 1, 40, g);
	}

	protected void drawResult(Graphics g) {

		clearScreen(g);
		g.drawImage(chengji, 0, 0, 0);
		g.drawImage(leida, 150, 175, 0);
		drawClipImage(g, img_DialogBoxCharacter, 11, SH - img_DialogBoxCharacter.getHeight() / 3 - 155, img_DialogBoxCharacter.getWidth(), img_DialogBoxCharacter.getHeight() / 3, 0, 2 * (img_DialogBoxCharacter.getHeight() / 3), -1, 0, 0, 0);// 头像
        drawClipImage(g, mingzi, 0, SH - mingzi.getHeight() / 3 - 124,
                mingzi.getWidth(), mingzi.getHeight() / 3, 0,
                2 * (mingzi.getHeight() / 3), -1, 0, 0, 0);// 名字
		g.drawImage(jianglikuang, 96, 55, 0);
		remainDialogLength = DrawCharacters(g, 20, 226, SW - 50, 60, sb_Dialog_Words.toString(), 0xffffff, false, false);
		if (this.stage == 1) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				// The old value is compared before the increment, so the arrow offset runs 0..6
				// and then restarts, a seven-frame bob.
				if (i_DialogBoxArrow_Count++ > 5)
					i_DialogBoxArrow_Count = 0;
			}
			// gameFlag / 24 is the value shown as seconds; for example 480 gives 20. Tiers: under
			// 15 gives no reward, 15–20 and 21–25 give imgItem cells, 26–29 gives item1, and 30 or
			// more gives lifeicon.
			if ((gameFlag / 24) < 15) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
			}
			if ((gameFlag / 24) >= 15 && (gameFlag / 24) <= 20) {
				g.drawImage(jianglikuang, 96, 55, 0);
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				// The clip shows only a 25x24 window of the item strip. Drawing imgItem at x 153
				// under a clip at x 203 exposes the strip from 50 px in, so the draw x picks the
				// cell.
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 153, 103, 0);
			}
			if ((gameFlag / 24) >= 21 && (gameFlag / 24) <= 25) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if ((gameFlag / 24) >= 26 && (gameFlag / 24) < 30) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if ((gameFlag / 24) >= 30) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			// The clip is reset so that the "确定" label and later frames are not cut to the reward
			// cell.
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		} else if (this.stage == 2) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > 5)
					i_DialogBoxArrow_Count = 0;
			}
			// Percentage in 10-bit fixed point, truncated to an integer. For num2 = 92 and num =
			// 115: (92 << 10) * 100 / 115 = 81920, and 81920 >> 10 = 80. num must be non-zero;
			// drawBackGround sets it per stage.
			if (((num2 << 10) * 100 / (num)) >> 10 < 80) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 80 && ((num2 << 10) * 100 / (num)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 128, 103, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 86 && ((num2 << 10) * 100 / (num)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 91 && ((num2 << 10) * 100 / (num)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

		if (this.stage == 3) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > 5)
					i_DialogBoxArrow_Count = 0;
			}
			if (((num2 << 10) * 100 / (num)) >> 10 < 80) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 80 && ((num2 << 10) * 100 / (num)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 178, 103, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 86 && ((num2 << 10) * 100 / (num)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 91 && ((num2 << 10) * 100 / (num)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

		if (this.stage == 4) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > 5)
					i_DialogBoxArrow_Count = 0;
			}
			if (((num2 << 10) * 100 / (num)) >> 10 < 80) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 80 && ((num2 << 10) * 100 / (num)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 23);
				g.drawImage(imgItem, 174, 105, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 86 && ((num2 << 10) * 100 / (num)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 23);
				g.drawImage(imgItem, 210, 105, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 91 && ((num2 << 10) * 100 / (num)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((num2 << 10) * 100 / (num)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((num2 << 10) * 100 / num) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}
		// Anchor 36 is LEFT | BOTTOM, which puts the label at the bottom-left corner.
		FontSide("确定", 1, SCREEN_H - 1, 36, g);
	}

	protected void drawEnd(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.SCREEN_W, this.SCREEN_H);
		g.drawImage(tongguan, 35, 39, 0);
		g.drawImage(tongguanzi, 52, 155, 0);
		FontSide("确认", 1, SCREEN_H - 1, 36, g);
	}

	protected void clearScreen(Graphics g) {
		g.setColor(0x10, 0x20, 0x40);
		// Filling one pixel past every edge leaves no border of the previous frame.
		g.fillRect(-1, -1, this.SCREEN_W + 2, this.SCREEN_H + 2);
	}

	protected void drawBackGround(Graphics g) {
		// While the boss is dead and BossBombFlag is 21..39, the screen flashes instead of drawing
		// the map: black for two frames (remainder 0 or 1), then white for two.
		if (this.boss != null && !this.boss.alive && this.boss.BossBombFlag > 20 && this.boss.BossBombFlag < 40) {
			if ((this.boss.BossBombFlag % 4 == 0) || (this.boss.BossBombFlag % 4 == 1)) {
				g.setColor(0, 0, 0);
			} else {
				g.setColor(255, 255, 255);
			}
			g.fillRect(0, 0, SCREEN_W, SCREEN_H);
		} else {
			if (this.stage == 1) {// 第一关背景图
				// The extra tile drawn above covers the gap left by the scroll offset. With height
				// 320 and backY4 100, it lands at -220 and the loop's first tile at 100.
				g.drawImage(background, 0, 0 - (background.getHeight() - backY4 % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY4 % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				// bomb is forced to 0 on every stage-1 frame, so bombs cannot be held in this
				// stage.
				bomb = 0;
				// Once life is 0, the background image is released, so it has to be loaded again
				// before stage 1 is drawn.
				if (life == 0) {
					changeMain(12);
					background = null;
					temp = null;			
				}
			} else if (this.stage == 2) {// 第二关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				if (mapScroll > 1) {
					// backY1 wraps after 640, so the islands scroll on a 641-step loop offset by
					// -80 and -300.
					if (backY1 == 640) {
						backY1 = 0;
					} else {
						backY1++;
					}
					g.drawImage(dao, -26, (backY1 % 640) - 80, Graphics.LEFT | Graphics.TOP);
					g.drawImage(dao, SCREEN_W - 58, (backY1 % 640) - 300, Graphics.LEFT | Graphics.TOP);
				}
				// num is the hit-rate denominator for this stage and is read by drawResult.
				num = 115;
			} else if (this.stage == 3) {// 第三关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				num = 124;
			} else if (this.stage == 4) {// 第四关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				num = 112;
			} else if (this.stage == 5) {// 第五关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				num = 112;
			}
		}
	}

	public void drawYun(Graphics g) {
		if (this.stage == 2 || this.stage == 5) {
			g.drawImage(yun, -74, (backY2 % 640) - 148, 0);
			g.drawImage(yun, SCREEN_W - yun.getWidth() / 2, (backY3 % 640) - 320, 0);
		}
	}

	public void drawYu(Graphics g) {
		if (this.stage == 2) {
			if (mapScroll > 70) {
				// The fish frame alternates every 3 units of backY and only appears once mapScroll
				// is above 70.
				if ((backY % 6) < 3) {
					g.drawImage(yu1, 0, 0, 0);
				} else {
					g.drawImage(yu2, 0, 0, 0);
				}
			}
		}
	}

	/**
	 * 取两个数之间的随机数
	 * 
	 * @param from
	 *            -小数
	 * @param to
	 *            -大数
	 */
	public int getRandom(int from, int to) {
		int iT, iOff = 0;
		// The bounds may come in either order; they are swapped so that from <= to.
		if (from > to) {
			iT = to;
			to = from;
			from = iT;
		}
		if (from < 0) {
			iOff = -from;
			to += iOff;
			from = 0;
		}
		// Clearing the sign bit with >>> 1 keeps the remainder non-negative, and both ends are
		// included. For getRandom(-3, 2), the range shifts to 0..5, and subtracting 3 gives -3..2.
		return (random.nextInt() >>> 1) % (to + 1 - from) + from - iOff;
	}

	protected void drawGameOver(Graphics g) {
		// The failure text appears from gameOverFlag 40 and blinks between white and red every two
		// frames of gameFlag.
		if (gameOverFlag >= 40) {
			if (gameFlag % 4 < 2) {
				g.setColor(0xffffff);
			} else {
				g.setColor(0xff0000);
			}
			g.drawString("任务失败!", SCREEN_W / 2, SCREEN_H / 2 + 40, Graphics.HCENTER | Graphics.TOP);
		}
	}

	protected void gameOver() {
		if (life == 0) {
			// gameOver raises gameOverFlag by one per call while life is 0. At 100 it leaves the
			// stage and resets, so the text from drawGameOver shows for flag values 40..99.
			if (gameOverFlag >= 100) {
				drawPoint = 1;
				changeMain(16);
				gameAlive = false;
				reset();
			} else {
				gameOverFlag++;
			}
		}
	}

}
