import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
	private M app; 

	private boolean gameRunning = true;
	private int mainFlag = 0;
	private int gameFlag = 0;


	private Image loading1, loading2, loading3;
	
	
	private static Image title, yu1, yu2, menu, menu1, anjian1, anjian2,
			anjian3, anjian4, anjian5, anjian6, anjian7, anjian8,anjian9, shensuo1,shensuo2,
			shensuo3, shensuo4, shensuo5, shensuo6, shensuo7, shensuo8,shensuo9, jianglikuang,
			tongguan,tongguanzi;

	private static Image background, yun, dao, bbombbiao, sbombbiao, lbombbiao,
			bbombzi, sbombzi, lbombzi, tongji1, bomb1;

	private int life;// 玩家命数
	private int bomb;// 玩家能使用的炸弹次数
	private int playerWeapon;// 玩家武器
	private int playerFireLV;// 玩家武器等级
	private int[] playerShots;// 玩家弹药
	private int[] playerShotVX;// 玩家子弹偏移
	private int[] playerShotVY;// 玩家子弹方向
	private boolean P_UP, P_DOWN, P_LEFT, P_RIGHT;

	private int[] enemyBombFlag;
	 
	private static Image net, sp, cp;

	private Image piantou, piantou1, piantou2, piantou3;

	private static Image chengji, xianshida, xianshizhong, baojing, leida,
			leida1, leida2, leidabaojing, tishikuang, tishizi;

	private int stage;
	public boolean soundON;
	boolean alowRun;
	private int num;
	private int num1;
	private int num2;
	private SpriteX spxpiantou;
	int[] setBomb;
	private Image img_DialogBoxCharacter;
	private Image mingzi;
	private Image img_DialogBoxArrow;
	int i_Dialog_flag;
	Dialog D_dialog;
	String[] eventW2;
	String[] eventW3;
	private int DQZT;
	private boolean yinyue;

	/**
	 * Before this is called, playerShots, playerShotVX and playerShotVY must exist, with the VX
	 * and VY arrays at least as long as playerShots. enemyBombFlag must have at least 20 entries.
	 */
	public void init() {
		mainFlag = 1;
		for (int i = 0; i < playerShots.length; i++) {
			playerShotVX[i] = 0;
			playerShotVY[i] = -24;
		}
		for (int i = 0; i < 20; i++) {
			enemyBombFlag[i] = 99;
		}
		// Each image is loaded only while its field is null, so repeated calls reuse the images
		// already loaded. If any load fails, the rest of the block is skipped, including
		// spxpiantou.
		try {
			if (net == null)
				net = Image.createImage("/net.png");

			if (sp == null)
				sp = Image.createImage("/sp.png");

			if (cp == null)
				cp = Image.createImage("/cp.png");
			if (loading1 == null) {
				loading1 = Image.createImage("/loading1.png");
			}
			if (loading2 == null) {
				loading2 = Image.createImage("/loading2.png");
			}
			if (loading3 == null) {
				loading3 = Image.createImage("/loading3.png");
			}
			if (piantou == null) {
				piantou = Image.createImage("/piantou.png");
			}
			if (piantou1 == null) {
				piantou1 = Image.createImage("/piantou1.png");
			}
			if (piantou2 == null) {
				piantou2 = Image.createImage("/piantou2.png");
			}
			if (piantou3 == null) {
				piantou3 = Image.createImage("/piantou3.png");
			}
			spxpiantou = new SpriteX("/piantou.sprite", piantou);
		} catch (Exception e) {
			System.out.println("no photo of net||sp");
		}
	}

	/**
	 * Each case first clears the images the next screen does not use, then loads the ones it
	 * needs. A failed load is ignored, and every later image in the same block is left unloaded.
	 */
	protected void changeMain(int flag) {
		switch (flag) {
		case 2:// 初始界面
			piantou = null;
			piantou1 = null;
			piantou2 = null;
			piantou3 = null;
			spxpiantou = null;
			yu1 = null;
			yu2 = null;
			tongguan = null;
			tongguanzi = null;
			// The opening images are released before the title images are created, so both sets
			// are not held in memory at once.
			System.gc();
			try {
				if (title == null) {
					title = Image.createImage("/title.png");
				}

				if (jianglikuang == null) {
					jianglikuang = Image.createImage("/jianglikuang.png");

					// These images are loaded only in the call that first loads jianglikuang. If
					// jianglikuang is already set, a null menu is not reloaded here.
					if (menu == null) {
						menu = Image.createImage("/menu.png");
					}
					if (menu1 == null) {
						menu1 = Image.createImage("/menu1.png");
					}
					if (img_DialogBoxCharacter == null) {
						img_DialogBoxCharacter = Image
								.createImage("/DialogBoxCharacter.png");
					}
					if (img_DialogBoxArrow == null) {
						img_DialogBoxArrow = Image
								.createImage("/DialogBoxArrow.png");
					}
					if (mingzi == null) {
						mingzi = Image.createImage("/mingzi.png");
					}
				}
			} catch (Exception e) {
			}
			break;
		case 8:// 游戏界面
			menu1 = null;
			anjian1 = null;
			anjian3 = null;
			anjian5 = null;
			anjian6 = null;
			shensuo1 = null;
			shensuo3 = null;
			shensuo5 = null;
			shensuo6 = null;
			try {
				// The background is picked by stage, but it is kept while it is non-null. It is
				// only refreshed after case 16 clears it.
				if (background == null)
					background = Image.createImage("/stage" + stage + ".png");
				if (yun == null) {
					yun = Image.createImage("/yun.png");
				}
				if (dao == null) {
					dao = Image.createImage("/dao.png");
				}
				if (bbombbiao == null) {
					bbombbiao = Image.createImage("/bbombbiao.png");
				}
				if (sbombbiao == null) {
					sbombbiao = Image.createImage("/sbombbiao.png");
				}
				if (lbombbiao == null) {
					lbombbiao = Image.createImage("/lbombbiao.png");
				}
				if (bbombzi == null) {
					bbombzi = Image.createImage("/bbombzi.png");
				}
				if (sbombzi == null) {
					sbombzi = Image.createImage("/sbombzi.png");
				}
				if (lbombzi == null) {
					lbombzi = Image.createImage("/lbombzi.png");
				}
				if (tishikuang == null) {
					tishikuang = Image.createImage("/tishikuang.png");

				}
				if (tishizi == null) {
					tishizi = Image.createImage("/tishizi.png");

				}
			} catch (Exception e) {
			}

			break;

		case 12:
			// 过关界面
			if (stage == 1) {
				// gameFlag / 24 is an integer division, so, for example, gameFlag = 500 gives 20,
				// the weapon band. The five bands cover every value. Stage 1 sets life to a fixed
				// 5 or 6, while stages 2 to 4 add one life.
				if (gameFlag / 24 < 15) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life = 5;
					
				} else if (gameFlag / 24 >= 15 && gameFlag / 24 <= 20) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 1;
					life = 5;// 获得0001武器
				
				} else if (gameFlag / 24 >= 21 && gameFlag / 24 <= 25) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerFireLV = 2;
					life = 5;// 获得0001武器2级.
				
				} else if (gameFlag / 24 >= 26 && gameFlag / 24 <= 30) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					setBomb[0] = 1;
					life = 5;// 获得1枚炸弹.
				
				} else if (gameFlag / 24 >= 31) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life = 6;// 生命+1.
					
				}
			}
			if (stage == 2) {
				// The ratio is ((num2 << 10) * 100 / num) >> 10, since shifts bind looser than *
				// and /. So it is the percentage num2 / num, rounded down. For example, num2 = 45
				// and num = 50 give 46080 * 100 / 50 = 92160, and 92160 >> 10 = 90. num must not
				// be 0, or the division throws. num2 must stay below 20972, or (num2 << 10) * 100
				// overflows int.
				if ((num2 << 10) * 100 / num >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					 
				}
				// The bands are <80, 80–85, 86–90, 91–95 and 96–100. A ratio above 100, when num2
				// > num, matches none of them, so no dialog is set.
				if ((num2 << 10) * 100 / num >> 10 >= 80 && (num2 << 10) * 100 / num >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 2;
				}
				if ((num2 << 10) * 100 / num >> 10 >= 86 && (num2 << 10) * 100 / num >> 10 <= 90) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					// The fire level steps up by one and stops at 4. Any value outside 1..4 is
					// left unchanged.
					if (playerFireLV == 1) {
						playerFireLV = 2;
					} else if (playerFireLV == 2) {
						playerFireLV = 3;
					} else if (playerFireLV == 3) {
						playerFireLV = 4;
					} else if (playerFireLV == 4) {
						playerFireLV = 4;// 火力等级
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 91 && (num2 << 10) * 100 / num >> 10 <= 95) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					// bomb rises by one up to 3, and the matching setBomb slot 0..2 is marked. A
					// negative count is treated like 0. At 3 the count stays at 3, but slot 2 is
					// set again.
					if (bomb <= 0) {
						bomb = 1;
						setBomb[0] = 1;
					} else if (bomb == 1) {
						bomb = 2;
						setBomb[1] = 1;
					} else if (bomb == 2) {
						bomb = 3;
						setBomb[2] = 1;
					} else if (bomb == 3) {
						bomb = 3;// 炸弹个数
						setBomb[2] = 1;
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 96 && (num2 << 10) * 100 / num >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			if (stage == 3) {
				if ((num2 << 10) * 100 / num >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if ((num2 << 10) * 100 / num >> 10 >= 80 && (num2 << 10) * 100 / num >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 0;
				}
				if ((num2 << 10) * 100 / num >> 10 >= 86 && (num2 << 10) * 100 / num >> 10 <= 90) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					if (playerFireLV == 1) {
						playerFireLV = 2;
					} else if (playerFireLV == 2) {
						playerFireLV = 3;
					} else if (playerFireLV == 3) {
						playerFireLV = 4;
					} else if (playerFireLV == 4) {
						playerFireLV = 4;// 火力等级
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 91 && (num2 << 10) * 100 / num >> 10 <= 95) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					if (bomb <= 0) {
						bomb = 1;
						setBomb[0] = 1;
					} else if (bomb == 1) {
						bomb = 2;
						setBomb[1] = 1;
					} else if (bomb == 2) {
						bomb = 3;
						setBomb[2] = 1;
					} else if (bomb == 3) {
						bomb = 3;// 炸弹个数
						setBomb[2] = 1;
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 96 && (num2 << 10) * 100 / num >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			if (stage == 4) {
				if ((num2 << 10) * 100 / num >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if ((num2 << 10) * 100 / num >> 10 >= 80 && (num2 << 10) * 100 / num >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 1;
				}
				if ((num2 << 10) * 100 / num >> 10 >= 86 && (num2 << 10) * 100 / num >> 10 <= 90) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					if (playerFireLV == 1) {
						playerFireLV = 2;
					} else if (playerFireLV == 2) {
						playerFireLV = 3;
					} else if (playerFireLV == 3) {
						playerFireLV = 4;
					} else if (playerFireLV == 4) {
						playerFireLV = 4;// 火力等级
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 91 && (num2 << 10) * 100 / num >> 10 <= 95) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					if (bomb <= 0) {
						bomb = 1;
						setBomb[0] = 1;
					} else if (bomb == 1) {
						bomb = 2;
						setBomb[1] = 1;
					} else if (bomb == 2) {
						bomb = 3;
						setBomb[2] = 1;
					} else if (bomb == 3) {
						bomb = 3;// 炸弹个数
						setBomb[2] = 1;
					}
				}
				if ((num2 << 10) * 100 / num >> 10 >= 96 && (num2 << 10) * 100 / num >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			 
			break;
		case 13://通关;
			try {
				if (tongguan == null) {
					tongguan = Image.createImage("/tongguan.png");
				}
				if (tongguanzi == null) {
					tongguanzi = Image.createImage("/tongguanzi.png");
				}
			} catch (Exception e) {
			}
			break;
		case 15://通计;
			// The kill counters are reset here, so the ratio checked in case 12 counts only from
			// this point.
			num1 = 0;
			num2 = 0;// 杀死怪数
			menu1 = null;
			anjian1 = null;
			anjian3 = null;
			anjian5 = null;
			anjian6 = null;
			shensuo1 = null;
			shensuo3 = null;
			shensuo5 = null;
			shensuo6 = null;
			try {
				// yu1 and yu2 are kept only for stage 2. Other stages release them.
				if(stage==2){
					if(yu1 == null){
						yu1 = Image.createImage("/yu1.png");
					}
					if(yu2 == null){
						yu2 = Image.createImage("/yu2.png");
					}
				}else{
					yu1 = null;
					yu2 = null;
				}
				if (chengji == null) {
					chengji = Image.createImage("/chengji.png");
				}
				if (xianshida == null) {
					xianshida = Image.createImage("/xianshida.png");
				}
				if (xianshizhong == null) {
					xianshizhong = Image.createImage("/xianshizhong.png");
				}
				if (baojing == null) {
					baojing = Image.createImage("/baojing.png");
				}
				if (leida == null) {
					leida = Image.createImage("/leida.png");
				}
				if (leida1 == null) {
					leida1 = Image.createImage("/leida1.png");
				}
				if (leida2 == null) {
					leida2 = Image.createImage("/leida2.png");
				}
				if (leidabaojing == null) {
					leidabaojing = Image.createImage("/leidabaojing.png");
				}
				if (tongji1 == null) {
					tongji1 = Image.createImage("/tongji1.png");
				}
				if (bomb1 == null) {
					bomb1 = Image.createImage("/bomb.png");
				}
			} catch (Exception e) {
			}
			break;
		case 16://CONTINUE
			title = null;
			background = null;
			yun = null;
			dao = null;
			
			
			try {
				if (menu == null) {
					menu = Image.createImage("/menu.png");
				}
				if (menu1 == null) {
					menu1 = Image.createImage("/menu1.png");
				}
				if (anjian1 == null) {
					anjian1 = Image.createImage("/anjian1.png");
				}
				if (anjian2 == null) {
					anjian2 = Image.createImage("/anjian2.png");
				}
				if (anjian3 == null) {
					anjian3 = Image.createImage("/anjian3.png");
				}
				if (anjian4 == null) {
					anjian4 = Image.createImage("/anjian4.png");
				}
				if (anjian5 == null) {
					anjian5 = Image.createImage("/anjian5.png");
				}
				if (anjian6 == null) {
				anjian6 = Image.createImage("/anjian6.png");
				}
				if (anjian7 == null) {
					anjian7 = Image.createImage("/anjian7.png");
				}
				if (anjian8 == null) {
				anjian8 = Image.createImage("/anjian8.png");
				}			
				if (shensuo1 == null) {
					shensuo1 = Image.createImage("/shensuo1.png");
				}
				if (shensuo2 == null) {
					shensuo2 = Image.createImage("/shensuo2.png");
				}
				if (shensuo3 == null) {
					shensuo3 = Image.createImage("/shensuo3.png");
				}
				if (shensuo4 == null) {
					shensuo4 = Image.createImage("/shensuo4.png");
				}
				if (shensuo5 == null) {
					shensuo5 = Image.createImage("/shensuo5.png");
				}
				if (shensuo6 == null) {
					shensuo6 = Image.createImage("/shensuo6.png");
				}
				if (shensuo7 == null) {
					shensuo7 = Image.createImage("/shensuo7.png");
				}
				if (shensuo8 == null) {
				shensuo8 = Image.createImage("/shensuo8.png");
				}
				if (anjian9 == null) {
					anjian9 = Image.createImage("/anjian9.png");
				}
				if (shensuo9 == null) {
					shensuo9 = Image.createImage("/shensuo9.png");
				}
			} catch (Exception e) {
			}
			break;
		case 19:
			zanTing();	
			break;
		}
		// mainFlag is set for every flag, including ones that have no case.
		mainFlag = flag;
	}

	public void run() {
		long rate = 40;
		long sta = 0;
		long end = 0;
		long diff = 0;
		// Each frame aims at 40 ms. A frame that runs longer is not made up for.
		while (alowRun) {
			sta = System.currentTimeMillis();
			Thread.yield();
			if (gameRunning) {
				autoEvent();
			}
			// The music state is checked again every frame, so a change to yinyue or soundON takes
			// effect on the next frame.
			if(yinyue&&soundON){
				startMusic();
			}else{
				stopMusic();
			}
			repaint();
			serviceRepaints();
			end = System.currentTimeMillis();
			diff = end - sta;
			if (diff < rate) {
				try {
					Thread.sleep(rate - diff);
				} catch (Exception e) {
				}
			}
		}
		// The MIDlet is shut down once alowRun becomes false.
		try {
			app.destroyApp(false);
			app.notifyDestroyed();
		} catch (Exception e) {
		}
	}

	/**
	 * This toggles between paused and running. The buttons are cleared first, so a key held at the
	 * moment of pausing does not stay pressed.
	 */
	public void pauseGame() {
		clearButton();
		if (gameRunning) {
			gameRunning = false;
			yinyue = false;
			stopMusic();
		} else {
			gameRunning = true;
			yinyue = true;
		}
	}

	protected void clearButton() {
		P_UP = P_DOWN = P_LEFT = P_RIGHT = false;
	}

	public void hideNotify() {
		// Nothing happens while the game is already paused, so hiding the screen never resumes it
		// through the toggle.
		if (gameRunning) {
			if (mainFlag == 8) {// 游戏中最小化
				pauseGame();
			} else {
				// DQZT saves the screen to return to. The check stops a second hide from
				// overwriting DQZT with 19.
				if (mainFlag != 19) {
					DQZT = mainFlag;
					stopMusic();
					changeMain(19);
				}
			}
		}
	}

	public void showNotify() {

	}
}
