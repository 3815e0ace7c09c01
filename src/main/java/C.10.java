import javax.microedition.lcdui.Canvas;

public class C extends Canvas implements Runnable {

	private int gameFlag = 0;

	private final int SCREEN_W;
	private final int SCREEN_H;

	private int playerX; 			// プレイヤの現在地(X)
	private int playerY; 			// プレイヤの現在地(Y)

	private boolean[] enemyAlive; 	// 各敵が生存しているか
	private int[] enemyType; 		// 敵の種類
	private int[] enemyX; 			// 敵のX座標
	private int[] enemyY; 			// 敵のY座標
	private int[] enemyDirection; 	// 敵の現在の方向

	private int[] enemyVX; 			// 敵のX方向速度
	private int[] enemyVY; 			// 敵のY方向速度
	private int[] enemyPoint;		// 敵の撃墜Point
	private int[] hasItem; 			// 敵が持っているアイテム
	private int[] enemyBombFlag;	// 各敵が撃墜される過程で爆発しているか
	private int[] enemyAttackFlag;	// 敵ごとの攻撃Timer

	private boolean[] EShotAlive; 	// 敵の攻撃が生存しているか
	private int[] EShotType; 		// 敵の攻撃の種類
	private int[] EShotX; 			// 敵の攻撃のX座標
	private int[] EShotY; 			// 敵の攻撃のY座標
	private int[] EShotVX; 			// 敵の攻撃のX方向速度
	private int[] EShotVY; 			// 敵の攻撃のY方向速度
	private int[] path;				// 敵がプレイヤに高確率で命中する攻撃の方向設定結果

	private int mapScroll; 			// 何画面目を描写しているかを示す変数

