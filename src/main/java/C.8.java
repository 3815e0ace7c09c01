import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable{

	private Boss temp;
	private Boss boss;
			private int gameFlag=0;
			private final int SCREEN_W;
			private final int SCREEN_H;
			private int hiScore;
			private final int[] BOSS_D_SIZEX;
			private final int[] BOSS_D_SIZEY;	

			private static Image background;
			private static Image playerShot;
			private static Image subShot;
			private static Image[] jiGuang=new Image[4];
			private static Image imgLazerHit;
			private static Image bdazhao1;
			private static Image bdazhao2;
			private static Image sbaozha;
private static Image superAttack_3;

			private int playerX;
			private int playerY;
			private boolean playerAlive;
			private int score;
			private int playerWeapon;
			private int playerFireLV;
			private int[] playerShots;
			private int[] playerShotX;
			private int[] playerShotY;
			private boolean[] playerShotAlive;
			private int[] playerShotType;
			private int lazerLength;
			private boolean[] enemyAlive;
			private int[] enemyType;
			private int[] enemyX;
			private int[] enemyY;
			private int[] enemyXSize;
			private int[] enemyYSize;
			private int[] enemyLife;
			private int stage;
			private boolean stageInited;
			private int[] createEnemy;//enemy pattern per map scroll step
			private int mapScroll;
						private boolean bossBattle;

		//applies hits of the player's laser and shots to enemies and the boss
		protected void playerShotDie(){
			
			if(playerWeapon==2&&playerAlive){//laser weapon
				for(int j=0; j<20; j++){
					// The beam hits every live enemy in its column above the player; the last one
					// matched in index order sets lazerLength, and a boss hit below overrides it.
					if(enemyAlive[j]&&enemyType[j]!=0&&enemyY[j]<=playerY&&enemyY[j]>=-(enemyXSize[j]>>1)-4&&Math.abs(playerX-enemyX[j])<=(enemyXSize[j]>>1)+4){
						lazerLength=playerY-enemyY[j];
						// A hit only kills an enemy whose life is already below zero; otherwise it
						// subtracts the fire level, so a kill costs one extra hit.
						if(enemyLife[j] < 0){
							enemyDie(j);
						}else{
							enemyLife[j]-=playerFireLV;
						}
					}
				}
				if(boss!=null&&boss.alive&&Math.abs(playerX-boss.x)<=BOSS_D_SIZEX[stage]&&boss.y<=playerY){
					lazerLength=playerY-boss.y;
					boss.damage(playerFireLV);
					if(boss.canbeDamage){
						boss.beingDamage=true;
					}
				}
			}
			
			// Shot coordinates are kept in tenths of a pixel, so a stored 1235 means pixel 123.
			for(int i=0; i<playerShots.length; i++){
				if(playerShotAlive[i]){
					switch(playerShotType[i]){
					case 0:
					case 1:
					case 10:
					case 11:
						// A shot leaving the screen is marked dead but still collides on this
						// call.
						if(playerShotY[i]/10<-10||playerShotX[i]/10<0||playerShotX[i]/10>SCREEN_W){
							playerShotAlive[i]=false;
						}
						for(int j=0; j<20; j++){
							if(enemyAlive[j]&&enemyType[j]!=0&&Math.abs(playerShotX[i]/10-enemyX[j])<=enemyXSize[j]>>1&&Math.abs(playerShotY[i]/10-enemyY[j])<=enemyYSize[j]>>1){
								playerShotAlive[i]=false;
								if(enemyLife[j]<=0){
									enemyDie(j);
								}else{
									enemyLife[j]-=6;
								}
							}
						}
						if(boss!=null&&boss.alive&&Math.abs(playerShotX[i]/10-boss.x)<=BOSS_D_SIZEX[stage]&&Math.abs(playerShotY[i]/10-boss.y)<=BOSS_D_SIZEY[stage]){
							playerShotAlive[i]=false;
							boss.damage(6);
							if(boss.canbeDamage){
								boss.beingDamage=true;
							}
						}
						break;
					// Types 3 to 5 strike every live enemy on each call regardless of position;
					// the boss takes damage only when gameFlag is a multiple of 5 and flashes on
					// even values.
					case 3:
						if(playerShotY[i]/10<-10||playerShotX[i]/10<-10||playerShotX[i]/10>SCREEN_W+10){
							playerShotAlive[i]=false;
						}
						for(int j=0; j<20; j++){
							if(enemyAlive[j]&&enemyType[j]!=0){
								if(enemyLife[j]<=0){
									enemyDie(j);
								}else{
									enemyLife[j]-=30;
								}
							}
						}
						if(boss!=null&&boss.alive){
							if(gameFlag%5==0){
								boss.damage(40);
							}
							if(gameFlag%2==0&&boss.canbeDamage){
								boss.beingDamage=true;
							}
						}
						break;
					case 4:
						if(playerShotY[i]/10<-10||playerShotX[i]/10<0||playerShotX[i]/10>SCREEN_W){
							playerShotAlive[i]=false;
						}
						for(int j=0; j<20; j++){
							if(enemyAlive[j]&&enemyType[j]!=0){
								if(enemyLife[j]<=0){
									enemyDie(j);
								}else{
									enemyLife[j]-=30;
								}
							}
						}
						if(boss!=null&&boss.alive){
							if(gameFlag%5==0){
								boss.damage(40);
							}
							if(gameFlag%2==0&&boss.canbeDamage){
								boss.beingDamage=true;
							}
						}
						break;

						case 5:
							if(playerShotY[i]/10<-10||playerShotX[i]/10<0||playerShotX[i]/10>SCREEN_W){
								playerShotAlive[i]=false;
							}
							for(int j=0; j<20; j++){
								if(enemyAlive[j]&&enemyType[j]!=0){
									if(enemyLife[j]<=0){
										enemyDie(j);
									}else{
										enemyLife[j]-=30;
									}
								}
								if(boss!=null&&boss.alive&&Math.abs(playerShotX[i]/10-boss.x)<=BOSS_D_SIZEX[stage]+50){
									if(gameFlag%5==0){
										boss.damage(15);
									}
									if(gameFlag%2==0&&boss.canbeDamage){
										boss.beingDamage=true;
									}
								}
							}
							break;
					}
				}
			}
		}
		//draws the player's laser and shots
		protected void drawMyShot(Graphics g){
			// Hits are resolved first so lazerLength is current before the beam is drawn.
			playerShotDie();
			if(playerWeapon==2&&playerAlive){
				// The beam is stacked from 10-pixel segments; a lazerLength of 95 gives 8 segments
				// and puts the hit spark at playerY-85.
				int lazerCount=(lazerLength/10)-1;
				for(int j=0; j<lazerCount; j++){
					// Each fire level uses a wider segment image offset left by half its width;
					// levels outside 1 to 4 draw no segments.
					switch(playerFireLV){
					case 1:
						g.drawImage(jiGuang[0], playerX-6, playerY-10*(j+1), Graphics.TOP|Graphics.LEFT);
					break;
					case 2:
						g.drawImage(jiGuang[1], playerX-8, playerY-10*(j+1), Graphics.TOP|Graphics.LEFT);
					break;
					case 3:
						g.drawImage(jiGuang[2], playerX-10, playerY-10*(j+1), Graphics.TOP|Graphics.LEFT);
					break;
					case 4:
						g.drawImage(jiGuang[3], playerX-14, playerY-10*(j+1), Graphics.TOP|Graphics.LEFT);
					break;
					}
				}
				g.setClip(0,0,SCREEN_W,SCREEN_H);
				if(gameFlag%4<2){
					g.drawImage(imgLazerHit, playerX, playerY-(10*(lazerCount)+5),Graphics.HCENTER|Graphics.VCENTER);
				}
			}
			for(int i=0;i<playerShots.length;i++){
				if(playerShotAlive[i]){
					switch(playerShotType[i]){
					case 0:
						// The 8-pixel clip shows the left half of the sprite; type 1 shifts the
						// image 16 left to show its right half.
						g.setClip(playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, 0x8, 0x12);
						g.drawImage(playerShot, playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, Graphics.TOP | Graphics.LEFT);
						break;
					case 1:
						g.setClip(playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, 0x8, 0x12);
						g.drawImage(playerShot, playerShotX[i]/10-0x10, playerShotY[i]/10-0x9, Graphics.TOP | Graphics.LEFT);
						break;
					case 2:
						g.setClip(playerShotX[i]/10, playerShotY[i]/10,0x41,0x51);
												// Two 65-pixel frames alternate every three gameFlag
												// steps.
												if(gameFlag%6<3){
						g.drawImage(bdazhao2,playerShotX[i]/10,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}else{
							g.drawImage(bdazhao2, playerShotX[i]/10-65, playerShotY[i]/10, Graphics.TOP | Graphics.LEFT);
						}
						break;
						
						case 3:
							g.setClip(playerShotX[i]/10, playerShotY[i]/10,0x41,0x51);
													if(gameFlag%6<3){
							g.drawImage(bdazhao1,playerShotX[i]/10,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
							}else{
								g.drawImage(bdazhao1, playerShotX[i]/10-65, playerShotY[i]/10, Graphics.TOP | Graphics.LEFT);
							}
							
							break;
					case 4://explosion animation, five frames side by side
						g.setClip(playerShotX[i]/10, playerShotY[i]/10,42,38);
						// Each 42-pixel frame lasts three gameFlag steps; gameFlag%15 of 7 selects
						// the third frame at offset -84.
						if(gameFlag%15<3){
							g.drawImage(sbaozha,playerShotX[i]/10,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}else if(gameFlag%15<6){
							g.drawImage(sbaozha,playerShotX[i]/10-42,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}else if(gameFlag%15<9){
							g.drawImage(sbaozha,playerShotX[i]/10-84,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}else if(gameFlag%15<12){
							g.drawImage(sbaozha,playerShotX[i]/10-126,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}else{
							g.drawImage(sbaozha,playerShotX[i]/10-168,playerShotY[i]/10,Graphics.TOP | Graphics.LEFT);
						}
						break;
						
					case 5:
						// The 20 images spaced 23 pixels apart are clipped to a fixed 240x320
						// area, not to SCREEN_W by SCREEN_H.
						g.setClip(0, 0, 240, 320);
						for(int o = 0;o < 20;o++){
							g.drawImage(superAttack_3,playerShotX[i]/10,o * 23,Graphics.HCENTER|Graphics.VCENTER);
						}
						break;
					case 10:
					case 11:
						g.setClip(playerShotX[i]/10-0x3, playerShotY[i]/10-0x7, 0x6, 0x11);
						g.drawImage(subShot, playerShotX[i]/10-0x3, playerShotY[i]/10-0x7, Graphics.TOP | Graphics.LEFT);
						break;
					}
				}
			}
			// Reset the clip so later drawing is not limited to the last shot's rectangle.
			g.setClip(0,0,SCREEN_W,SCREEN_H);
		}
	protected void getScore(int points){
		score+=points;
		// hiScore follows score whenever it is exceeded, so it is never below the current score.
		if(score>hiScore){
			hiScore=score;
		}
		
	}

	//sets up the stage's enemy pattern, then spawns one step per call
	public void EncountEnemy(){
		// The first call only builds the stage table and spawns nothing; for stages outside 1 to 5
		// the table stays null and stageInited stays false.
		if(!stageInited){
			switch(stage){
			case 1:
				createEnemy=new int[]{
						8,8,10, 8,10, 8,10, 21,8,10,
						22,10, 21,10,22, 21,22,21,
						10,22,21,10, 22,21,22,21,22,
						10,21,22, 10,21,22,21, 10,22,
						21,22,21,22,21, 10,22,21,22,10, 0
					};
				stageInited=true;
				break;
			case 2:
				createEnemy=new int[]{
						12,0,17,16,24,0,2,0,29,3,
						0,23,0,0,15,0,23,0,28,0,
						12,0,5,24,0,0,18,0,0,24,
						4,23,0,12,0,0,15,0,0,16,
						6,0,0,13,24,0,11,0,23,0,
						2,0,7,6,0,15,0,0,23,0,
						19,0,24,6,0,9,6,0,20,0,
						0,23,14,15,0,0,24,23,6,12,
						0,0,0
					};
				stageInited=true;
				break;
			case 3:
				createEnemy=new int[]{
						29,0,16,2,0,27,0,12,0,15,
						0,19,0,2,0,28,0,0,29,6,
						0,15,0,0,2,0,18,20,0,10,
						0,2,0,6,0,15,0,0,19,0,
						16,0,0,0,11,0,0,27,0,29,
						0,0,6,0,15,0,0,28,0,21,
						0,19,0,6,0,12,0,18,0,6,
						0,20,0,29,0,27,0,0,6,12,
						0,0,0
					};
				stageInited=true;
				break;
			case 4:
				createEnemy=new int[]{
						2,0,6,0,29,0,16,0,27,0,
						0,19,0,0,28,0,0,6,0,15,
						0,12,0,0,27,0,29,0,26,0,
						2,0,6,15,0,10,0,0,19,0,
						16,0,6,0,11,0,0,27,0,0,
						29,0,0,6,0,15,0,0,28,0,
						0,19,0,6,0,12,0,18,0,21,
						0,20,0,29,0,27,0,0,6,12,
						0,0,0
					};
				stageInited=true;
				break;
			case 5:
				createEnemy=new int[]{
						29,0,15,0,2,0,16,0,27,0,
						0,19,0,0,28,0,0,6,0,15,
						0,12,0,0,27,0,29,0,26,0,
						2,0,6,15,0,21,0,0,19,0,
						16,0,15,0,11,0,0,27,0,0,
						29,0,0,6,0,15,0,0,28,0,
						0,19,0,6,0,12,0,18,0,22,
						0,20,0,29,0,27,2,0,6,12,
						0,0,0
					};
				stageInited=true;
				break;
			default:
				createEnemy=null;
			}
		}else{
			// Each call spawns one entry; mapScroll stops at the last index, so the final 0
			// repeats on every later call.
			createEnemyPat(createEnemy[mapScroll]);
			if(mapScroll>=createEnemy.length-1){
				// Until a boss exists, reaching the end keeps requesting a boss battle; after
				// that, only stage 1 moves to state 12 and drops its images.
				if(boss!=null||stageClear){
					if(stage==1){
						bossBattle=false;
						stageClear=true;
						changeMain(12);
						background=null;
      						temp=null;
					}
				}else{
					bossBattle=true;
				}
			}else{
				mapScroll++;
			}
		}
	}
	private boolean bossCreated;
	private boolean stageClear;

	protected void createBoss(){
		// bossCreated is set on the first call whatever temp holds, so later calls change nothing.
		if(!bossCreated){//hand the prepared boss over only once
		boss=temp;
		temp=null;
		}
		bossCreated=true;
	}
	}
