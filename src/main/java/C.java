import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * A MIDP Canvas that is also a Runnable, so its run() can be the body of a Thread such as the one
 * held in thread.
 */
public class C extends Canvas implements Runnable {
/**
 * Public and static, so this one Player is shared by every C instance and can be reached from
 * other classes. An MMAPI Player holds its media resources until it is closed.
 */
public static Player rotateMusic;
private InputStream is1;
private M app;
protected Thread thread;
private Random god;
private Boss temp;
private Boss boss;
/**
 * Starts true. The int flags below start at 0 and the booleans without an initializer start false.
 */
private boolean gameRunning = true;
private int mainFlag = 0;
private int bossFlag = 0;
private int gameFlag = 0;
private int gameFlag1 = 0;
private int stageClearFlag = 0;
/**
 * Blank finals, so every constructor must assign each of these exactly once, and they cannot
 * change afterwards.
 */
private final int SCREEN_W;
private final int SCREEN_H;
private final int MAIN_LOGO;
private final int MAIN_TITLE;
private final int MAIN_ABOUT;
private final int MAIN_GAME;
private final int MAIN_HELP;
private final int MAIN_RESULT;
private final int MAIN_END;
private final int MAIN_MAKING;
private final int MAIN_DUIHUA;
private final int MAIN_MENU;
private final int MAIN_SHEZHI;
private final int MAIN_ZUIGAOFEN;
private int hiScore;
private boolean flagBossDie;
private int flagBossDieCount;
/**
 * Only the array references are final. Their elements can still be rewritten.
 */
private final int CIRCLEX[];
private final int CIRCLEY[];
private final int[] BOSS_SIZEX;
private final int[] BOSS_SIZEY;
private final int[] BOSS_D_SIZEX;
private final int[] BOSS_D_SIZEY;
private Image loading1;
private Image loading2;
private Image loading3;
/**
 * Static images are shared by all instances. They stay referenced after a canvas is discarded
 * unless they are set back to null.
 */
private static Image title;
private static Image yu1;
private static Image yu2;
private static Image menu;
private static Image menu1;
private static Image anjian1;
private static Image anjian2;
private static Image anjian3;
private static Image anjian4;
private static Image anjian5;
private static Image anjian6;
private static Image anjian7;
private static Image anjian8;
private static Image anjian9;
private static Image shensuo1;
private static Image shensuo2;
private static Image shensuo3;
private static Image shensuo4;
private static Image shensuo5;
private static Image shensuo6;
private static Image shensuo7;
private static Image shensuo8;
private static Image shensuo9;
private static Image jianglikuang;
private static Image tongguan;
private static Image tongguanzi;
private int drawPoint;
private static Image imgMyShip;
private static Image background;
private static Image yun;
private static Image dao;
private static Image lifeicon;
private static Image jinengkuang;
private static Image kuangguangbiao;
private static Image bbombbiao;
private static Image sbombbiao;
private static Image lbombbiao;
private static Image playerShot;
private static Image subShot;
/**
 * Fixed at four slots, so only indexes 0 to 3 are valid. Each slot is null until an image is
 * stored in it.
 */
private static Image[] jiGuang = new Image[4];
private static Image imgLazerHit;
private static Image bdazhao1;
private static Image bdazhao2;
private static Image sbaozha;
private static Image bbombzi;
private static Image sbombzi;
private static Image lbombzi;
private static Image superAttack_3;
private static Image tongji1;
private static Image bomb1;
private int superAttackFlag;
private int playerX, playerY;
private int[] subX;
private int[] subY;
private int playerV;
private boolean playerAlive;
private int playerBombFlag;
private int playerShow;
private int life;
private int bomb;
private int score;
private int score1;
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
private int subShotWait;
private int lazerLength;
private int backY;
private int backY1, backY2;
private int backY3, backY4, backY5;
private boolean P_UP;
private boolean P_DOWN;
private boolean P_LEFT;
private boolean P_RIGHT;
/**
 * Fixed at 18 slots, so only indexes 0 to 17 are valid. Each slot is null until an image is stored
 * in it.
 */
private static Image enemy[] = new Image[18];
private static Image playerDieBomb;
private static Image enemyDieBomb_2;
private boolean[] enemyAlive;
private int[] enemyType;
private int[] enemyX;
private int[] enemyY;
private int[] enemyDirection;
private int[] enemyVX;
private int[] enemyVY;
private int[] enemyXSize;
private int[] enemyYSize;
private int[] enemyLife;
private int[] enemyPoint;
private int[] hasItem;
private int[] enemyBombFlag;
private int[] enemyAttackFlag;
private Image[] imgEShot;
private boolean[] EShotAlive;
private int[] EShotType;
private int[] EShotX;
private int[] EShotY;
private int[] EShotVX;
private int[] EShotVY;
private int[] path;
private boolean itemAlive[];
private static Image imgItem;
private static Image item1;
private static Image LV;
private int[] itemType;
private int[] itemX;
private int[] itemY;
private int[] itemDirection;
private int[] itemVX;
private int[] itemVY;
private int[] itemMoveFlag;
private static Image bossDieBomb;
private int logoCount;
private int makingCount;
private int makingCount1;
private int titleCount;
private static Image net;
private static Image sp;
private static Image cp;
private Image piantou;
private Image piantou1;
private Image piantou2;
private Image piantou3;
private static Image chengji;
private static Image xianshida;
private static Image xianshizhong;
private static Image baojing;
private static Image leida;
private static Image leida1;
private static Image leida2;
private static Image leidabaojing;
private static Image tishikuang;
private static Image tishizi;
private int stage;
private boolean stageInited;
private boolean donghua;
private int[] createEnemy;
private int mapScroll;
private boolean bossBattle;
private boolean bossCreated;
private int gameOverFlag;
private boolean stageClear;
public boolean soundON;
private boolean gameAlive;
boolean alowRun;
private final int[] superMode;
private int superKey;
private boolean manyLife;
private int helpCount;
private int bombbianhao;
private int num;
private int num1;
private int num2;
private int XV1;
private SpriteX spxpiantou;
private int addjindu;
private Random random;
int[] setBomb;
/**
 * Static, so one value is shared by all instances. Each is 0 until it is assigned.
 */
static int SH;
static int SW;
static int HSW;
static int HSH;
/**
 * The font metric ints below are 0 until they are computed.
 */
Font F_Small;
int F_SFW;
int F_SFH;
Font F_Medium;
int F_MFW;
int F_MFH;
Font F_Large;
int F_LFW;
int F_LFH;

}