	protected void enemyMove() {// 敵の移動
		for (int i = 0; i < enemyType.length; i++) {//キャラごとにテキトーに移動
			// This check runs before the alive test, so any slot whose stored position is out of
			// range is cleared. The bottom margin is 50 while the other sides allow 100.
			// enemyBombFlag is not reset here, unlike enemyDie.
			if (enemyX[i] < -100 || enemyX[i] > SCREEN_W+100 ||
					enemyY[i] < -100 || enemyY[i] > SCREEN_H+50) {// 敵が画面外に出たら消去
				enemyAlive[i] = false;
				enemyType[i] = 0;
			}
			if (enemyAlive[i]) {
				switch (enemyType[i]) {
				case 1:
					// Each state moves, then snaps to its threshold and moves to the next state:
					// 3→4→5→6→7→8→9. A direction outside 3..9 leaves the enemy still, because no
					// case matches.
					switch (enemyDirection[i]) {
					case 3: // 右への初期移動
						enemyVX[i] = 4;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyX[i] >= SCREEN_W / 2 - 10) {
							enemyX[i] = SCREEN_W / 2 - 10;
							enemyDirection[i] = 4;
						}
						break;
					case 4: // 右下へ曲がる
						enemyVX[i] = 2;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyX[i] >= SCREEN_W / 2 - 5) {
							enemyX[i] = SCREEN_W / 2 - 5;
							enemyDirection[i] = 5;
						}
						break;
					case 5: // 下向きに曲がる
						enemyVX[i] = 1;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyX[i] >= SCREEN_W / 2) {
							enemyX[i] = SCREEN_W / 2;
							enemyDirection[i] = 6;
						}
						break;
					case 6: // 下がって行く
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 3) {
							enemyY[i] = SCREEN_H / 3;
							enemyDirection[i] = 7;
						}
						break;
					case 7: // 左下へ曲がる
						enemyVX[i] = -1;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 3 + 5) {
							enemyY[i] = SCREEN_H / 3 + 5;
							enemyDirection[i] = 8;
						}
						break;
					case 8: // 左下へ向かう
						enemyVX[i] = -2;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 3 + 10) {
							enemyY[i] = SCREEN_H / 3 + 10;
							enemyDirection[i] = 9;
						}
						break;
					case 9: // 左へスクロールアウト
						enemyVX[i] = -3;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 2:
					// State order is 2→1→4→7→8. State 8 keeps rising until the off-screen check
					// removes the enemy. Any other direction value leaves it still.
					switch (enemyDirection[i]) {
					case 1: // 下へ進む
						enemyVX[i] = 0;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 10) {
							enemyY[i] = SCREEN_H / 2 + 10;
							enemyDirection[i] = 4;
						}
						break;
					case 2: // 速めに下へ進む
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2) {
							enemyY[i] = SCREEN_H / 2;
							enemyDirection[i] = 1;
						}
						break;
					case 4: // 減速
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 15) {
							enemyY[i] = SCREEN_H / 2 + 15;
							enemyDirection[i] = 7;
						}
						break;
					case 7: // 減速
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 17) {
							enemyY[i] = SCREEN_H / 2 + 17;
							enemyDirection[i] = 8;
						}
						break;
					case 8: // 上へ戻る
						enemyVX[i] = 0;
						enemyVY[i] = -3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				// Direction 2 means descending at 4 per frame. Once Y reaches 60 it is snapped
				// there, and the direction then only follows the player's side. Y is never changed
				// again after that.
				case 4:// 距離を保って追跡する敵
					if (enemyY[i] >= 60 && enemyDirection[i] == 2) {
						enemyY[i] = 60;
						if(enemyX[i]>playerX){
							enemyDirection[i]=3;
						}else if(enemyX[i]<playerX){
							enemyDirection[i]=4;
						}
					} else if(enemyY[i]<60){
						enemyVY[i] = 4;
						enemyY[i] += enemyVY[i];

					}
					// Horizontal tracking runs only on frames where gameFlag is even, 1 pixel per
					// step, so it closes on the player at about half a pixel per frame. When X
					// equals playerX, direction 0 stops the turning.
					if(enemyX[i]>playerX&& gameFlag%2==0){
						enemyDirection[i]=3;
						enemyX[i]-=1;
					}
					if(enemyX[i]<playerX&& gameFlag%2==0){
						enemyDirection[i]=4;
						enemyX[i]+=1;
					}
					if(enemyX[i]==playerX){
						enemyDirection[i]=0;
					}
					break;
				case 3:
					enemyVX[i] = 0;
					enemyVY[i] = 1;
					enemyX[i] += enemyVX[i];
					enemyY[i] += enemyVY[i];
					break;
				case 5:
					switch (enemyDirection[i]) {
					case 2:// 下へ
						enemyVY[i] = 1;
						enemyY[i] += enemyVY[i];
						break;
					case 3:// 左へ
						enemyVX[i] = -1;
						enemyX[i] += enemyVX[i];
						break;
					case 4:// 右へ
						enemyVX[i] = 1;
						enemyX[i] += enemyVX[i];
						break;
					}
					break;
				case 6:// 画面中央へ寄りながら移動
					// Horizontal drift toward the centre is chosen before the state switch and
					// applied in every state below.
					if (enemyX[i] <= SCREEN_W / 2) {
						enemyVX[i]=1;
					}else{
						enemyVX[i]=-1;
					}
					switch (enemyDirection[i]) {
					case 1: // 下へ進む
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 10) {
							enemyY[i] = SCREEN_H / 2 + 10;
							enemyDirection[i] = 4;
						}
						break;
					case 2: // 速めに下へ進む
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2) {
							enemyY[i] = SCREEN_H / 2;
							enemyDirection[i] = 1;
						}
						break;
					case 4: // 減速
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 15) {
							enemyY[i] = SCREEN_H / 2 + 15;
							enemyDirection[i] = 7;
						}
						break;
					case 7: // 減速
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 17) {
							enemyY[i] = SCREEN_H / 2 + 17;
							enemyDirection[i] = 8;
						}
						break;
					case 8: // 上へ戻る
						enemyVY[i] = -4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 7:
					switch (enemyDirection[i]) {
					case 8: // 下へ直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					case 6: // 下へ直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					case 4: // 下へ直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					case 2: // 下へ直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				// These checks are separate ifs, not else-ifs, so every threshold passed adds its
				// own step in the same frame. With mapScroll 12 the enemy moves (-1,4)+(1,5)+(1,3)
				// = (1,12). Afterwards VX/VY hold only the last step set.
				case 8: // スクロール位置に応じて移動量が積み重なる
					if ((mapScroll) > 5) {
						enemyVX[i] = -1;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 10) {
						enemyVX[i] = 1;
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 15) {
						enemyVX[i] = 0;
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 20) {
						enemyVX[i] = -1;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {
						enemyVX[i] = 1;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;
				case 9:
					switch (enemyDirection[i]) {
					case 1: // 下へ進む
						enemyVX[i] = 0;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 10) {
							enemyY[i] = SCREEN_H / 2 + 10;
							enemyDirection[i] = 4;
						}
						break;
					case 2: // 下へ進む
						enemyVX[i] = 0;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2) {
							enemyY[i] = SCREEN_H / 2;
							enemyDirection[i] = 1;
						}
						break;
					case 4: // 減速
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 15) {
							enemyY[i] = SCREEN_H / 2 + 15;
							enemyDirection[i] = 7;
						}
						break;
					case 7: // 減速
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= SCREEN_H / 2 + 17) {
							enemyY[i] = SCREEN_H / 2 + 17;
							enemyDirection[i] = 8;
						}
						break;
					case 8: // 上へ戻る
						enemyVX[i] = 0;
						enemyVY[i] = -2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;

					}
					break;
				case 10:
					if (mapScroll > 4) {
						enemyVX[i] = -1;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}else if(mapScroll > 8){
						enemyVX[i]=0;
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if(mapScroll > 16){
						enemyVX[i]=1;
						enemyVY[i]=5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 20) {
						enemyVX[i] = 2;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {
						enemyVX[i] = -1;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;
				// The steps add up as for type 8. With mapScroll 13 the enemy moves
				// (1,5)+(-2,6)+(1,4) = (0,15).
				case 11:
					if(mapScroll > 6){
						enemyVX[i]=1;
						enemyVY[i]=5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 12) {
						enemyVX[i] = -2;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 18) {
						enemyVX[i] = -1;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {
						enemyVX[i] = 1;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;

				case 12: // 右下へ高速移動
					enemyVX[i] = 7;
					enemyVY[i] = 10;
					enemyX[i] += enemyVX[i];
					enemyY[i] += enemyVY[i];
					break;

				case 13:
					enemyVX[i] = 0;
					enemyVY[i] = 1;
					enemyX[i] += enemyVX[i];
					enemyY[i] += enemyVY[i];
					break;
				case 14:
					enemyVX[i] = 0;
					enemyVY[i] = 1;
					enemyX[i] += enemyVX[i];
					enemyY[i] += enemyVY[i];
					break;
				case 15:
					// Same tracking as type 4, but it hovers at Y 120.
					if (enemyY[i] >= 120 && enemyDirection[i] == 2) {
						enemyY[i] = 120;
						if(enemyX[i]>playerX){
							enemyDirection[i]=3;
						}else if(enemyX[i]<playerX){
							enemyDirection[i]=4;
						}
					} else if(enemyY[i]<120){
						enemyVY[i] = 4;
						enemyY[i] += enemyVY[i];

					}
					if(enemyX[i]>playerX&& gameFlag%2==0){
						enemyDirection[i]=3;
						enemyX[i]-=1;
					}
					if(enemyX[i]<playerX&& gameFlag%2==0){
						enemyDirection[i]=4;
						enemyX[i]+=1;
					}
					if(enemyX[i]==playerX){
						enemyDirection[i]=0;
					}
					break;
				case 16:
					if ((mapScroll) > 4) {// 左下へ高速移動
						enemyVX[i] = -7;
						enemyVY[i] = 10;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {// 左下へ移動
						enemyVX[i] = -4;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;
				// With mapScroll 8 both the first block and the else run, for (1,5)+(0,4) = (1,9).
				case 17:
					if ((mapScroll) > 6) {// 右下へ移動
						enemyVX[i] = 1;
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 12) {// 左下へ移動
						enemyVX[i] = -1;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {// 直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;
				// With mapScroll 11 the enemy moves (-1,5)+(0,6) = (-1,11). Below 6 only the else
				// step (0,4) applies.
				case 18:
					if ((mapScroll) > 5) {// 左下へ移動
						enemyVX[i] = -1;
						enemyVY[i] = 5;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					if ((mapScroll) > 10) {// 直進
						enemyVX[i] = 0;
						enemyVY[i] = 6;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					} else {// 直進
						enemyVX[i] = 0;
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;

				}
			}
		}
	}


	protected void EFire(){// 敵の攻撃
		for(int i=0;i<enemyAlive.length;i++){// 生きている敵ごとに攻撃を処理。
			if(enemyAlive[i]){
				// The timer is raised before the checks, so the first frame sees 1 and the
				// fixed-count cases fire exactly once.
				enemyAttackFlag[i]++;
				switch(enemyType[i]){
				case 4:// 4発の弾を放射状に発射
					// The first volley is at 40 and then every 40 frames. Integer division gives
					// VY 270/6 = 45 and 210/6 = 35.
					if(enemyAttackFlag[i]>=24 && enemyAttackFlag[i]%40==0){

						createEshot(6,enemyX[i]-5,enemyY[i],-5,270/6);
						createEshot(6,enemyX[i]+5,enemyY[i],5 ,270/6);

						createEshot(6,enemyX[i]-15,enemyY[i]-5,-15,210/6);
						createEshot(6,enemyX[i]+15,enemyY[i]-5,15 ,210/6);
					}
					break;
				case 2://プレイヤ狙い単発弾
					if(enemyAttackFlag[i]==25){
						path = setTarget(enemyX[i], enemyY[i],playerX,playerY,6);
						createEshot(5,enemyX[i],enemyY[i]+10,path[0],path[1]);
					}
					break;
				case 3:
					// SCREEN_W/4*2 divides first: with a width of 240 it is 60*2 = 120. Fire needs
					// Y to be exactly 64 or SCREEN_H/2. That works because this type moves 1 pixel
					// per frame, so it passes through both values.
					if((enemyX[i]<SCREEN_W/4||enemyX[i]>SCREEN_W/4*2||gameFlag%20!=0)&&(enemyY[i]==64||enemyY[i]==SCREEN_H/2)){
						path = setTarget(enemyX[i], enemyY[i],playerX,playerY,6);
						createEshot(5,enemyX[i]-10,enemyY[i]+3,path[0],path[1]);
					}
					break;
				case 6://プレイヤ狙い弾
					// First shot at 35, then at 70, 105 and so on. Only path[0] is used; VY is
					// fixed at 40.
					if(enemyAttackFlag[i]>=24&&enemyAttackFlag[i]%35==0){
						//狙う位置をプレイヤのY+9にする
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY + 9,6);
						createEshot(5, enemyX[i], enemyY[i], path[0], 40);
					}
					break;
				case 5:
					// Needs an exact Y match. Only direction 2 changes Y, 1 pixel per step, so a
					// type 5 enemy moving sideways fires every frame while it sits on one of these
					// rows.
					if(enemyY[i]==64||enemyY[i]==SCREEN_H/2){
						path = setTarget(enemyX[i],enemyY[i],playerX,playerY,6);
						createEshot(5,enemyX[i]-10,enemyY[i]+3,path[0],path[1]);
					}
					break;
				case 9:
					if(enemyAttackFlag[i]==30){
						//狙う位置をプレイヤのY+9にする
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY + 9, 6);
						createEshot(5,enemyX[i],enemyY[i],path[0],60);
					}
					break;
				case 13:
					if(enemyAttackFlag[i]==60){
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY, 6);
						createEshot(5,enemyX[i],enemyY[i]+5,path[0],60);
					}
					break;
				case 14:
					// Fires at 60, 120 and so on, since 60 is the first multiple that reaches 24.
					if(enemyAttackFlag[i]>=24&&enemyAttackFlag[i]%60==0){
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY, 6);
						createEshot(5,enemyX[i],enemyY[i]+5,path[0],50);
					}
					break;
				case 15:
					// Fires at 30, 60 and so on. The outer pair goes out wider and with a lower VY
					// than the inner pair.
					if(enemyAttackFlag[i]>=30&&enemyAttackFlag[i]%30==0){
						createEshot(5,enemyX[i]-5,enemyY[i],-5,60);
						createEshot(5,enemyX[i]+5,enemyY[i],5 ,60);
						createEshot(5,enemyX[i]-15,enemyY[i]-5,-15,50);
						createEshot(5,enemyX[i]+15,enemyY[i]-5,15 ,50);
					}
					break;
				default:// 攻撃無し
					break;
				}
			}
		}
	}




	protected void enemyDie(int j) {// 敵が死んだときの処理
		// Only hasItem 0, 1 and 4 drop an item. Any other value gives just the score.
		switch (hasItem[j]) {
		case 0:
			createItem(0, enemyX[j], enemyY[j]);
			break;
		case 1:
			createItem(1, enemyX[j], enemyY[j]);
			break;
		case 4:
			createItem(4, enemyX[j], enemyY[j]);
			break;
		default:
			break;
		}
		getScore(enemyPoint[j]);
		enemyAlive[j] = false;
		enemyBombFlag[j]=0;
		// Type 0 matches no case in enemyMove or EFire, so the slot stays inert until it is set up
		// again.
		enemyType[j]=0;
	}


	/**
	 * Claims the first free slot among the first 100. When all 100 are alive the shot is dropped
	 * with no signal, so a dense volley can lose its last shots. The shot arrays must hold at
	 * least 100 entries.
	 */
	protected void createEshot(int type, int X, int Y, int VX, int VY) {//攻撃の設定
		for (int i = 0; i < 100; i++) {
			if (!EShotAlive[i]) {
				EShotAlive[i] = true;
				EShotType[i] = type;
				// Position is stored at ten times the given value (X=50 is kept as 500), but the
				// velocity is stored exactly as passed, without that scaling.
				EShotX[i] = 10 * X;
				EShotY[i] = 10 * Y;
				EShotVX[i] = VX;
				EShotVY[i] = VY;
				break;
			}
		}
	}
}
