import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {

	private Boss temp;
	private Boss boss;
	private boolean gameRunning = true;
	private int mainFlag = 0;
	private int gameFlag = 0;
	private int gameFlag1 =0;
	private int stageClearFlag = 0;
	private final int SCREEN_W;
	private final int SCREEN_H;
	private boolean flagBossDie;
	private int drawPoint;
	private static Image imgMyShip;
	private static Image background;
	private static Image lifeicon;
	private static Image jinengkuang;
	private static Image kuangguangbiao;
	private static Image playerShot;
	private static Image subShot;
	private static Image[] jiGuang = new Image[4];
	private static Image imgLazerHit;
	private static Image bdazhao1;
	private static Image bdazhao2;
	private static Image sbaozha;
	private static Image superAttack_3;
	private int superAttackFlag;
	private int playerX;
	private int playerY;
	private boolean playerAlive;
	private int playerBombFlag;
	private int playerShow;
	private int life;
	private int bomb;
	private int score;
	private int mudeki;
	private int playerWeapon;
	private int playerFireLV;
	private boolean[] playerShotAlive;
	private int shotWait;
	private int subShotWait;
	private int backY;
	private int backY1;
	private int backY2;
	private int backY3;
	private int backY4;
	private int backY5;
	private boolean P_UP;
	private boolean P_DOWN;
	private boolean P_LEFT;
	private boolean P_RIGHT;
	private static Image[] enemy = new Image[18];
	private static Image playerDieBomb;
	private static Image enemyDieBomb_2;
	private boolean[] enemyAlive;
	private int[] enemyType;
	private int[] enemyX;
	private int[] enemyY;
	private int[] enemyXSize;
	private int[] enemyYSize;
	private int[] hasItem;
	private int[] enemyBombFlag;
	private Image[] imgEShot;
	private boolean[] EShotAlive;
	private boolean[] itemAlive;
	private static Image imgItem;
	private static Image item1;
	private static Image LV;
	private static Image bossDieBomb;
	private int logoCount;
	private int makingCount;
	private int makingCount1;
	private int titleCount;
	private static Image net;
	private static Image sp;
	private static Image cp;
	private int stage;
	

	private boolean stageInited;
	private boolean donghua;
	private int mapScroll;
	private boolean bossBattle;
	private boolean bossCreated;
	private int gameOverFlag;
	private boolean stageClear;
	private boolean gameAlive;
	private int helpCount;
	
	private int bombbianhao;
	private int num1;
	private int num2;
	private int XV1;
	int[] setBomb;
	int i_Dialog_flag;
	Dialog D_dialog;
	String[] eventW1;
	String[] eventW4;
	String[] eventW5;
	String[] eventW6;

	
	// images are loaded in batches, one batch per range of logo frames
	protected void loadDate() {
		try {
			if (logoCount >= 205 && logoCount < 210) {
				if (imgMyShip == null) {
					imgMyShip = Image.createImage("/p.png");
				}
				if (playerShot == null) {
					playerShot = Image.createImage("/tshot.png");
				}
				if (subShot == null) {
					subShot = Image.createImage("/subShot.png");
				}
			}
			if (logoCount >= 210 && logoCount < 215) {
				if (lifeicon == null) {
					lifeicon = Image.createImage("/lifeicon.png");
				}
				if (jinengkuang == null) {
					jinengkuang = Image.createImage("/jinengkuang.png");
				}
				if (kuangguangbiao == null) {
					kuangguangbiao = Image.createImage("/kuangguangbiao.png");
				}
				if (playerDieBomb == null) {
					playerDieBomb = Image.createImage("/bomb_p.png");
				}
			}
			if (logoCount >= 215 && logoCount < 220) {
				if (bdazhao1 == null) {
					bdazhao1 = Image.createImage("/bdazhao1.png");
				}
				if (bdazhao2 == null) {
					bdazhao2 = Image.createImage("/bdazhao2.png");
				}
				if (sbaozha == null) {
					sbaozha = Image.createImage("/sbaozha.png");
				}
			}
			if (logoCount >= 220 && logoCount < 225) {
				if (superAttack_3 == null) {
					superAttack_3 = Image.createImage("/sa3.png");
				}

			}
			if (logoCount >= 225 && logoCount < 230) {
				if (enemyDieBomb_2 == null) {
					enemyDieBomb_2 = Image.createImage("/ebomb2.png");
				}
				if (bossDieBomb == null) {
					bossDieBomb = Image.createImage("/bomb_boss.png");
				}
			}
			if (logoCount >= 230 && logoCount < 235) {

				for (int i = 0; i < 4; i++) {
					if (jiGuang[i] == null) {
						jiGuang[i] = Image.createImage("/jg_" + i + ".png");
					}
				}
				if (imgLazerHit == null) {
					imgLazerHit = Image.createImage("/lazerHit.png");
				}
			}
			if (logoCount >= 235 && logoCount < 245) {
				// Index 0 is never loaded, so enemy[0] stays null.
				for (int i = 1; i < 18; i++) {
					if (enemy[i] == null) {
						enemy[i] = Image.createImage("/e" + i + ".png");
					}
				}
			}
			if (logoCount >= 245 && logoCount < 250) {
				for (int i = 0; i < enemyX.length; i++) {
					enemyX[i] = 0;
					enemyY[i] = 0;
				}
				for (int i = 0; i < 8; i++) {
					imgEShot[i] = Image.createImage("/eshot" + i + ".png");
				}
			}
			if (logoCount >= 250 && logoCount < 253) {
				if (imgItem == null) {
					imgItem = Image.createImage("/item.png");
				}
				if (item1 == null) {
					item1 = Image.createImage("/item1.png");
				}
				if (LV == null) {
					LV = Image.createImage("/LV.png");
				}
			}
		} catch (Exception e) {
			System.out.println("no photo");
		}
	}

	protected void loadStage() {
		if (makingCount == 20) {

		}
		try {
			 
			// The background is static and is only read when null, so reset() or a stage clear
			// must null it first. A failed load leaves it null for the next call.
			if (background==null){

					background = Image.createImage("/stage" + stage+ ".png");

			}
		} catch (Exception e) {
		}
	}

	protected void makeNewGame() {
		drawPoint = 7;
		gameAlive = true;
		backY = 0;
		backY1 = 0;
		backY2 = 0;
		backY3 = 0;
		backY4 = 0;
		backY5 = 0;
		stage = 1;
		score = 0;
		life = 1;
		bomb = 3;
		playerWeapon = 0;
		playerFireLV = 0;
		stageClear = false;
		flagBossDie = false;
		num1 = 0;
		num2 = 0;
		gameFlag =0;
		// setBomb must already hold at least 3 slots.
		setBomb[0] = 0;
		setBomb[1] = 1;
		setBomb[2] = 2;
		bombbianhao = setBomb[0];
		makeGame();
	}

	protected void makeGame() {
		stageClear = false;
		gameRunning = true;
		playerAlive = true;
		playerX = SCREEN_W / 2;
		// The player starts below the bottom edge of the screen.
		playerY = SCREEN_H + 20;
		P_UP = false;
		P_DOWN = false;
		P_LEFT = false;
		P_RIGHT = false;
		playerBombFlag = 0;
		mudeki = 60;
		playerShow = 20;
		stageInited = false;
		gameOverFlag = 0;
		mapScroll = 0;
		bossBattle = false;
		bossCreated = false;
		boss = null;
		// The Boss for the stage is kept across retries and is only rebuilt after reset() clears
		// temp.
		if (temp == null) {
			temp = new Boss(stage);
		}

		// The loop counts assume the arrays hold 30 player shots, 20 enemies, 100 enemy shots and
		// 10 items.
		for (int i = 0; i < 30; i++) {
			playerShotAlive[i] = false;
		}
		for (int i = 0; i < 20; i++) {
			enemyAlive[i] = false;
			enemyType[i] = 0;
			enemyBombFlag[i] = 99;
			hasItem[i] = 99;
		}
		for (int i = 0; i < 100; i++) {
			EShotAlive[i] = false;
		}
		for (int i = 0; i < 10; i++) {
			itemAlive[i] = false;
		}
		
	}

	protected void reset() {
		temp = null;
		background = null;
	}

	protected void pong() {
		for (int j = 0; j < 20; j++) {
			// Types 0, 3, 5, 13 and 14 never kill the player on contact.
			if(enemyType[j] != 0&&enemyType[j] != 3&&enemyType[j] != 5&&enemyType[j] != 13&&enemyType[j] != 14){
				if (enemyAlive[j] && playerAlive
						&& Math.abs(enemyX[j] - playerX) <= enemyXSize[j] / 2 + 4
						&& Math.abs(enemyY[j] - playerY) <= enemyYSize[j] / 2 + 6) {
					playerDie();
				}
			}
			
		}
		// The boss uses a fixed square of 27 pixels each way, whatever its image size.
		if (boss != null && boss.alive && playerAlive
				&& Math.abs(boss.x - playerX) <= 27
				&& Math.abs(boss.y - playerY) <= 27) {
			playerDie();
		}
		
	}

	protected void ofPlayer() {
		// Respawn waits until playerBombFlag reaches 40 and a life remains. It also refills bomb
		// to 3.
		if (!playerAlive && playerBombFlag >= 40 && life > 0) {
			playerAlive = true;
			playerBombFlag = 0;
			bomb = 3;
			mudeki = 60;
			playerShow = 20;
			playerX = SCREEN_W / 2;
			playerY = SCREEN_H + 20;
		}
		if (playerShow > 0) {
			playerShow--;
		}
		if (mudeki > 0) {
			mudeki--;
		}
			
		// shotWait is lowered every frame without a floor, so firing happens once it drops below
		// zero.
		shotWait--;
		if (shotWait < 0) {
			creatPlayerShotPat();
		}
		if (subShotWait > 0) {
			subShotWait--;
		}
		// After subShotWait is set to 20 it reaches 0 again 20 frames later, so the sub shot fires
		// every 20 frames.
		if (subShotWait == 0) {
			subFire();
			subShotWait = 20;
		}
		playerShotMove();
		if (superAttackFlag > 0) {
			superAttackFlag++;
		}
		
	}
	
	/**
	 * This is the stage 1 variant. It respawns and counts down but never fires.
	 */
	protected void ofPlayer1() {
		if (!playerAlive && playerBombFlag >= 40 && life > 0) {
			playerAlive = true;
			playerBombFlag = 0;
			bomb = 3;
			mudeki = 60;
			playerShow = 20;
			playerX = SCREEN_W / 2;
			playerY = SCREEN_H + 20;
		}
		if (playerShow > 0) {
			playerShow--;
		}
		if (mudeki > 0) {
			mudeki--;
		}
	
	}

	protected void ofEnemy() {
		// gameFlag is raised before ofEnemy runs, so enemies spawn on every 30th frame of play.
		if (gameFlag % 30 == 0) {
			EncountEnemy();
		}
		enemyMove();
		EFire();
		EShotMove();

	}

	protected void ofBoss() {
		if (temp != null) {
			temp.hold();
		}
		// The create check runs before the removal below, so a boss removed this frame is
		// recreated on the next frame if stageClear is still false.
		if (bossBattle && boss == null&&!stageClear) {
			createBoss();
		}
		if (boss != null && boss.BossBombFlag >= 40) {
			boss = null;
		}
		if (bossBattle && boss != null) {
			if (boss.bigCan > 0) {
				boss.bigCan--;
			}

			boss.move();
			// BossAttackFlag cycles 0..attackLoop_1 inclusive and only advances while the boss can
			// be damaged. Attack windows past attackLoop_1 are never reached, and the gaps between
			// windows are pauses.
			if (boss.canbeDamage) {
				if (boss.BossAttackFlag == boss.attackLoop_1) {
					boss.BossAttackFlag = 0;
				} else {
					boss.BossAttackFlag++;
				}
			}
			
			//每个BOSS攻击方式多样
			switch (stage) {
			case 1:

				break;
			case 2:
				if (boss.BossAttackFlag >= 40 && boss.BossAttackFlag < 80) {
					boss.fire(1);

				} else if (boss.BossAttackFlag >= 120
						&& boss.BossAttackFlag < 160) {
					boss.fire(13);

				} else if (boss.BossAttackFlag >= 180
						&& boss.BossAttackFlag < 240) {
					boss.fire(10);
				} else if (boss.BossAttackFlag >= 270
						&& boss.BossAttackFlag < 320) {
					boss.fire(5);
				}
				break;
			case 3:
				if (boss.BossAttackFlag > 30 && boss.BossAttackFlag < 60) {
					boss.fire(2);

				} else if (boss.BossAttackFlag >= 120
						&& boss.BossAttackFlag < 180) {
					boss.fire(5);

				} else if (boss.BossAttackFlag >= 200
						&& boss.BossAttackFlag < 260) {
					boss.fire(10);
				} else if (boss.BossAttackFlag >= 280
						&& boss.BossAttackFlag < 360) {
					boss.fire(0);
				}
				
				break;
			case 4:
				if (boss.BossAttackFlag > 0 && boss.BossAttackFlag < 20) {
					boss.fire(12);

				} else if (boss.BossAttackFlag >= 40
						&& boss.BossAttackFlag < 100) {
					boss.fire(1);

				} else if (boss.BossAttackFlag >= 120
						&& boss.BossAttackFlag < 180) {
					boss.fire(5);
				} else if (boss.BossAttackFlag >= 200
						&& boss.BossAttackFlag < 260) {
					boss.fire(10);
				}
				break;
			case 5:
				if (boss.BossAttackFlag >= 30 && boss.BossAttackFlag < 100) {
					boss.fire(0);
				} else if (boss.BossAttackFlag >= 120
						&& boss.BossAttackFlag < 180) {
					boss.fire(12);
				} else if (boss.BossAttackFlag >= 200
						&& boss.BossAttackFlag < 260) {
					boss.fire(10);
				} else if (boss.BossAttackFlag >= 280
						&& boss.BossAttackFlag < 360) {
					boss.fire(7);
				}
				break;

			}
			// The check is strict, so a boss at exactly 0 HP does not die.
			if (boss.HP < 0) {
				boss.die();
			}
			
		}		
	}

	protected void ofItem() {
		itemMove();
		itemDie();
	}

	public void autoEvent() {// 自动更改的数值都放在这里

		switch (mainFlag) {
		case 1:

			logoCount++;
			// After frame 200 the three logo images are released and loadDate runs every frame.
			if (logoCount > 200) {
				net = null;
				sp = null;
				cp = null;
				loadDate();
				makingCount1++;
				
			}
			break;
		case 2:
			titleCount++;
			gameAlive = false;
			if(donghua){
				changeMain(16);
			}

			break;
		case 8:
			// Enemy shots are cleared on even flags 2 to 18, which is 9 times per super attack.
			if (superAttackFlag > 0 && superAttackFlag < 20
					&& superAttackFlag % 2 == 0) {// 超级大招时，清空所有子弹
				for (int i = 0; i < 100; i++) {
					EShotAlive[i] = false;
				}
			}
			if (superAttackFlag > 0 && superAttackFlag < 20) {
				// XV1 grows by 15 a frame while superAttackFlag is 1..19 and drops to 0 once it
				// reaches 20.
				XV1 = XV1 + 15;
			}
			if (superAttackFlag >= 20) {
				XV1 = 0;
			}
			gameFlag++;
			// backY takes one pixel a frame, so it wraps every 321 frames.
			if (backY == 320) {
				backY = 0;
			} else {
				backY++;
			}
			if (backY2 == 640) {
				backY2 = 0;
			} else {
				backY2 += 3;
			}
			if (backY3 == 640) {
				backY3 = 0;
			} else {
				backY3 += 4;
			}
			if (backY4 == 640) {

				backY4 = 0;
			} else {
				// The else belongs only to the last if, so the step adds up: mapScroll 6 gives
				// 2+3+1 = 6 pixels, and mapScroll 14 gives 2+3+4+5 = 14.
				if (mapScroll > 3)
					backY4 += 2;
				if (mapScroll > 5)
					backY4 += 3;
				if (mapScroll > 10)
					backY4 += 4;
				if (mapScroll > 13)
					backY4 += 5;
				else
					backY4 += 1;
			}
			if (backY5 == 640) {
				backY5 = 0;
			} else {
				backY5 += 3;
			}
			if (stage == 1) {
				ofPlayer1();
			} else {
				ofPlayer();
			}
			playerMove();
			ofEnemy();
			ofBoss();
			ofItem();
			gameOver();
			pong();
			if (stageClear) {
				if (stageClearFlag > 0) {
					stageClearFlag--;
				}
				if (stageClearFlag == 0) {
					// Stage 5 is the last one and goes to state 13 instead of 12.
					if (stage < 5) {
						changeMain(12);
					} else {
						changeMain(13);
					}
					// Clearing the cached background makes loadStage read the next stage's image.
					background = null;
				}
			}
			break;
		case 10:
			if (helpCount > 0)
				helpCount--;
			break;

		case 14:
			makingCount++;
			flagBossDie = false;
			// Frames 1..53 keep retrying the background load. Frame 54 builds the stage and leaves
			// this state.
			if (makingCount > 0 && makingCount <= 53) {
				loadStage();
			}
			if (makingCount > 53) {
				makeGame();
				changeMain(15);
				// Only stage 2 refills bombs here. Stages 2 to 5 each open their own dialog text.
				if (stage == 2) {
					bomb = 3;
					D_dialog=parseWords(eventW1);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if (stage == 3) {
					D_dialog=parseWords(eventW4);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if (stage == 4) {
					D_dialog=parseWords(eventW5);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if (stage == 5) {
					D_dialog=parseWords(eventW6);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
			}
			break;
		case 15:
			gameFlag1++ ;
			break;
		}

	}
	
}
