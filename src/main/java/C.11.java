import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {

    private int bossFlag = 0;
    
    private int gameFlag = 0;
    
    //画面サイズ
    private final int SCREEN_W;
    private final int SCREEN_H;
    
    //ボス撃破フラグ
    private boolean flagBossDie;
    
    //円周上の座標
    private final int CIRCLEX[];
    private final int CIRCLEY[];
    
    //ボスの画像サイズ
    private final int BOSS_SIZEX[];
    private final int BOSS_SIZEY[];

    //プレイヤー座標
    private int playerX;
    private int playerY;
    
    //オプション追従座標
    private int subX[];
    private int subY[];
    
    //プレイヤー生存フラグ
    private boolean playerAlive;
    
    //プレイヤーの無敵モード
    private int mudeki;
    
    //敵のショット画像配列
    private Image imgEShot[];
    
    //敵のショット生存フラグ
    private boolean EShotAlive[];
    
    //敵のショットタイプ
    private int EShotType[];
    
    //敵のショットの座標
    private int EShotX[];
    private int EShotY[];
    
    //敵のショットの速度
    private int EShotVX[];
    private int EShotVY[];
    
    //座標計算結果
    private int path[];

    //アイテム生存フラグ
    private boolean itemAlive[];
    
    //アイテム画像
    private static Image imgItem;
    private static Image item1;
    
    //アイテムタイプ
    private int itemType[];
    
    //アイテムの座標
    private int itemX[];
    private int itemY[];
    
    //アイテムの移動方向
    private int itemDirection[];
    
    //アイテムの移動速度
    private int itemVX[];
    
    //アイテムの移動速度
    private int itemVY[];
    
    //アイテム移動時間
    private int itemMoveFlag[];
    
    //ステージ
    private int stage; 

    /**
	 * 敵のショットの描画
	 * @param g
	 */
	public void drawEShot(Graphics g) {
		// Culling, option and player hits, and the type 3 split all run here, every time the shots
		// are drawn.
		EShotDie();

		for (int i = 0; i < 100; i++) {
			// Shot coordinates are stored in tenths of a pixel, so every draw and hit test divides
			// by 10. Types above 7 are never drawn.
			if (EShotAlive[i] && EShotType[i] <= 7) {

				switch (EShotType[i]) {
				case 1:
					// Each shot image is a strip of frames. The clip shows one frame and the draw
					// offset picks which: here the frame is 10 px wide, so -15 shows the second
					// frame. The frame changes every 2 gameFlag ticks.
					g.setClip(EShotX[i] / 10 - 5, EShotY[i] / 10 - 5, 10, 10);
					if (gameFlag % 4 < 2) {
						g.drawImage(imgEShot[1], EShotX[i] / 10 - 5,
								EShotY[i] / 10 - 5, Graphics.TOP
										| Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[1], EShotX[i] / 10 - 15,
								EShotY[i] / 10 - 5, Graphics.TOP
										| Graphics.LEFT);
					}
					break;
				case 2:
					g.setClip(EShotX[i] / 10 - 5, EShotY[i] / 10 - 1, 10, 3);
					if (gameFlag % 4 < 2) {
						g.drawImage(imgEShot[2], EShotX[i] / 10 - 5,
								EShotY[i] / 10 - 1, Graphics.TOP
										| Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[2], EShotX[i] / 10 - 5,
								EShotY[i] / 10 - 4, Graphics.TOP
										| Graphics.LEFT);
					}
					break;
				case 3:
					g.setClip(EShotX[i] / 10 - 8, EShotY[i] / 10 - 8, 17, 17);
					if (gameFlag % 4 < 2) {
						g.drawImage(imgEShot[3], EShotX[i] / 10 - 8,
								EShotY[i] / 10 - 8, Graphics.TOP
										| Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[3], EShotX[i] / 10 - 25,
								EShotY[i] / 10 - 8, Graphics.TOP
										| Graphics.LEFT);
					}
					break;
				case 4:
					g.setClip(EShotX[i] / 10 - 1, EShotY[i] / 10 - 5, 3, 10);
					if (gameFlag % 4 < 2) {
						g.drawImage(imgEShot[4], EShotX[i] / 10 - 1,
								EShotY[i] / 10 - 5, Graphics.TOP
										| Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[4], EShotX[i] / 10 - 4,
								EShotY[i] / 10 - 5, Graphics.TOP
										| Graphics.LEFT);
					}
					break;
				case 5:
					g.setClip(EShotX[i] / 10 - 2, EShotY[i] / 10 - 2, 5, 5);
					if (gameFlag % 4 < 2) {
						g.drawImage(imgEShot[5], EShotX[i] / 10 - 2,
								EShotY[i] / 10 - 2, Graphics.TOP
										| Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[5], EShotX[i] / 10 - 7,
								EShotY[i] / 10 - 2, Graphics.TOP
										| Graphics.LEFT);
					}
					break;
				case 6:
					g.setClip(EShotX[i] / 10 - 3, EShotY[i] / 10 - 3, 6, 7);
					// Four frames, 6 px apart, each held for 2 ticks of an 8-tick cycle.
					if(gameFlag % 8 < 2){
						g.drawImage(imgEShot[6], EShotX[i] / 10 - 3, EShotY[i] / 10 - 3,
								Graphics.TOP | Graphics.LEFT);
					} else if(gameFlag % 8 < 4 && gameFlag % 8 >= 2){
						g.drawImage(imgEShot[6], EShotX[i] / 10 - 9, EShotY[i] / 10 - 3,
								Graphics.TOP | Graphics.LEFT);
					} else if(gameFlag % 8 < 6 && gameFlag % 8 >= 4){
						g.drawImage(imgEShot[6], EShotX[i] / 10 - 15, EShotY[i] / 10 - 3,
								Graphics.TOP | Graphics.LEFT);
					} else if(gameFlag % 8 < 8 && gameFlag % 8 >= 6){
						g.drawImage(imgEShot[6], EShotX[i] / 10 - 21, EShotY[i] / 10 - 3,
								Graphics.TOP | Graphics.LEFT);
					}
					break;
				case 7:
					g.setClip(EShotX[i] / 10, EShotY[i] / 10, 16, 16);
					if(gameFlag % 4 < 2){
						g.drawImage(imgEShot[7], EShotX[i] / 10, EShotY[i] / 10,
								Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(imgEShot[7], EShotX[i] / 10 - 16, EShotY[i] / 10,
								Graphics.TOP | Graphics.LEFT);
					}
					break;
				default:
					// No clip is set for these types. The clip was reset at the end of the
					// previous shot, so the whole image is drawn centred.
					g.drawImage(imgEShot[EShotType[i]], EShotX[i] / 10,
							EShotY[i] / 10, Graphics.HCENTER | Graphics.VCENTER);
				}

				g.setClip(0, 0, SCREEN_W, SCREEN_H);
			}

		}

	}

    /**
	 * 敵のショットの移動
	 */
	protected void EShotMove() {

		for (int i = 0; i < 100; i++) {

			if (EShotAlive[i]) {

				if (EShotType[i] == 2) {
					// Type 2 bounces off the side edges by flipping only VX.
					if (EShotX[i] / 10 <= 0 || EShotX[i] / 10 >= SCREEN_W) {
						EShotVX[i] = -EShotVX[i];
					}
				}

				if (EShotType[i] == 4) {

					if (EShotY[i] / 10 >= SCREEN_H) {

						// Re-aims at the player at speed 6 on every move while the shot stays at
						// or below the bottom edge. Aiming 30 px right and 10 px up gives (9,-3) *
						// 6 = (54,-18) tenths per tick.
						path = setTarget(EShotX[i] / 10, EShotY[i] / 10,
								playerX, playerY, 6);

						EShotVX[i] = path[0];
						EShotVY[i] = path[1];

					}

				}

				EShotX[i] += EShotVX[i];
				EShotY[i] += EShotVY[i];

			}

		}

	}

	/**
	 * 敵のショットの消滅＆プレイヤーとオプションの判定
	 */
	protected void EShotDie() {

		for (int i = 0; i < 100; i++) {

			if (EShotAlive[i]) {

				if (EShotType[i] == 3) {

					// A type 3 shot bursts at y >= 160 px into 16 type 5 shots, one for every
					// second CIRCLEX/CIRCLEY entry from 0 to 30, at doubled speed.
					if (EShotY[i] / 10 >= 160) {

						int x3 = EShotX[i] / 10;
						int y3 = EShotY[i] / 10;

						createEshot(5, x3, y3, CIRCLEX[0] * 2, CIRCLEY[0] * 2);
						createEshot(5, x3, y3, CIRCLEX[2] * 2, CIRCLEY[2] * 2);
						createEshot(5, x3, y3, CIRCLEX[4] * 2, CIRCLEY[4] * 2);
						createEshot(5, x3, y3, CIRCLEX[6] * 2, CIRCLEY[6] * 2);
						createEshot(5, x3, y3, CIRCLEX[8] * 2, CIRCLEY[8] * 2);
						createEshot(5, x3, y3, CIRCLEX[10] * 2,
								CIRCLEY[10] * 2);
						createEshot(5, x3, y3, CIRCLEX[12] * 2,
								CIRCLEY[12] * 2);
						createEshot(5, x3, y3, CIRCLEX[14] * 2,
								CIRCLEY[14] * 2);
						createEshot(5, x3, y3, CIRCLEX[16] * 2,
								CIRCLEY[16] * 2);
						createEshot(5, x3, y3, CIRCLEX[18] * 2,
								CIRCLEY[18] * 2);
						createEshot(5, x3, y3, CIRCLEX[20] * 2,
								CIRCLEY[20] * 2);
						createEshot(5, x3, y3, CIRCLEX[22] * 2,
								CIRCLEY[22] * 2);
						createEshot(5, x3, y3, CIRCLEX[24] * 2,
								CIRCLEY[24] * 2);
						createEshot(5, x3, y3, CIRCLEX[26] * 2,
								CIRCLEY[26] * 2);
						createEshot(5, x3, y3, CIRCLEX[28] * 2,
								CIRCLEY[28] * 2);
						createEshot(5, x3, y3, CIRCLEX[30] * 2,
								CIRCLEY[30] * 2);

						EShotAlive[i] = false;
					}

				}

				// These bounds are in tenths of a pixel: -100 is 10 px off the left or top edge,
				// and SCREEN_W * 10 + 100 is 10 px past the right edge.
				if (EShotX[i] < -100 || EShotX[i] > SCREEN_W * 10 + 100
						|| EShotY[i] < -100 || EShotY[i] > SCREEN_H * 10 + 100) {

					EShotAlive[i] = false;

				} else {

					// Options are tested before the player, so a shot overlapping both is absorbed
					// by the option and playerDie is not called. Option box is ±8 by ±5 px; player
					// box is ±10 by ±12 px.
					if (playerAlive && (Math.abs(EShotX[i] / 10 - subX[0]) <= 8)
							&& (Math.abs(EShotY[i] / 10 - subY[0]) <= 5)) {

						//サブ1の判定
						EShotAlive[i] = false;

					} else if (playerAlive
							&& (Math.abs(EShotX[i] / 10 - subX[1]) <= 8)
							&& (Math.abs(EShotY[i] / 10 - subY[1]) <= 5)) {

						//サブ2の判定
						EShotAlive[i] = false;

					} else if (playerAlive
							&& (Math.abs(EShotX[i] / 10 - playerX) <= 10)
							&& (Math.abs(EShotY[i] / 10 - playerY) <= 12)) {

						//プレイヤーとの判定
						EShotAlive[i] = false;
						playerDie();

					} else {

						// Once the boss is dead, every shot that touches nothing is cleared on
						// this pass.
						if (flagBossDie) {

							EShotAlive[i] = false;

						}

					}

				}

			}

		}

	}
		
    /**
	 * アイテムの描画
	 * @param g
	 */
	public void drawItem(Graphics g) {

		for (int i = 0; i < itemAlive.length; i++) {
			
			// The clip is set before the alive check, and case 4 overrides it with its own clip.
			g.setClip(itemX[i] - 13, itemY[i] - 12, 25, 23);

			if (itemAlive[i]) {
				switch (itemType[i]) {
				case 0:
					g.drawImage(imgItem, itemX[i] - 13, itemY[i] - 12,
							Graphics.LEFT | Graphics.TOP);
					break;
				case 1:
					// The strip frames are 25 px wide. Ticks 0–50, 51–100 and 101–149 show the
					// frames at 25, 50 and 75.
					if (gameFlag % 150 <= 50) {
						g.drawImage(imgItem, itemX[i] - 13 - 25, itemY[i] - 12,
								Graphics.LEFT | Graphics.TOP);
					} else if (gameFlag % 150 <= 100) {
						g.drawImage(imgItem, itemX[i] - 13 - 50, itemY[i] - 12,
								Graphics.LEFT | Graphics.TOP);
					} else if (gameFlag % 150 <= 150) {
						g.drawImage(imgItem, itemX[i] - 13 - 75, itemY[i] - 12,
								Graphics.LEFT | Graphics.TOP);
					}
					break;
				case 4:
					g.setClip(itemX[i] - 18, itemY[i] - 12, 25, 24);
					if (gameFlag % 100 < 50) {
						g.drawImage(item1, itemX[i] - 18, itemY[i] - 12,
								Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(item1, itemX[i] - 18 - 25, itemY[i] - 12,
								Graphics.TOP | Graphics.LEFT);
					}
					break;
				}

			}

		}

		g.setClip(0, 0, SCREEN_W, SCREEN_H);

	}

	/**
	 * アイテムの発生
	 * @param type
	 * @param x
	 * @param y
	 */
	protected void createItem(int type, int x, int y) {

		// Takes the first free slot. With every slot in use, the item is dropped without notice.
		for (int i = 0; i < itemAlive.length; i++) {
			if (!itemAlive[i]) {
				itemAlive[i] = true;
				itemType[i] = type;
				itemDirection[i] = 8;
				itemMoveFlag[i] = 4;
				itemX[i] = x;
				itemY[i] = y;

				break;

			}

		}

	}

	/**
	 * アイテムの移動
	 */
	protected void itemMove() {

		for (int i = 0; i < itemAlive.length; i++) {

			// Items move only on even gameFlag ticks. Directions follow a numeric keypad (8 up, 2
			// down, 4 left, 6 right). The counter starts at 4 and is decremented before the test,
			// so each direction lasts 4 moves.
			if (itemAlive[i] && gameFlag % 2 == 0 && itemMoveFlag[i] >= 0) {
				itemMoveFlag[i]--;

				// The loop goes 8,7,4,1,2,3,6,9 and back to 8. Horizontal steps sum to 0. Vertical
				// steps sum to 3 per round, so 4 moves per direction give 12 px, and the drift
				// below adds 32 px: 44 px down per 32-move loop.
				switch (itemDirection[i]) {
				case 1:
					itemVX[i] = -2;
					itemVY[i] = 3;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 2;
						itemMoveFlag[i] = 4;
					}

					break;
				case 2:
					itemVX[i] = 0;
					itemVY[i] = 4;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 3;
						itemMoveFlag[i] = 4;
					}

					break;
				case 3:
					itemVX[i] = 2;
					itemVY[i] = 3;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 6;
						itemMoveFlag[i] = 4;
					}

					break;
				case 4:
					itemVX[i] = -3;
					itemVY[i] = 0;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 1;
						itemMoveFlag[i] = 4;
					}

					break;
				case 6:
					itemVX[i] = 3;
					itemVY[i] = 0;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 9;
						itemMoveFlag[i] = 4;
					}

					break;
				case 7:
					itemVX[i] = -2;
					itemVY[i] = -2;

					if (itemMoveFlag[i] == 0) {
						itemDirection[i] = 4;
						itemMoveFlag[i] = 4;
					}

					break;
				case 8:
					itemVX[i] = 0;
					itemVY[i] = -3;

					if (itemMoveFlag[i] == 0) {

						itemDirection[i] = 7;
						itemMoveFlag[i] = 4;
					}

					break;
				case 9:
					itemVX[i] = 2;
					itemVY[i] = -2;

					if (itemMoveFlag[i] == 0) {

						itemDirection[i] = 8;
						itemMoveFlag[i] = 4;
					}

					break;
				}
				itemX[i] += itemVX[i];
				itemY[i] += itemVY[i];

				// Always true here because of the outer test; it gives a steady 1 px downward
				// drift per move.
				if (gameFlag % 2 == 0) {
					itemY[i]++;
				}
			}

		}

	}

	/**
	 * アイテムの取得
	 */
	protected void itemDie() {

		for (int i = 0; i < itemAlive.length; i++) {

			if (playerAlive && itemAlive[i]
					&& Math.abs(playerX - itemX[i]) <= 14
					&& Math.abs(playerY - itemY[i]) <= 18) {

				playerPowerup(itemType[i]);
				// Picking up an item also grants 30 ticks of mudeki.
				mudeki = 30;
				itemAlive[i] = false;

			}

			// Runs whether or not the item is alive, so items that have fallen off screen are
			// cleared here too.
			if (itemY[i] >= SCREEN_H + 10) {
				itemAlive[i] = false;
			}

		}

	}

    /**
     * 始点から目標点へ向かう速度を求める（長い軸を9として比例配分し、speed倍する）
     */
    public int[] setTarget(int fromX, int fromY, int toX, int toY, int speed) {
        int stepX = 0;
        int stepY = 0;
        byte step = 9;
        // The longer axis gets a step of 9 and the shorter one a truncated share. From (0,0) to
        // (30,10) this gives (9,3). Equal distances, including the same point, give a diagonal of
        // ±9 on both axes, so there is never a division by zero.
        if(Math.abs(fromX - toX) > Math.abs(fromY - toY)) {
            if(toX < fromX)
                stepX = -step;
            else
                stepX = step;
            if(toY < fromY)
                stepY = -(Math.abs(fromY - toY) * step) / Math.abs(fromX - toX);
            else
                stepY = (Math.abs(fromY - toY) * step) / Math.abs(fromX - toX);
        } else
        if(Math.abs(fromX - toX) < Math.abs(fromY - toY)) {
            if(toY < fromY)
                stepY = -step;
            else
                stepY = step;
            if(toX < fromX)
                stepX = -(Math.abs(fromX - toX) * step) / Math.abs(fromY - toY);
            else
                stepX = (Math.abs(fromX - toX) * step) / Math.abs(fromY - toY);
        } else {
            if(toY < fromY)
                stepY = -step;
            else
                stepY = step;
            if(toX < fromX)
                stepX = -step;
            else
                stepX = step;
        }
        int result[] = {
            stepX * speed, stepY * speed
        };
        return result;
    }
    
    /**
	 * ボス
	 */
    private class Boss{
    	
    	//ボスキャラの座標
    	int x;
    	int y;
    	
    	//キャラの移動速度
    	int VX, VY;
    	
    	//ボスの体力
        int HP;

        //ボスの初期体力
        int MAX_HP;
        
        //ボスの得点
        int point;
        
        //ボスの生存フラグ
    	boolean alive = true;
    	
    	//ダメージを受けられるかどうかフラグ
    	boolean canbeDamage = false;
    	
    	//ボスを倒したフラグ
    	boolean beKilled = false;
    	
    	//ボスの画像
    	Image body;
    	
    	//爆発用カウント
    	int BossBombFlag = 0;
    	
    	//弾発射モード
    	int shotMode = 0;
    	
    	//攻撃パターンのカウント
    	int BossAttackFlag = 0;
    	
    	//攻撃時に移動中かどうかフラグ
    	boolean moveWhileShoting = true;
    	
    	//受けるダメージのフラグ
    	boolean beingDamage = false;
    	
    	int attackLoop_1;
    	int sizeX;
    	int sizeY;
    	
    	int bigCan = 0;
    	

    	/**
    	 * ボスの作成
    	 * @param stg
    	 */
        Boss(int stg) {
        	
        	//ボスの初期体力・各パラメータ
        	switch(stage){
        	
        	case 1:
        		x = SCREEN_W / 2;
        		y = -80;
        		VX = 1;
        		VY = 2;
        		HP = 4000;
            	MAX_HP = 5000;
        		point = 20000;
        		attackLoop_1 = 372;
        		break;
        		
        	case 2:
        		x = SCREEN_W / 2;
        		y = -80;
        		VX = 1;
        		VY = 2;
        		HP = 4000;
            	MAX_HP = 5000;
        		point = 40000;
        		attackLoop_1 = 372;
        		break;
        		
        	case 3:
        		x = SCREEN_W / 2;
        		y = -80;
        		VX = 1;
        		VY = 2;
        		HP = 4500;
            	MAX_HP = 5000;
        		point = 40000;
        		attackLoop_1 = 372;
        		break;
        		
        		
        	case 4:
        		x = SCREEN_W / 2;
        		y = -80;
        		VX = 1;
        		VY = 2;
        		HP = 5000;
            	MAX_HP = 6000;
        		point = 40000;
        		attackLoop_1 = 372;
        		break;
        		
        	case 5:
        		x = SCREEN_W / 2;
        		y = -80;
        		VX = 1;
        		VY = 2;
        		HP = 6500;
            	MAX_HP = 6500;
        		point = 40000;
        		attackLoop_1 = 372;
        		break;
        	}
        	
        	// BOSS_SIZEX and BOSS_SIZEY are indexed by stage, so they must have at least stage + 1
        	// entries.
        	sizeX = BOSS_SIZEX[stage];
        	sizeY = BOSS_SIZEY[stage];

			// If loading fails, body stays null.
			try {
				body = Image.createImage("/boss_" + stage + ".png");
			} catch (Exception e) {
			}

		}

        protected void drawBoss(Graphics g) {
        	
        	System.out.println("boosHP = " + HP);

        	g.setClip(x - (sizeX / 2), y - (sizeY / 2), sizeX, sizeY);
			
        	if(alive){
        	
				// Stage 1 draws no image while alive.
				switch (stage) {
				case 1:
					break;

				case 2:
					if (bossFlag % 8 < 4) {
						if (!beingDamage) {
							// Anchor 20 is TOP | LEFT. Frames sit side by side in the image: for
							// stage 2, the normal frames are at 0 and 78 px and the hit frame is
							// at 156 px.
							g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
						} else {
							g.drawImage(body, x - (sizeX / 2) - 156, y - (sizeY / 2), 20);
						}
						bossFlag ++;
					} else if (bossFlag % 8 >= 4) {
						if (!beingDamage) {
							g.drawImage(body, x - (sizeX / 2) - 78, y - (sizeY / 2), 20);
						} else {
							g.drawImage(body, x - (sizeX / 2) - 156, y - (sizeY / 2), 20);
						}
						bossFlag ++;
					}
					// Cleared after each draw, so the hit frame shows for one draw per hit.
					beingDamage = false;
					break;

				case 3:
					if (!beingDamage) {
						g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
					} else {
						g.drawImage(body, x - (sizeX / 2) - 160, y - (sizeY / 2), 20);
					}
					beingDamage = false;
					break;

				case 4:
					if (bossFlag % 8 < 4) {
						if (!beingDamage) {
							g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
						} else {
							g.drawImage(body, x - (sizeX / 2) - 120, y - (sizeY / 2), 20);
						}
						bossFlag ++;
					} else if (bossFlag % 8 >= 4) {
						if (!beingDamage) {
							g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
						} else {
							g.drawImage(body, x - (sizeX / 2) - 120, y - (sizeY / 2), 20);
						}
						bossFlag ++;
					}
					beingDamage = false;
					break;

				case 5:
					if (!beingDamage) {
						g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
					} else {
						g.drawImage(body, x - (sizeX / 2) - 160, y - (sizeY / 2), 20);
					}
					beingDamage = false;
					break;
				}

			} else if (!alive) {
				// During the first 19 counts of the explosion, the intact body is still shown
				// under the blasts.
				if (BossBombFlag > 0 && BossBombFlag < 20) {
					//爆発の始めはボス画像をそのまま表示
					g.drawImage(body, x - (sizeX / 2), y - (sizeY / 2), 20);
				}
			}

			g.setClip(0, 0, SCREEN_W, SCREEN_H);

        }
        
        protected void drawBoss1(Graphics g){
        	g.setColor(0xffffff);
        	g.drawRect(x - (sizeX / 2), y - (sizeY / 2), sizeX, sizeY);
        }

        protected void drawDie(Graphics g) {

			// The first 20 counts draw three blasts; after that, eight blasts spread out 2 px per
			// count. At count 30, k is 10 and the blasts sit ±20 px from the centre.
			if (BossBombFlag < 20) {
				drawBomb_3(g, BossBombFlag, x - 20, y - 20);
				drawBomb_3(g, BossBombFlag, x + 20, y - 20);
				drawBomb_3(g, BossBombFlag, x, y);
			} else {
				int k = BossBombFlag - 20;
				drawBomb(g, k, x - k * 2, y - k * 2);
				drawBomb(g, k, x, y - k * 2);
				drawBomb(g, k, x + k * 2, y - k * 2);
				drawBomb(g, k, x - k * 2, y);
				drawBomb(g, k, x + k * 2, y);
				drawBomb(g, k, x - k * 2, y + k * 2);
				drawBomb(g, k, x, y + k * 2);
				drawBomb(g, k, x + k * 2, y + k * 2);
			}
		}
        
        protected void hold(){
        }

		protected void move() {

			if (alive) {
				// The boss slides in 1 px per tick and can take damage only from y 50 on.
				if (y < 50) {
					y++;
				} else if (y >= 50) {
					//当たり判定発生
					canbeDamage = true;
					switch (stage) {
					case 1:
						// Stage 1 patrols x 26–150; the other stages patrol x 100–140.
						if (x >= 150) {
							VX = -1;
						}
						if (x <= 26) {
							VX = 1;
						}
						// These tests use exact equality, so they fire only when a 2 px step lands
						// exactly on 53 or 56.
						if(y == 53){
							VY = 2;
						}
						if(y == 56){
							VY = -2;
						}
						break;

					case 2:
						if (x >= 140) {
							VX = -1;
						}
						if (x <= 100) {
							VX = 1;
						}
						if(y == 56){
							VY = 0;
						}
						break;

					case 3:
						if (x >= 140) {
							VX = -1;
						}
						if (x <= 100) {
							VX = 1;
						}
						if(y == 56){
							VY = 0;
						}
						break;

					case 4:
						if (x >= 140) {
							VX = -1;
						}
						if (x <= 100) {
							VX = 1;
						}
						if(y == 53){
							VY = 2;
						}
						if(y == 56){
							VY = -2;
						}
						break;

					case 5:
						if (x >= 140) {
							VX = -1;
						}
						if (x <= 100) {
							VX = 1;
						}
						if(y == 53){
							VY = 2;
						}
						if(y == 56){
							VY = -2;
						}
						break;

					}
					// Patrol movement advances only every third gameFlag tick.
					if(gameFlag%3 == 0){
						x += VX;
						y += VY;
					}
				}

			}
		}
    }

}
