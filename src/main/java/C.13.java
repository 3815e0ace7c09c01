import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class C extends Canvas implements Runnable {

	private M app;
	private Boss temp;
	private int gameFlag1 = 0;
	private final int SCREEN_W;
	private final int SCREEN_H;
	private int score1;

	private static Image chengji;
	private static Image xianshida;
	private static Image xianshizhong;
	private static Image baojing;
	private static Image leida;
	private static Image leida1;
	private static Image leida2;
	private static Image leidabaojing;

	boolean alowRun;
	static int SH, SW;
	static int HSW;
	public static Player rotateMusic;

	int F_SFW, F_SFH;

	protected void drawShy(Graphics g) {
		// The clip is reset because drawClipImage can leave it narrowed.
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
		drawString(g, 0x00ffffff, 0, "是", 20, SCREEN_H - 40,
				Graphics.BOTTOM | Graphics.HCENTER);
		drawString(g, 0x00ffffff, 0, "否", 210, SCREEN_H - 40,
				Graphics.BOTTOM | Graphics.HCENTER);
		drawString(g, 0x00ffffff, 0, "是否开启音乐？", SCREEN_W / 2, SCREEN_H / 2,
				Graphics.BOTTOM | Graphics.HCENTER);
	}

	public void drawString(Graphics g, int backColor, int aColor, String s,
			int x, int y, int stye) {

		// Draw order matters: the offset shadow, then a one-pixel outline in backColor, then the
		// face in aColor on top, so each layer covers the previous one.
		g.setColor(0);
		g.drawString(s, x + 2, y + 2, stye);

		g.setColor(backColor);
		g.drawString(s, x - 1, y, stye);
		g.drawString(s, x + 1, y, stye);
		g.drawString(s, x, y - 1, stye);
		g.drawString(s, x, y + 1, stye);

		g.setColor(aColor);
		g.drawString(s, x, y, stye);

	}

	static String zi = "魔";

	private Image img_DialogBoxCharacter;
	private Image mingzi;
	private Image img_DialogBoxArrow;

	private byte dialogCharacterID;
	private final byte B_dialogCharacter_HU;

	private int remainDialogLength;

	StringBuffer sb_Dialog_Words;
	int i_Dialog_flag;
	int i_nextWordsFlag;
	public final byte i_Max_WordsFlag;

	Dialog D_dialog;

	int i_DialogBoxArrow_Count;
	public final int i__Max_DialogBoxArrow_Count;
	private boolean run_Flag;

	public static void DEBUG(String string, int x) {
		System.out.println(string + ": " + x);
	}

	public Dialog parseWords(String[] words) {
		Dialog dlog = new Dialog(words.length);

		for (int i = 0; i < words.length; i++) {
			// Each entry must be "number：text" with a full-width colon. Without one, index is -1
			// and substring throws. Later colons stay in the text, and numbers above 127 wrap when
			// cast to byte.
			int index = words[i].indexOf("：");
			dlog.i_chapterID[i] = (byte) Integer.parseInt(words[i].substring(0,
					index));
			dlog.str_Dialogs[i] = words[i].substring(index + 1);
		}
		sysout(dlog.str_Dialogs);
		return dlog;
	}

	public void init_Dialog_words(int flag, Dialog dialog) {
		this.dialogCharacterID = dialog.i_chapterID[flag];
		this.sb_Dialog_Words.delete(0, sb_Dialog_Words.length()).append(
				dialog.str_Dialogs[flag]);
		this.remainDialogLength = dialog.str_Dialogs[flag].length();
	}

	public void add_Dialog_words(int flag, Dialog dialog) {
		// Shows only the tail still to be read: a 30-character entry with remainDialogLength 12
		// restarts at index 18. remainDialogLength must not exceed the entry's length.
		this.sb_Dialog_Words
				.delete(0, sb_Dialog_Words.length())
				.append(
						dialog.str_Dialogs[flag]
								.substring(dialog.str_Dialogs[flag].length()
										- this.remainDialogLength));
	}

	public void sysout(String[] str) {
		System.out.println("文字长度: " + str.length);
		for (int i = 0; i < str.length; i++)
			System.out.println(str[i]);
	}

	public void drawClipImage(Graphics g, Image SrcImage, int X, int Y, int W,
			int H, int XSrc, int YSrc, int transform) {
		if ((SrcImage == null) || (g == null))
			return;
		// 将自定义的翻转编号换算为 drawRegion 的变换常量
		int mps = 0;
		// Unlisted values such as 6 draw with no transform.
		switch (transform) {
		case 1:
			mps = 6;
			break;
		case 2:
			mps = 3;
			break;
		case 3:
			mps = 5;
			break;
		case 4:
			mps = 2;
			break;
		case 5:
			mps = 1;
			break;
		case 7:
			mps = 7;
			break;
		case 0:
			mps = 0;
		}

		g.drawRegion(SrcImage, XSrc, YSrc, W, H, mps, X, Y, 0);
	}

	public void drawClipImage(Graphics g, Image image, int X, int Y, int W,
			int H, int XSrc, int YSrc, int reClipX, int reClipY, int reClipW,
			int reClipH) {
		if ((image == null) || (g == null))
			return;
		g.setClip(X, Y, W, H);
		// The image is shifted so that source point (XSrc, YSrc) lands at (X, Y), and the clip
		// trims it to W × H.
		g.drawImage(image, X - XSrc, Y - YSrc, 0);

		// Any -1 is checked first and resets the clip to the whole screen. Otherwise any -2 leaves
		// the clip at the X, Y, W, H rectangle.
		if ((reClipX == -1) || (reClipY == -1) || (reClipW == -1)
				|| (reClipH == -1)) {
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		} else {
			if ((reClipX == -2) || (reClipY == -2) || (reClipW == -2)
					|| (reClipH == -2))
				return;
			g.setClip(reClipX, reClipY, reClipW, reClipH);
		}
	}

	public void drawDialogBox(Graphics g) {
		g.drawImage(chengji, 0, 0, 0);
		g.drawImage(leida, 150, 175, 0);
		// gameFlag1 % 100 runs a 100-step animation: 0–9 and 10–19 show the two display frames,
		// 20–39 radar frame 1, and 40–69 radar frame 2 with alternating alarm overlays. From 70 to
		// 99 only the base images show.
		if (gameFlag1 % 100 < 10)
			g.drawImage(xianshida, 14, 56, 0);
		else {
			if (gameFlag1 % 100 < 20)
				g.drawImage(xianshizhong, 170, 95, 0);
			else {
				if (gameFlag1 % 100 < 40)
					g.drawImage(leida1, 150, 175, 0);
				else {
					if (gameFlag1 % 100 < 50) {
						g.drawImage(leida2, 150, 175, 0);
						g.drawImage(baojing, 15, 56, 0);
					} else if (gameFlag1 % 100 < 60) {
						g.drawImage(leida2, 150, 175, 0);
						g.drawImage(leidabaojing, 150, 175, 0);
					} else if (gameFlag1 % 100 < 70) {
						g.drawImage(leida2, 150, 175, 0);
						g.drawImage(baojing, 15, 56, 0);
					}
				}
			}
		}

		// The portrait image is three equal frames stacked vertically, and dialogCharacterID picks
		// one (0–2). For a height of 180, ID 2 reads from source y 120. The -1 restores the
		// full-screen clip afterwards.
		drawClipImage(g, this.img_DialogBoxCharacter, 11, C.SH
				- this.img_DialogBoxCharacter.getHeight() / 3 - 155,
				this.img_DialogBoxCharacter.getWidth(), this.img_DialogBoxCharacter
						.getHeight() / 3, 0,
				this.dialogCharacterID
						* (this.img_DialogBoxCharacter.getHeight() / 3), -1,
				0, 0, 0);

		drawClipImage(g, this.mingzi, 0, C.SH - this.mingzi.getHeight() / 3
				- 124, this.mingzi.getWidth(), this.mingzi.getHeight() / 3, 0,
				this.dialogCharacterID * (this.mingzi.getHeight() / 3), -1, 0,
				0, 0);

		this.remainDialogLength = DrawCharacters(g, 20, 226, C.SW - 50, 60,
				this.sb_Dialog_Words.toString(), 16777215, false, false);

		// The arrow appears while text remains in this entry or more dialog entries follow.
		if ((this.remainDialogLength != 0) || (checkDialogWordsRows())) {
			g.drawImage(this.img_DialogBoxArrow, C.SW
					- this.img_DialogBoxArrow.getWidth() - 10, C.SH
					- this.img_DialogBoxArrow.getHeight() - 5
					+ this.i_DialogBoxArrow_Count - 20, 0);

			// The post-increment plus reset gives offsets 0 to 6, so the arrow bobs on a 7-frame
			// cycle.
			if (this.i_DialogBoxArrow_Count++ > 5)
				this.i_DialogBoxArrow_Count = 0;
		}
	}

	public void drawDialogBox1(Graphics g) {
		this.remainDialogLength = DrawCharacters(g, 20, C.SH - 60, C.SW - 25
				- 50, 60, this.sb_Dialog_Words.toString(), 16777215, false,
				false);

		if ((this.remainDialogLength != 0) || (checkDialogWordsRows())) {
			g.drawImage(this.img_DialogBoxArrow, C.SW
					- this.img_DialogBoxArrow.getWidth() - 2, C.SH
					- this.img_DialogBoxArrow.getHeight() - 5
					+ this.i_DialogBoxArrow_Count, 0);

			if (this.i_DialogBoxArrow_Count++ > 5)
				this.i_DialogBoxArrow_Count = 0;
		}
	}

	public int count;

	public void drawRain(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		int Ydistance = 20;
		int Xdistan = 10;
		// count grows by 3 per frame, so count % 10 steps through all ten offsets before
		// repeating, and the streaks shift smoothly.
		x -= count % Xdistan;
		for (int i = x; i < (x + w + Xdistan) / 2; i++) {
			switch (i % Xdistan) {
			case 0:
				g.drawLine(x + i * 2, Ydistance, x + i * 2, h / 3);
				g.drawLine(x + i * 2, h / 3 + Ydistance, x + i * 2, h / 3 * 2);
				g.drawLine(x + i * 2, h / 3 * 2 + Ydistance * 2, x + i * 2, h);
				break;
			case 5:
				g.drawLine(x + i * 2, 0, x + i * 2, h / 3 - Ydistance);
				g.drawLine(x + i * 2, h / 3, x + i * 2, h / 3 * 2 - Ydistance);
				g.drawLine(x + i * 2, h / 3 * 2, x + i * 2, h - Ydistance);
				break;
			case 8:
				g.drawLine(x + i * 2, 0, x + i * 2, (h / 3 - Ydistance) / 2);
				g.drawLine(x + i * 2, (h / 3 - Ydistance) / 2 + Ydistance, x
						+ i * 2, (h / 3 - Ydistance) / 2 + Ydistance
						+ (h / 3 - Ydistance));
				g.drawLine(x + i * 2, (h / 3 - Ydistance) / 2 + Ydistance * 2
						+ (h / 3 - Ydistance), x + i * 2, (h / 3 - Ydistance)
						/ 2
						+ Ydistance * 2 + (h / 3 - Ydistance) + (h / 3 - Ydistance));
				g.drawLine(x + i * 2, h - (h / 3 - Ydistance) / 2, x + i * 2, h);
			}
		}
		count += 3;
		System.out.println("count: " + count);
	}

	/**
	 * Draws str wrapped into fixed-width lines and returns how many characters did not fit. In
	 * fixed mode a line holds (width - 10) / F_SFW characters and the box holds height / F_SFH
	 * lines: width 190, F_SFW 12 and height 60, F_SFH 14 give 15 × 4 = 60 characters, so a
	 * 70-character string returns 10. An empty string draws nothing and returns 0.
	 */
	public int DrawCharacters(Graphics g, int x, int y, int width, int height,
			String str, int fColor, boolean adapt, boolean centerAdapt) {
		int w = 0;
		int h = 0;

		int strNum = 0;
		int lNum = 0;
		int rNum = 0;
		String strlin = null;

		strNum = str.length();

		int remainLength = strNum;

		if (adapt) {
			if (str.length() * F_SFW <= SW - 10) {
				w = str.length() * F_SFW + 10;
				lNum = strNum;
				rNum = 1;

				h = F_SFH + 10;
			} else {
				w = SW;
				lNum = (SW - 10) / F_SFW;
				rNum = strNum / lNum + 1;
				h = (F_SFH + 2) * (strNum / lNum + 1) + 8;
			}
		} else {
			w = width;
			h = height;
			lNum = (width - 10) / F_SFW;
			rNum = height / F_SFH;
		}
		// lNum must be at least 1, or i / lNum throws ArithmeticException. Once the text runs out,
		// the remaining rows are skipped.
		for (int i = 0; i / lNum < rNum; i += lNum) {
			if (remainLength == 0)
				continue;
			if (strNum <= lNum) {
				strlin = str.substring(i, strNum);
				remainLength = 0;
			} else if (lNum + i >= strNum) {
				strlin = str.substring(i, strNum);
				remainLength = 0;
			} else {
				strlin = str.substring(i, lNum + i);
			}

			if (adapt) {
				g.setColor(fColor);

				if (centerAdapt)
					g.drawString(strlin, HSW, y + 5 + i / lNum * (F_SFH + 2),
							Graphics.TOP | Graphics.HCENTER);
				else
					g.drawString(strlin, x + w / 2, y + 5 + i / lNum
							* (F_SFH + 2), Graphics.TOP | Graphics.HCENTER);
			} else {
				g.setColor(fColor);

				g.drawString(strlin, x + 5, y + 5 + i / lNum * (F_SFH + 2),
						Graphics.TOP | Graphics.LEFT);
			}

			// Characters still left after this line, e.g. strNum 70, i 45, lNum 15 leaves 10.
			if (i + lNum < strNum) {
				remainLength = strNum - i - lNum;
			} else {
				remainLength = 0;
			}
		}

		return remainLength;
	}

	/**
	 * True unless i_Dialog_flag + 1 equals D_dialog.length().
	 */
	private boolean checkDialogWordsRows() {
		if (this.i_Dialog_flag + 1 - this.D_dialog.length() != 0) {
			return true;
		}
		return false;
	}

	public void save() {
		try {
			RecordStore db = RecordStore.openRecordStore("dycxj", true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream bao = new DataOutputStream(out);
			bao.writeInt(score1);
			byte[] b = out.toByteArray();
			// The store keeps a single int record. It is overwritten as record 1 when present and
			// added otherwise, and the first record in a new store gets ID 1.
			if (db.getNumRecords() > 0)
				db.setRecord(1, b, 0, b.length);
			else
				db.addRecord(b, 0, b.length);
			out.close();
			db.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't save Role RMS");
		}
	}

	public void load() {
		try {
			RecordStore db = RecordStore.openRecordStore("dycxj", true);
			// score1 stays unchanged when the store is empty or reading fails.
			if (db.getNumRecords() > 0) {
				ByteArrayInputStream in = new ByteArrayInputStream(db
						.getRecord(1));
				DataInputStream input = new DataInputStream(in);
				score1 = input.readInt();

				input.close();
				in.close();
			}
			db.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't load Role RMS");
		}
	}

	private void zanTing() {
		clearButton();
		yinyue = false;

	}

	protected void drawZanting(Graphics g) {
		g.setFont(Font.getFont(0, 0, 8));

		// Masking with 0 gives black.
		g.setColor(0x00ffffff & 0x00000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0x00ffffff);
		g.drawString("游戏暂停", SCREEN_W >> 1, SCREEN_H / 2 - 10,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("按任意键恢复", SCREEN_W >> 1, SCREEN_H / 2 + 10,
				Graphics.HCENTER | Graphics.TOP);

	}

	protected void drawQuit(Graphics g) {
		g.setFont(Font.getFont(0, 0, 8));

		g.setColor(0x00ffffff & 0x00000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0x00ffffff);
		g.drawString("是否退出游戏？", (SCREEN_W >> 1), (SCREEN_H / 2 - 10),
				Graphics.HCENTER | Graphics.TOP);

		g.drawString("是", 0, (SCREEN_H), Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("否", (SCREEN_W), (SCREEN_H), Graphics.BOTTOM
				| Graphics.RIGHT);

	}

	protected void drawQuit2(Graphics g) {
		g.setFont(Font.getFont(0, 0, 8));

		g.setColor(0x00ffffff & 0x00000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0x00ffffff);
		g
				.drawString("返回主菜单？", (SCREEN_W >> 1), (SCREEN_H / 2 - 10),
						Graphics.HCENTER | Graphics.TOP);

		g.drawString("是", 0, (SCREEN_H), Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("否", (SCREEN_W), (SCREEN_H), Graphics.BOTTOM
				| Graphics.RIGHT);

	}

	String[] eventW0;
	String[] eventW1;
	String[] eventW2;
	String[] eventW3;
	String[] eventW4;
	String[] eventW5;
	String[] eventW6;

	private final int MAIN_ZANTING;
	private final int MAIN_QUIT;
	private final int MAIN_QUIT2;
	private final int MAIN_LIAN;
	private final int MAIN_MORE;
	private int DQZT;

	public static final Font FONT_SMALL = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final int FONT_HEIGHT = FONT_SMALL.getHeight();
	public static final int FONT_WIDTH = FONT_SMALL.charWidth('好');
	private Image img;
	private int ent;

	protected void drawLian(Graphics g) {
		// ent 1 opens the address and ends the MIDlet, ent 2 draws the prompt, and any other value
		// draws nothing.
		switch (ent) {
		case 1:
			try {
				// 打开更多游戏的跳转地址
				((MIDlet) app).platformRequest(getURL());
			} catch (ConnectionNotFoundException e) {

				e.printStackTrace();
			}
			((MIDlet) app).notifyDestroyed();
			alowRun = false;
			ent = 0;
			break;
		case 2:
			g.setColor(0);
			g.fillRect(0, 0, SCREEN_W, SCREEN_H);
			g.setColor(0xffffff);
			g.setFont(Font.getFont(0, 0, 8));
			g.drawImage(img, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawString("更多精彩游戏", SCREEN_W >> 1,
					(SCREEN_H >> 1) - FONT_HEIGHT - 2, Graphics.HCENTER
							| Graphics.TOP);
			g.drawString("尽在游戏频道", SCREEN_W >> 1, (SCREEN_H >> 1), Graphics.HCENTER
					| Graphics.TOP);
			g.drawString("wap.gamesite.example", SCREEN_W >> 1,
					(SCREEN_H >> 1) + FONT_HEIGHT + 2, Graphics.HCENTER
							| Graphics.TOP);
			g.drawString("确定", 0, SCREEN_H, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString("退出", SCREEN_W, SCREEN_H, Graphics.BOTTOM
					| Graphics.RIGHT);
			break;
		}
	}

	private void drawMore(Graphics g) {
		drawLian(g);
	}

	/**
	 * The base address is extended by a UTF string from resource /u. If the resource is missing or
	 * unreadable, the base is returned as is.
	 */
	private String getURL() {
		String result = "http://portal.gamesite.example/gamecms/go/jpgd";
		InputStream in = null;
		DataInputStream dis = null;
		try {
			in = getClass().getResourceAsStream("/u");
			if (in != null) {
				dis = new DataInputStream(in);
				String temp = dis.readUTF();
				result += temp;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} finally {
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return result;
	}

	private boolean yinyue;

	protected void startMusic() {
		try {
			// A loop count of -1 repeats indefinitely. Any failure, including a null player, is
			// ignored here.
			rotateMusic.setLoopCount(-1);
			rotateMusic.start();
		} catch (Exception _e) {
		}

	}

	protected void stopMusic() {
		try {
			// Only MediaException is absorbed, so rotateMusic must be set before this is called.
			rotateMusic.stop();
		} catch (MediaException e) {
		}

	}

}
