/*
 * Runs a vertically scrolling shoot-'em-up on a fixed 240×320 MIDP canvas. Its thread loop calls
 * autoEvent to advance the screen named by mainFlag, repaints through drawGraphics, and pads each
 * frame to 40 ms. Key handlers and autoEvent change screens through changeMain, which loads the
 * images the target screen needs, releases others and then sets mainFlag. The player, shots,
 * enemies, enemy shots and items live in fixed pools of parallel arrays, with shot coordinates in
 * tenths of a pixel, and the inner Boss reads and writes these shared fields. Hits of player and
 * enemy shots are resolved during the draw pass, and the best score is kept in a record store.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * A MIDP Canvas that is also a Runnable, so its run() can be the body of a Thread such as the one
 * held in thread.
 *
 * A full-screen game canvas driven by mainFlag. keyPressed, keyReleased and drawGraphics all
 * dispatch on it, and changeMain switches screens.
 *
 * Enemies live in parallel arrays indexed by slot. A slot is free when its type is 0 and its
 * explosion counter has reached 18.
 *
 * Game canvas that also serves as the game-loop Runnable; the inner Boss reads and writes its
 * fields directly.
 */
public class C extends Canvas implements Runnable {
/**
 * The boss waiting for the current stage's fight. makeGame creates it when null, ofBoss calls its
 * hold each frame, and createBoss moves it into boss and clears this field.
 */
private Boss nextBoss;
/**
 * The boss in play, drawn by drawGame and driven by ofBoss. It stays null until createBoss runs,
 * and ofBoss sets it back to null once its death counter BossBombFlag reaches 40, which ends the
 * death animation.
 */
private Boss boss;
/**
 * False while the game is paused by pauseGame. run then skips autoEvent and drawGraphics paints
 * only the pause strip, so no counter advances until pauseGame is called again.
 */
private boolean gameRunning = true;
/**
 * Animation counter for the boss sprite in stages 2 and 4. drawBoss increments it on every paint
 * and picks a frame from bossFlag % 8, so each frame lasts four paints.
 */
private int bossFlag = 0;
/**
 * Frame counter of the game screen. autoEvent increments it once per frame in MAIN_GAME and only
 * makeNewGame clears it, so it keeps counting across stages. Many timers read it through a
 * modulus, and stage 1 divides it by 24 to get the survival time that decides its reward: 720
 * frames read as 30.
 */
private int gameFlag = 0;
/**
 * Frame counter of the dialog screen. drawDialogBox takes gameFlag1 % 100 to cycle the radar and
 * warning images.
 */
private int gameFlag1 = 0;
/**
 * Countdown after a boss dies. Boss.die sets it to 120 (30 << 2) and autoEvent decrements it while
 * stageClear holds. Above 10 drawStageClear shows the statistics panel, from 4 up playerMove flies
 * the ship off the top, and at 0 the screen changes to the result or the ending.
 */
private int stageClearFlag = 0;
/**
 * Image fields are static, so they outlive the canvas and are loaded lazily behind null checks in
 * init, changeMain and loadDate. Setting one to null, as changeMain does for screens no longer
 * shown, lets the garbage collector reclaim it, and the next null check then loads it again.
 */
private static Image title;
private static Image yu1;
private static Image yu2;
private static Image menu;
private static Image menu1;
private static Image anjian2;
private static Image anjian3;
private static Image anjian4;
private static Image anjian5;
private static Image anjian6;
private static Image anjian7;
private static Image anjian8;
private static Image anjian9;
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
private static Image imgMyShip;
private static Image background;
private static Image yun;
private static Image dao;
private static Image lifeicon;
private static Image kuangguangbiao;
private static Image bbombbiao;
private static Image sbombbiao;
private static Image lbombbiao;
private static Image playerShot;
private static Image subShot;
/**
 * Laser segment images, one per fire level 1 to 4, read as jiGuang[playerFireLV - 1]. loadDate
 * fills them from jg_0 to jg_3.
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
/**
 * Frames left before the next main shot. ofPlayer decrements it and fires when it drops below 0,
 * and creatPlayerShotPat then resets it to 3. Bullets therefore leave every fourth frame (3, 2, 1,
 * 0, -1), and the laser's reset value of 1 renews the beam every second frame.
 */
private int shotWait;
/**
 * Countdown for the side shots. ofPlayer calls subFire when it reaches 0 and reloads 20, so side
 * shots leave every 20 frames; its initial 0 fires them on the first frame.
 */
private int subShotWait;
/**
 * Length in pixels of the laser above the ship. creatPlayerShotPat sets it to playerY + 40,
 * playerShotDie shortens it to the distance to a target it hits, and drawMyShot draws lazerLength
 * / 10 - 1 segments of 10 pixels each.
 */
private int lazerLength;
/**
 * Scroll offset of the stage 2 to 5 backgrounds and of the stage 2 rain. autoEvent raises it by 1
 * a frame and wraps it from 320 to 0.
 */
private int backY;
/**
 * Enemy sprite strips. drawEnemy draws enemy type k from enemy[k - 1], and loadDate loads entries
 * 1 to 17 from e1.png to e17.png.
 */
private static Image enemy[] = new Image[18];
private static Image playerDieBomb;
private static Image enemyDieBomb_2;
private static Image item1;
private static Image LV;
private static Image bossDieBomb;
private static Image sp;
private static Image cp;
/**
 * Intro images held per instance. init loads them and changeMain(MAIN_TITLE) releases them once
 * the title is reached.
 */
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
private SpriteX spxpiantou;


    //用于测量字体宽度的字符
    static String zi = "魔";

    //背景音乐
    public static Player rotateMusic;
    /**
     * Stream of the MIDI resource handed to the player created in the constructor.
     */
    private InputStream is1;

    private M app;
    protected Thread thread;
    /**
     * Random source for the boss's random spreads in Boss.fire. The separate field random serves
     * getRandom.
     */
    private Random god;
    //常量
    /**
     * 程式主屏幕宽度和高度
 * Blank finals, so every constructor must assign each of these exactly once, and they cannot
 * change afterwards.
     */
    final private int SCREEN_W;
    final private int SCREEN_H;

    //主程式界面位置（用于改变程式上的循环）
    final private int MAIN_LOGO = 1;
    final private int MAIN_TITLE = 2;
    final private int MAIN_ABOUT = 3;
    final private int MAIN_GAME = 8;
    final private int MAIN_HELP = 10;
    final private int MAIN_RESULT = 12;
    final private int MAIN_END = 13;
    final private int MAIN_MAKING = 14;
    final private int MAIN_DUIHUA = 15;
    final private int MAIN_MENU = 16;
    final private int MAIN_SHEZHI = 17;
    final private int MAIN_ZUIGAOFEN = 18;
    /**
     * Best score of this session. getScore raises it along with score, and Bijiao writes it to the
     * record store when it beats savedHiScore.
     */
    private int hiScore = 0;     //最高分记录

    /**
     * Static copies of the screen size, set by the constructor. The dialog code reads them as C.SH
     * and C.SW, and HSW and HSH hold the halves, 120 and 160.
     */
    static int SH;//320;游戏屏幕高度
    static int SW;//240;游戏屏幕宽度
    static int HSW;//=SW/2;游戏屏幕宽度的一半
    static int HSH;//=SH/2;游戏屏幕高度的一半
/**
 * Fonts and their metrics. F_SFW is the width of the single sample glyph in zi, and DrawCharacters
 * treats every character as that wide when it wraps text. F_SFH is the row height it uses.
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


    //BOSS死亡flag和尺寸数据
    private boolean flagBossDie = false;   //flag
    /**
 * Only the array references are final. Their elements can still be rewritten.
     * CIRCLEX and CIRCLEY are read as pairs at the same index, so both must keep 40 entries. The
     * offsets trace a ring of radius 10 that starts at (10,0) and passes (0,-10) at index 8,
     * (-10,0) at 16 and (0,10) at 24. Indices 32 to 39 repeat 0 to 7.
     */
    private final int[] CIRCLEX = {10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2};
    private final int[] CIRCLEY = {0, -2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6, -7, -8, -9, -10};
    /**
     * Boss sprite sizes indexed by stage 1 to 5, with index 0 unused; Boss takes sizeX and sizeY
     * from these as its clip window. BOSS_D_SIZEX and BOSS_D_SIZEY are the half extents of the hit
     * box used by playerShotDie, so a stage 2 boss is hit within 30 pixels sideways and 80 pixels
     * vertically of its centre.
     */
    private final int[] BOSS_SIZEX = {0, 120, 78, 160, 120, 160};
    private final int[] BOSS_SIZEY = {0, 72, 176, 95, 72, 95};
    private final int[] BOSS_D_SIZEX = {0, 27, 30, 86, 27, 86};
    private final int[] BOSS_D_SIZEY = {0, 27, 80, 35, 27, 35};

    /**
     * Menu cursor. The main menu uses 1 to 7 (new game, high score, link, settings, help, about,
     * quit). The in-game menu uses 7, 4, 5 and 8 (resume, settings, help, back to title). drawMenu
     * highlights the row and keyPressed acts on it.
     */
    private int drawPoint = 1;


    /**
     * Super attack clock: 0 when idle and 1 when superAttack fires, after which ofPlayer raises it
     * by one each frame. Values 1 to 19 drive the screen flash, the bullet wipe and the sliding
     * title; larger values only feed the % 8 test in specile.
     */
    private int superAttackFlag = 0;//角色攻击flag

    //主角色数据
    private int playerX;
    /**
     * Side-shot origins, 8 pixels left and right of the ship. subFire refreshes them, and EShotDie
     * lets an enemy shot within 8×5 pixels of either point be absorbed.
     */
    private int[] subX = new int[2];//分身X座标
    private int[] subY = new int[2];//分身Y座标
    /**
     * Vertical step of the ship in pixels per frame. Horizontal movement uses a fixed 7.
     */
    private int playerV = 4;
    private boolean playerAlive = true;  //主角存活flag
    /**
     * Frames of the player's death explosion. drawGame raises it while it is below 40, and
     * drawPlayerDie shows the blast for the first 18. ofPlayer respawns the ship once it reaches
     * 40 if lives remain.
     */
    private int playerBombFlag = 0;   //爆弹发射flag
    /**
     * Entry frames. While above 0, playerMove lifts the ship 4 pixels a frame and ignores keys;
     * from the start at SCREEN_H + 20 = 340, 20 frames bring it to 260.
     */
    private int playerShow = 0;    //主角显示控制


    //游戏数据
    private int life = 5;    //残机
    /**
     * Super attacks left. superAttack spends one and ofPlayer refills to 3 on respawn.
     * drawBackGround forces 0 in stage 1, so no bomb can be used there.
     */
    private int bomb = 3;  //爆弹数
    private int score = 0;  //获得分数
    private int savedHiScore = 0;  //存档的最高分
    /**
     * Invincibility frames. playerDie does nothing while this is above 0, and drawPlayer blinks
     * the ship, showing it only when mudeki % 4 == 0.
     */
    private int mudeki = 0;   //无敌时间
    /**
     * Weapon level from 1 to 4. It sets the bullet count, the laser width and the laser damage,
     * and playerDie resets it to 1.
     */
    private int playerFireLV = 1;      //角色攻击等级


    /**
     * Player shot pool of 60 slots; playerShots itself is used only for its length. A slot is free
     * when playerShotAlive is false. Positions are in tenths of a pixel and velocities in tenths
     * per frame, so VY -120 climbs 12 pixels a frame.
     */
    private int[] playerShots = new int[60];          //角色攻击数
    private int[] playerShotX = new int[60];        //角色攻击弹X座标
    private int[] playerShotY = new int[60];        //角色攻击弹Y座标
    private int[] playerShotVX = new int[60];       //角色攻击弹X速度
    private int[] playerShotVY = new int[60];       //角色攻击弹Y速度
    private boolean[] playerShotAlive = new boolean[60];//角色攻击弹存活flag
    private int[] playerShotType = new int[60];      //角色攻击弹种类


    //角色按键flag
    private boolean P_UP = false;
    /**
     * Direction keys held down. keyPressed sets them during play, keyReleased and clearButton
     * clear them, and playerMove reads them each frame.
     */
    private boolean P_DOWN = false;
    private boolean P_LEFT = false;
    private boolean P_RIGHT = false;


    //敌数据
    private boolean[] enemyAlive = new boolean[20];
    //敌人存活flag

    private int[] enemyType = new int[20];
    //敌种类

    private int[] enemyX = new int[20];        //敌X座标
    /**
     * Enemy pool of 20 slots, indexed alike across these arrays, with positions in whole pixels at
     * the sprite's centre.
     */
    private int[] enemyY = new int[20];        //敌Y座标
    private int[] enemyDirection = new int[20];   //敌移动方向
    private int[] enemyVX = new int[20];       //敌X速度
    private int[] enemyVY = new int[20];       //敌Y速度
    /**
     * Full width and height from enemyInit's tables. Hit tests compare against half of them.
     */
    private int[] enemyXSize = new int[20];    //敌宽度（碰撞判定用）
    private int[] enemyYSize = new int[20];    //敌高度（碰撞判定用）
    private int[] enemyLife = new int[20];     //敌生命值

    private int[] enemyPoint = new int[20];    //敌分数
    /**
     * Item an enemy drops in enemyDie. The values 0, 1 and 4 create that item type; any other
     * value, 99 by default, drops nothing.
     */
    private int[] hasItem = new int[20];       //敌掉落物品
    /**
     * Explosion frame of a slot. enemyDie sets it to 0, drawEnemy advances it to 18 while showing
     * the blast, and 99 marks a slot with no explosion. enemyInit takes a slot only at 18 or more,
     * so a blast finishes before the slot is reused.
     */
    private int[] enemyBombFlag = new int[20];    //敌爆炸标志
    /**
     * Frames since spawn, raised by EFire for each live enemy. Its firing rules compare against
     * this count.
     */
    private int[] enemyAttackFlag = new int[20];    //敌攻击标志


    //敌弹
    private Image[] imgEShot = new Image[8];
    /**
     * Enemy shot pool of 100 slots, with positions in tenths of a pixel and velocities in tenths
     * per frame. EShotType also indexes imgEShot, so it must stay within 0 to 7.
     */
    private boolean[] EShotAlive = new boolean[100];   //敌弹存活flag
    private int[] EShotType = new int[100];   //敌弹种类
    private int[] EShotX = new int[100];      //敌弹X座标
    private int[] EShotY = new int[100];      //敌弹Y座标
    private int[] EShotVX = new int[100];     //敌弹X速度
    private int[] EShotVY = new int[100];     //敌弹Y速度

    /**
     * Scratch result of setTarget shared by EFire, EShotMove and Boss.fire. Each reads it right
     * after the call that fills it.
     */
    private int[] path = new int[2];


    //道具数据
    private boolean[] itemAlive = new boolean[10];    //道具存活flag  true=alive
    /**
     * Item pool of 10 slots. itemAlive marks live slots, and itemDirection with itemMoveFlag trace
     * the circling path in itemMove.
     */
    private int[] itemType = new int[10];      //道具种类
    private int[] itemX = new int[10];         //道具X座标
    private int[] itemY = new int[10];         //道具Y座标
    private int[] itemDirection = new int[10];    //道具移动方向
    private int[] itemVX = new int[10];        //道具移动X速度
    private int[] itemVY = new int[10];        //道具移动Y速度
    private int[] itemMoveFlag = new int[10];  //道具移动flag

    //显示控制数据
    private int logoCount = 200;   //Logo显示时间
    /**
     * Frames on the stage loading screen. autoEvent calls loadStage while it is 1 to 53 and starts
     * the stage at 54; keyPressed resets it to 0 before each load.
     */
    private int makingCount = 0;    //game logo动画计数
    /**
     * Frames counted during logo loading. drawLoading shows the bar while it is 0 to 52, and
     * drawLogo resets it on leaving.
     */
    private int makingCount1 = 0;//game logo说明图片计数


    /**
     * Title blink clock. drawTitle shows its prompt while titleCount % 6 < 3, and menu navigation
     * resets it to 0.
     */
    private int titleCount = 0;       //菜单计数
    /*******游戏*****/

    //关卡数据
    private int stage = 1;           //关卡号码
    /**
     * False until EncountEnemy first runs for the stage. That first call only builds the stage's
     * spawn table and sets this flag, and later calls spawn enemies; makeGame clears it.
     */
    private boolean stageInited = false;  //关卡初始化flag
    /**
     * Set by any key on the title screen and consumed by autoEvent, which then opens the menu from
     * the game thread.
     */
    private boolean donghua = false;  //动画标志
    /**
     * The stage's spawn script. Every 30 frames EncountEnemy passes createEnemy[mapScroll] to
     * createEnemyPat, where 0 spawns nothing, and reaching the last entry starts the boss fight.
     */
    private int[] createEnemy;    //每关敌数据载入用
    /**
     * True once the script has run out. ofBoss then creates the boss and drives its attacks.
     */
    private boolean bossBattle = false; //true->BOSS战
    private boolean bossCreated = false;//BOSS出现标志
    /**
     * Frames since lives ran out. gameOver raises it, drawGameOver shows the failure text from 40,
     * and at 100 the game returns to the menu.
     */
    private int gameOverFlag = 0;      //游戏结束动画计数
    private boolean stageClear = false;//关卡结束标志


    /**
     * Music setting changed on the settings screen. run plays the music only while both this and
     * yinyue are true.
     */
    public boolean soundON = false;     //音效开关
    /**
     * True while a game exists to resume. It picks which menu layout drawMenu and the key handlers
     * use.
     */
    private boolean gameAlive = false;  //战斗进行flag
    /**
     * Loop condition of run. Setting it false ends the loop, after which run destroys the MIDlet.
     */
    boolean alowRun = true;   //游戏运转flag


    //作弊模式按键序列
    private final int[] superMode = new int[]{0, Canvas.KEY_NUM2, Canvas.KEY_NUM2,
            Canvas.KEY_NUM8, Canvas.KEY_NUM8, Canvas.KEY_NUM4, Canvas.KEY_NUM6, Canvas.KEY_NUM4,
            Canvas.KEY_NUM6, Canvas.KEY_NUM5, 0};
    /**
     * Position reached in the superMode key sequence. On the help screen keyReleased advances it
     * on a matching key and resets it on any other. Releasing 2, 2, 8, 8, 4, 6, 4, 6, 5 in order
     * lifts it past 9 and toggles manyLife.
     */
    private int superKey = 0;     //作弊模式输入计数
    /**
     * When true, playerDie keeps the life count and drawPlayerStatus hides the life display.
     */
    private boolean manyLife = false; //作弊模式开关

    /**
     * Set to 20 when the key sequence toggles manyLife. autoEvent counts it down on the help
     * screen.
     */
    private int helpCount = 0;            //帮助显示计数


    ///特技攻击
    private int bombbianhao = 0;
    /**
     * Enemies in the stage for the hit-rate statistic, set per stage by drawBackGround. Every
     * hit-rate division uses it as the denominator.
     */
    private int enemyTotal = 0;
    /**
     * Explosion frames drawn since the stage began. drawEnemy derives enemyKilled from it, and
     * MAIN_DUIHUA and makeNewGame reset both.
     */
    private int enemyBombFrames = 0;
    private int enemyKilled = 0;

    /**
     * Horizontal slide of the bomb's title image. autoEvent adds 15 per frame during the first 19
     * frames of a super attack, so it reaches 285.
     */
    private int bombziX = 0;
    /**
     * Width in pixels of the visible loading bar. drawLoading and drawMakeGame grow it by 3 a
     * frame up to 153, so the bar fills in 51 frames.
     */
    private int addjindu = 0;
    private Random random = new Random();

    /**
     * Bomb queue of three slots, with 0, 1 and 2 for the three kinds and -1 for empty. superAttack
     * fires slot 0 and shifts the rest left, getBomb appends, and drawPlayerStatus shows one icon
     * per slot.
     */
    int[] setBomb = new int[3];
    private final byte B_dialogCharacter_HU = 0;
    StringBuffer sb_Dialog_Words;
    public final byte i_Max_WordsFlag = 3;
    /**
     * The dialog arrow bobs down by i_DialogBoxArrow_Count pixels. Once that counter passes this
     * value it returns to 0, giving offsets 0 to 6.
     */
    public final int i__Max_DialogBoxArrow_Count = 5;
    private boolean run_Flag = true;
    /**
     * Frame offset of the rain drawn by drawRain, raised by 3 each call.
     */
    public int count = 1;

    /**
     * Dialog scripts. Each line starts with a speaker number, 1 or 2, followed by the full-width
     * colon that parseWords splits on. eventW0 opens a new game; eventW1, eventW4, eventW5 and
     * eventW6 precede stages 2 to 5; eventW2 follows a run with no reward and eventW3 one with a
     * reward.
     */
    String[] eventW0 = {
            "1：第三十八飞行大队队员克劳德中士前来报到！",
            "2：你好中士，我是地球防卫军教官尤利娅上校。具体情况你都了解了吧？",
            "1：是的上校！地球受到了外星生命体的侵入，我要驾驶最新型的战机击败敌人。",
            "2：你明白就好。好吧，现在为了让你熟悉操作，先来尝试一下模拟战斗吧。",
            "2：2,4,6,8分别控制飞机的上，左，右，下行动。",
            "2：我们会视你坚持的时间长短来决定你所用的装备。",
            "1：这么说这东西还不一定是我的啊……"
    };
    String[] eventW1 = {
            "2：啊！警报响了！敌人的诺亚级航空母舰来袭！",
            "2：克劳德中士！立即出击击沉它，给侵略者一个下马威！",
            "1：明白！但是……具体的一些武器装备我还不知道怎么用啊。",
            "2：普通的子弹有三种，分别是B，S，L。这三种弹药的效果及范围各不相同。",
            "2：另外，还有辅助的导弹帮助你攻击。",
            "1：这还真是种类繁多啊……",
            "2：最后，你的飞机上还可以装备三种类别的超级武器。",
            "2：这些武器威力巨大，但是最多只能装三颗。0键释放。",
            "1：好的，我明白了。我这就出击，击退敌人！"
    };
    String[] eventW2 = {
            "2：就你这种程度还想用新型的装备？！门儿都没有！"
    };
    String[] eventW3 = {
            "2：嗯，表现很不错，这件装备就给你用吧。"
    };
    String[] eventW4 = {
            "1：报告上校！我已成功击退敌人！",
            "2：干得好，接下来你的任务是摧毁敌人在太空的激光武器。",
            "1：上校，我这才刚回来，能不能先休息一下？",
            "2：休想！军队花这么多钱培养你就是为了让你休息吗？！",
            "1：好吧好吧，我知道了。",
    };
    String[] eventW5 = {
            "1：报告上校，敌人的激光武器也已摧毁完毕！请指示！",
            "2：克劳德中士，其实敌人在你不在的时候进攻了地球。现在的情况万分危急。",
            "1：什么？！可恶的外星人！看我去把他们全部打成肉泥！",
            "2：嗯，好的。那个……你要注意安全……",
            "1：这可不想是上校你所说的话啊。放心吧我一定会安全回到你身边来的。",
            "2：你……你说什么蠢话！",
            "1：嘿嘿！第三十八飞行大队队员克劳德中士，出击！",
    };
    String[] eventW6 = {
            "1：上校！我成功击退了来犯的敌人！",
            "2：你……你没有受伤吧？",
            "1：怎么会呢。不是说好了要安全回到你身边的嘛。",
            "1：上校，其实我对你……",
            "2：啊！红色警报！发现了敌人的总部！",
            "2：克劳德中士！立刻出击！把他们赶出银河系！",
            "1：明白！等我回来，尤利娅。",
            "2：嗯。我等你……"
    };


    /**
     * More mainFlag values: pause, quit confirmation, return-to-title confirmation, the link
     * screen, and a page drawn the same way as the link screen.
     */
    private final int MAIN_ZANTING = 19;  //主程式界面位置（用于改变程式上的循环）
    private final int MAIN_QUIT = 20;
    private final int MAIN_QUIT2 = 21;

    private final int MAIN_LIAN = 22;       //论坛
    private final int MAIN_MORE = 23;       //更多
    /**
     * Music permission, cleared while paused. run stops the music while it is false.
     */
    private boolean yinyue = true;

    /**
     * Builds the canvas. It reads the saved best score, measures the three fonts, fixes the
     * 240×320 screen size, places the ship, runs init for the logo screen and prepares the looping
     * MIDI player. The thread is only created here; run begins when thread.start() is called.
     */
    public C(M myApp) {
        this.setFullScreenMode(true);
        // load runs first so that savedHiScore holds the stored record before any screen can show
        // or save it.
        this.load();


        F_Small = Font.getFont(Font.FACE_SYSTEM//系统字体
                , Font.STYLE_PLAIN//文字风格，此处为平常风格，不过粗体也不斜体
                , Font.SIZE_SMALL);
        // The width of this one sample glyph becomes the per-character width for all text wrapping
        // in DrawCharacters.
        F_SFW = F_Small.stringWidth(zi);//返回指定风格字体宽度
        F_SFH = F_Small.getHeight();//返回风格字体的高度

        //创建中号字体
        F_Medium = Font.getFont(Font.FACE_SYSTEM//系统字体
                , Font.STYLE_PLAIN//文字风格，此处为平常风格，不过粗体也不斜体
                , Font.SIZE_MEDIUM);//尺寸，此处为中

        //返回指定风格字体宽度
        F_MFW = F_Medium.stringWidth(zi);

        //返回风格字体的高度
        F_MFH = F_Medium.getHeight();

        //创建大号字体
        F_Large = Font.getFont(Font.FACE_SYSTEM//系统字体
                , Font.STYLE_PLAIN//文字风格，此处为平常风格，不过粗体也不斜体
                , Font.SIZE_LARGE);//尺寸，此处为大

        //返回指定风格字体宽度
        F_LFW = F_Large.stringWidth(zi);

        //返回风格字体的高度
        F_LFH = F_Large.getHeight();

        sb_Dialog_Words = new StringBuffer();

        // Blank finals must be assigned exactly once in the constructor, and the playerX
        // assignment below reads SCREEN_W, so these come first.
        SCREEN_W = 240;
        SCREEN_H = 320;
        SW = 240;
        SH = 320;
        // Halves computed by shifting: 240 >> 1 = 120 and 320 >> 1 = 160.
        HSW = SW >> 1;
        HSH = SH >> 1;

        app = myApp;
        god = new Random();

        //为主角设定座标
        playerX = SCREEN_W / 2;
        // The division runs first: 320 / 5 = 64, times 4 gives 256, a fifth of the screen above
        // the bottom.
        playerY = SCREEN_H / 5 * 4;

        //初始化
        init();
        // If the resource or the player cannot be created, the exception is printed and
        // rotateMusic keeps its previous value, which is null on a first run.
        try {
            is1 = getClass().getResourceAsStream("/1.mid");//获得资源文件

            rotateMusic = Manager.createPlayer(is1, "audio/midi");//获得播放器

        } catch (MediaException ex) {
            System.out.println(ex.toString());
        } catch (IOException ex) {
            System.out.println("2");
        }
        // Created only; run begins when thread.start() is called.
        thread = new Thread(this);
    }
	/**
	 * Weapon kind used by creatPlayerShotPat: 0 is straight bullets, 1 is fanned bullets and 2 is
	 * the laser.
	 */
	private int playerWeapon;// 玩家武器
	/**
	 * Screen to return to after the pause screen. hideNotify saves mainFlag here before switching
	 * to MAIN_ZANTING, and any key there calls changeMain with it.
	 */
	private int DQZT;

	/**
	 * Resets the first screen and loads the logo images. mainFlag is set directly rather than
	 * through changeMain, so no screen images are loaded or released here.
	 */
	public void init() {
		mainFlag = MAIN_LOGO;
		// Default shot velocities. creatPlayerShot overwrites both for each new shot.
		for (int i = 0; i < playerShots.length; i++) {
			playerShotVX[i] = 0;
			playerShotVY[i] = -24;
		}
		for (int i = 0; i < 20; i++) {
			// 99 marks every enemy slot as having no explosion in progress, which enemyInit needs
			// (a value of 18 or more) before it can use a slot.
			enemyBombFlag[i] = 99;
		}
		// One try covers every load, so the first failure leaves all images after it null.
		try {
			// Each load is skipped when the image already exists, so a second call to init reuses
			// what is in memory.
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
	 * Switches screens. It first loads the images the target screen needs and releases those it
	 * does not, applies any rewards for the result screen, and only then writes mainFlag, so
	 * drawGraphics never sees the new screen before its images are prepared. Load errors are
	 * swallowed, leaving the failed image null.
	 */
	protected void changeMain(int flag) {
		switch (flag) {
		// Entering the title releases the intro, rain and ending images and asks for a garbage
		// collection before loading the title images, which keeps peak memory down.
		case MAIN_TITLE:// 初始界面
			piantou = null;
			piantou1 = null;
			piantou2 = null;
			piantou3 = null;
			spxpiantou = null;
			yu1 = null;
			yu2 = null;
			tongguan = null;
			tongguanzi = null;
			System.gc();
			try {
				if (title == null) {
					title = Image.createImage("/title.png");
				}

				// The menu and dialog images load only inside the jianglikuang check. jianglikuang
				// is never cleared, so this block loads them on the first title visit only, and
				// the menu screen reloads menu and menu1 itself.
				if (jianglikuang == null) {
					jianglikuang = Image.createImage("/jianglikuang.png");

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
		// The main-menu button images are released for play; MAIN_MENU loads them back.
		case MAIN_GAME:// 游戏界面
			menu1 = null;
			anjian1 = null;
			anjian3 = null;
			anjian5 = null;
			anjian6 = null;
			shensuo1 = null;
			shensuo3 = null;
			shensuo5 = null;
			shensuo6 = null;
			// The background is chosen by stage, so stage must already hold the level about to be
			// played. background is nulled on each stage change so that the next stage's image
			// loads.
			try {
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

		case MAIN_RESULT:
			// 过关界面
			if (stage == 1) {
				// Stage 1 rewards depend on survival time. gameFlag / 24 under 15 gives the
				// failure dialog, 15 to 20 the spread weapon, 21 to 25 fire level 2, 26 to 30 a
				// kind 1 bomb in the first slot, and 31 or more six lives instead of five. For
				// example, gameFlag 600 gives 25 and fire level 2.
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
				// The ratio is ((enemyKilled << 10) * 100 / enemyTotal) >> 10, since shifts bind
				// looser than * and /. So it is the percentage enemyKilled / enemyTotal, rounded
				// down. For example, enemyKilled = 45 and enemyTotal = 50 give 46080 * 100 / 50 =
				// 92160, and 92160 >> 10 = 90. enemyTotal must not be 0, or the division throws.
				// enemyKilled must stay below 20972, or (enemyKilled << 10) * 100 overflows int.
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					 
				}
				// The bands are <80, 80–85, 86–90, 91–95 and 96–100. A ratio above 100, when
				// enemyKilled > enemyTotal, matches none of them, so no dialog is set.
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 80 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 2;
				}
				// This tier raises the fire level one step up to 4, so a level 4 player gains
				// nothing here.
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 86 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 90) {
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
				// Bomb reward: one more bomb up to 3, with kind 1 written into the slot that the
				// new count fills. At 3 bombs only the last slot's kind changes to 1.
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 91 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 95) {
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
				// Above 95 percent, one extra life is added to the current count.
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 96 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			// Stage 3 uses the same bands as stage 2; only the weapon reward differs.
			if (stage == 3) {
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 80 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					// Weapon 0 is the straight shot. Stage 2's band gives the laser (2) and stage
					// 4's gives the spread (1).
					playerWeapon = 0;
				}
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 86 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 90) {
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
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 91 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 95) {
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
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 96 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			// Stage 4 applies the stage 2 bands again, with weapon 1 as the lowest reward.
			if (stage == 4) {
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 < 80) {
					D_dialog = parseWords(eventW2);
					init_Dialog_words(i_Dialog_flag, D_dialog);
				}
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 80 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 85) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					playerWeapon = 1;
				}
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 86 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 90) {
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
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 91 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 95) {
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
				if ((enemyKilled << 10) * 100 / enemyTotal >> 10 >= 96 && (enemyKilled << 10) * 100 / enemyTotal >> 10 <= 100) {
					D_dialog = parseWords(eventW3);
					init_Dialog_words(i_Dialog_flag, D_dialog);
					life++;// 生命+1.
				}
			}
			 
			break;
		// The ending screen loads the two images that drawEnd draws.
		case MAIN_END://通关;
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
		// Entering a dialog resets the kill counters so the next stage's hit rate starts from
		// zero, and releases the main-menu buttons.
		case MAIN_DUIHUA://通计;
			enemyBombFrames = 0;
			enemyKilled = 0;// 杀死怪数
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
				// The rain images are needed only in stage 2, where drawYu draws them, so other
				// stages release them.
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
		// The menu releases the title and stage graphics, so returning to a game afterwards
		// reloads the current stage's background in changeMain(MAIN_GAME).
		case MAIN_MENU://CONTINUE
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
		// Pausing outside play only clears the direction keys and mutes the music; drawZanting
		// shows the pause text.
		case MAIN_ZANTING:
			zanTing();	
			break;
		}
		// Written last, so a failed load above still moves to the new screen.
		mainFlag = flag;
	}

	/**
	 * Game loop. Each pass updates the current screen unless paused, starts or stops the music,
	 * then repaints and waits for the paint to finish. The rest of the 40 ms is slept, so a frame
	 * that took 15 ms sleeps 25, and a frame over 40 ms runs the next one at once.
	 */
	public void run() {
		long rate = 40;
		long sta = 0;
		long end = 0;
		long diff = 0;
		while (alowRun) {
			sta = System.currentTimeMillis();
			// Gives other threads a chance to run before the update.
			Thread.yield();
			if (gameRunning) {
				autoEvent();
			}
			// Music state is applied again every frame, so toggling soundON or yinyue takes effect
			// within one frame.
			if(yinyue&&soundON){
				startMusic();
			}else{
				stopMusic();
			}
			repaint();
			// Blocks until paint has finished, which keeps drawing from overlapping the next
			// autoEvent.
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
		// Reached only after alowRun turns false. The MIDlet is then destroyed and any exception
		// is ignored.
		try {
			app.destroyApp(false);
			app.notifyDestroyed();
		} catch (Exception e) {
		}
	}

	/**
	 * Toggles pause during play. Buttons are cleared first so that a key held while pausing does
	 * not keep moving the ship after resuming.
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

	/**
	 * Called when the canvas is hidden. In play it pauses through pauseGame. On other screens it
	 * saves the screen in DQZT and shows the pause screen, unless that screen is already showing,
	 * since saving it would overwrite DQZT with the pause screen itself.
	 */
	public void hideNotify() {
		if (gameRunning) {
			if (mainFlag == MAIN_GAME) {// 游戏中最小化
				pauseGame();
			} else {
				if (mainFlag != MAIN_ZANTING) {
					DQZT = mainFlag;
					stopMusic();
					changeMain(MAIN_ZANTING);
				}
			}
		}
	}

	/**
	 * Nothing happens when the canvas is shown again; the player resumes with a key.
	 */
	public void showNotify() {

	}
	/**
	 * More scroll offsets. backY1 moves the stage 2 islands, backY2 and backY3 the clouds, and
	 * backY4 the stage 1 background; drawing reads them modulo 640 or modulo the image height.
	 */
	private int backY1;
	private int backY2;
	private int backY3;
	private int backY4;
	private int backY5;

	
	// images are loaded in batches, one batch per range of logo frames
	protected void loadDate() {
		// autoEvent calls this every frame once logoCount passes 200, and each window of counts
		// loads one batch. The null checks make later frames in the same window skip what already
		// loaded. Because one try covers everything, a failure skips the rest of that frame's
		// batch, which the next frame in the window retries.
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
				for (int i = 1; i < 18; i++) {
					if (enemy[i] == null) {
						enemy[i] = Image.createImage("/e" + i + ".png");
					}
				}
			}
			// This window also zeroes the enemy positions before the first game.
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

	/**
	 * Called on loading frames 1 to 53. The null check loads the stage background once, and later
	 * frames do nothing.
	 */
	protected void loadStage() {
		if (makingCount == 20) {

		}
		try {
			 
			if (background==null){

					background = Image.createImage("/stage" + stage+ ".png");

			}
		} catch (Exception e) {
		}
	}

	/**
	 * Starts a fresh run: stage 1, no score, one life, three bombs, the starting weapon and a full
	 * bomb queue of kinds 0, 1 and 2. makeGame then clears the field. The cursor becomes 7 so the
	 * in-game menu opens on resume.
	 */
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
		// One life: the training stage ends when it is lost, and its result screen sets the lives
		// for the real stages.
		life = 1;
		bomb = 3;
		playerWeapon = 0;
		playerFireLV = 1;
		stageClear = false;
		flagBossDie = false;
		enemyBombFrames = 0;
		enemyKilled = 0;
		gameFlag =0;
		setBomb[0] = 0;
		setBomb[1] = 1;
		setBomb[2] = 2;
		bombbianhao = setBomb[0];
		makeGame();
	}

	/**
	 * Prepares the field for a stage. The ship starts below the screen at SCREEN_H + 20 with 20
	 * entry frames and 60 invincible frames, the spawn script restarts at mapScroll 0, and the
	 * enemy, enemy shot and item pools are cleared. Score, lives and weapon are kept.
	 */
	protected void makeGame() {
		stageClear = false;
		gameRunning = true;
		playerAlive = true;
		playerX = SCREEN_W / 2;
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
		// The previous stage's boss is dropped; createBoss takes nextBoss when the script ends.
		boss = null;
		// The Boss for the stage is kept across retries and is only rebuilt after reset() clears
		// nextBoss.
		if (nextBoss == null) {
			nextBoss = new Boss(stage);
		}

		for (int i = 0; i < 30; i++) {
			playerShotAlive[i] = false;
		}
		for (int i = 0; i < 20; i++) {
			enemyAlive[i] = false;
			enemyType[i] = 0;
			// Type 0 with explosion counter 99 is the free state that enemyInit looks for, and
			// hasItem 99 means no drop.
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

	/**
	 * Forces a new Boss and a reload of the stage background. It is called before a new game and
	 * after a game over.
	 */
	protected void reset() {
		nextBoss = null;
		background = null;
	}

	/**
	 * Kills the player on body contact. An enemy touches when the centres are within half its
	 * width plus 4 and half its height plus 6: a type 2 enemy, 25×17, touches within 16 pixels
	 * sideways and 14 vertically. The boss uses a fixed 27-pixel box on both axes whatever its
	 * size.
	 */
	protected void pong() {
		for (int j = 0; j < 20; j++) {
			// Types 3, 5, 13 and 14 never hurt by contact.
			if(enemyType[j] != 0&&enemyType[j] != 3&&enemyType[j] != 5&&enemyType[j] != 13&&enemyType[j] != 14){
				if (enemyAlive[j] && playerAlive
						&& Math.abs(enemyX[j] - playerX) <= enemyXSize[j] / 2 + 4
						&& Math.abs(enemyY[j] - playerY) <= enemyYSize[j] / 2 + 6) {
					playerDie();
				}
			}
			
		}
		if (boss != null && boss.alive && playerAlive
				&& Math.abs(boss.x - playerX) <= 27
				&& Math.abs(boss.y - playerY) <= 27) {
			playerDie();
		}
		
	}

	/**
	 * Per-frame player update for stages 2 to 5: respawn, timers, firing and shot movement. After
	 * a death the ship returns once playerBombFlag reaches 40, with bombs refilled to 3, 60
	 * invincible frames and a new entry from below.
	 */
	protected void ofPlayer() {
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
			
		shotWait--;
		if (shotWait < 0) {
			creatPlayerShotPat();
		}
		if (subShotWait > 0) {
			subShotWait--;
		}
		// With the reload of 20, side shots leave every 20 frames, whatever the main weapon.
		if (subShotWait == 0) {
			subFire();
			subShotWait = 20;
		}
		playerShotMove();
		// Once started, the clock keeps counting every frame. autoEvent and drawGame act on it
		// only while it is 1 to 19, and specile reads it after that.
		if (superAttackFlag > 0) {
			superAttackFlag++;
		}
		
	}
	
	/**
	 * Stage 1 variant with the same respawn and timers but no firing and no shot movement, so the
	 * training stage can only be survived.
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

	/**
	 * A new script step runs every 30 frames of gameFlag; movement, enemy fire and enemy shot
	 * movement run every frame.
	 */
	protected void ofEnemy() {
		if (gameFlag % 30 == 0) {
			EncountEnemy();
		}
		enemyMove();
		EFire();
		EShotMove();

	}

	/**
	 * Per-frame boss update. The boss is created once bossBattle is set and removed after its
	 * death animation. While it can take damage, BossAttackFlag runs from 0 to attackLoop_1 and
	 * wraps, so each stage's attack pattern repeats every 373 frames, with different fire modes in
	 * fixed windows of that count.
	 */
	protected void ofBoss() {
		if (nextBoss != null) {
			nextBoss.hold();
		}
		if (bossBattle && boss == null&&!stageClear) {
			createBoss();
		}
		// BossBombFlag is raised during drawing. At 40 the explosion is over and the boss is
		// discarded.
		if (boss != null && boss.BossBombFlag >= 40) {
			boss = null;
		}
		if (bossBattle && boss != null) {
			if (boss.bigCan > 0) {
				boss.bigCan--;
			}

			boss.move();
			if (boss.canbeDamage) {
				if (boss.BossAttackFlag == boss.attackLoop_1) {
					boss.BossAttackFlag = 0;
				} else {
					boss.BossAttackFlag++;
				}
			}
			
			//每个BOSS攻击方式多样
			switch (stage) {
			// The stage 1 boss has no attacks.
			case 1:

				break;
			// For example, at BossAttackFlag 50 the stage 2 boss is in its mode 1 window and fires
			// a volley every fifth frame. Outside the listed windows it does not fire.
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
			// The test is strictly below zero, so a boss at exactly 0 HP keeps fighting until the
			// next hit.
			if (boss.HP < 0) {
				boss.die();
			}
			
		}		
	}

	protected void ofItem() {
		itemMove();
		itemDie();
	}

	/**
	 * Advances the current screen by one frame. Only the logo, title, game, help, loading and
	 * dialog screens change anything here.
	 */
	public void autoEvent() {// 自动更改的数值都放在这里

		switch (mainFlag) {
		case MAIN_LOGO:

			logoCount++;
			// logoCount starts at 200, so from the first frame the logo images are released and
			// loadDate works through its batches. drawLogo, seeing counts 201 to 252, shows the
			// loading screen.
			if (logoCount > 200) {
				net = null;
				sp = null;
				cp = null;
				loadDate();
				makingCount1++;
				
			}
			break;
		case MAIN_TITLE:
			titleCount++;
			gameAlive = false;
			// The key handler only sets the flag; the screen change happens here, on the game
			// thread.
			if(donghua){
				donghua = false;
				changeMain(MAIN_MENU);
			}

			break;
		case MAIN_GAME:
			// During the first 19 frames of a super attack, every enemy shot is removed on even
			// frames.
			if (superAttackFlag > 0 && superAttackFlag < 20
					&& superAttackFlag % 2 == 0) {// 超级大招时，清空所有子弹
				for (int i = 0; i < 100; i++) {
					EShotAlive[i] = false;
				}
			}
			if (superAttackFlag > 0 && superAttackFlag < 20) {
				// bombziX grows by 15 a frame while superAttackFlag is 1..19 and drops to 0 once
				// it reaches 20.
				bombziX = bombziX + 15;
			}
			if (superAttackFlag >= 20) {
				bombziX = 0;
			}
			// gameFlag increments before the updates below, so their modulus tests see the new
			// frame number.
			gameFlag++;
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
			// Stage 1 scroll speed. Each threshold passed adds its step, and the final else adds 1
			// while mapScroll is below 14. At mapScroll 4 the step is 2 + 1 = 3, at 12 it is 2 + 3
			// + 4 + 1 = 10, and from 14 it is 2 + 3 + 4 + 5 = 14.
			if (backY4 == 640) {

				backY4 = 0;
			} else {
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
			// Stage 1 uses ofPlayer1, which never fires.
			if (stage == 1) {
				ofPlayer1();
			} else {
				ofPlayer();
			}
			// The order matters: the player moves, then enemies, boss and items, then lives are
			// checked, and only then body contact is tested, using this frame's positions.
			playerMove();
			ofEnemy();
			ofBoss();
			ofItem();
			gameOver();
			pong();
			// When the clear countdown reaches 0, the result screen follows stages 1 to 4 and the
			// ending follows stage 5. The background is dropped so the next stage loads its own.
			if (stageClear) {
				if (stageClearFlag > 0) {
					stageClearFlag--;
				}
				if (stageClearFlag == 0) {
					if (stage < 5) {
						changeMain(MAIN_RESULT);
					} else {
						changeMain(MAIN_END);
					}
					background = null;
				}
			}
			break;
		case MAIN_HELP:
			if (helpCount > 0)
				helpCount--;
			break;

		// Loading screen. The stage background loads during frames 1 to 53; at 54 the field is
		// reset and the stage's opening dialog is shown. The first stage's dialog is set in
		// keyPressed instead.
		case MAIN_MAKING:
			makingCount++;
			flagBossDie = false;
			if (makingCount > 0 && makingCount <= 53) {
				loadStage();
			}
			if (makingCount > 53) {
				makeGame();
				changeMain(MAIN_DUIHUA);
				// Entering stage 2 refills the bombs, since stage 1 forced them to 0.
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
		// Only the radar animation clock advances here; pages turn by key.
		case MAIN_DUIHUA:
			gameFlag1++ ;
			break;
		}

	}



    //画面状态: 1 Logo, 2 标题, 3 关于, 8 游戏中, 10 帮助, 12 战斗结果, 13 结束, 14 创建游戏,
    //15 对话, 16 菜单, 17 设置, 18 最高分, 19 暂停, 20 退出游戏, 21 退出提示, 22 链接, 23 更多
    private int mainFlag = 0;
    /**
     * Frames of boss death animation left. Boss.die sets it to 40, and drawGame decrements it
     * while raising BossBombFlag.
     */
    private int flagBossDieCount;    // Boss死亡动画计数
    /**
     * Loading-screen images loaded in init: title, progress bar and caption.
     */
    private Image loading1;                    //游戏加载图片1
    private Image loading2;                    //游戏加载图片2
    private Image loading3;                    //游戏加载图片3
    /**
     * Plain and selected button images of the first main-menu row.
     */
    private static Image anjian1;//按键
    private static Image shensuo1;//伸缩
    //Logo图片
    private static Image net;

    /**
     * Index of the next spawn-script entry, advanced every 30 frames. It also serves as a measure
     * of stage progress: enemy movement speeds, the stage 1 scroll speed, the rain and the warning
     * banners all test it.
     */
    private int mapScroll;//地图的编号

    /**
     * Characters of the current dialog line not yet shown. DrawCharacters returns it on each
     * paint, and 0 means the whole line fitted.
     */
    private int remainDialogLength;//对话长度

    /**
     * Index of the dialog line being shown. Key handlers step it and reset it to 0 when the script
     * ends.
     */
    int i_Dialog_flag;      //当前对话序号

    Dialog D_dialog;    //存放设计的对话数据
    private Image back;
    /**
     * Origin of the link screen: 1 from the main menu, 2 from the quit prompt.
     */
    private int ent;

    /**
     * Handles a key for the current screen. Raw codes are used alongside the number keys: -1 to -4
     * act like 2, 8, 4 and 6, -5, -6 and 5 confirm, and -7 goes back, with exceptions per screen.
     */
    protected void keyPressed(int keycode) {
        switch (mainFlag) {

            // Any key sets the flag, and autoEvent opens the menu on the next frame.
            case MAIN_TITLE:
                donghua=true;

                break;

            // menu1 is reloaded before returning, since the help-style screens replace it with
            // help.png.
            case MAIN_ABOUT:
                switch (keycode) {
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(MAIN_MENU);
                        break;
                }
                // 关于画面继续执行设置画面的按键处理

            case MAIN_SHEZHI:
                // Left and right choose on or off, whether given as raw codes or as 4 and 6.
                switch (keycode) {
                    case -3:
                        soundON = true;
                        break;
                    case -4:
                        soundON = false;
                        break;

                    case Canvas.KEY_NUM4:
                        soundON = true;
                        break;
                    case Canvas.KEY_NUM6:
                        soundON = false;
                        break;
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(MAIN_MENU);
                        break;
                }
                break;

            // Movement keys register only while running, so they do nothing during pause; -7
            // toggles the pause itself.
            case MAIN_GAME:
                switch (keycode) {

                    case -7:
                        pauseGame();
                        break;

                    case -1:
                    case Canvas.KEY_NUM2:
                        if (gameRunning) {
                            P_UP = true;
                        }
                        break;

                    case -2:
                    case Canvas.KEY_NUM8:
                        if (gameRunning) {
                            P_DOWN = true;
                        }
                        break;

                    case -3:
                    case Canvas.KEY_NUM4:
                        if (gameRunning) {
                            P_LEFT = true;
                        }
                        break;

                    case -4:
                    case Canvas.KEY_NUM6:
                        if (gameRunning) {
                            P_RIGHT = true;
                        }
                        break;

                    case Canvas.KEY_NUM0:// 必杀
                        if (gameRunning) {
                            superAttack();
                        }
                        break;
                    // After a game over (gameOverFlag 40 or more) this key discards the game and
                    // puts the main-menu cursor on new game. Otherwise it opens the in-game menu
                    // and keeps the game.
                    case -6:

                        if (gameOverFlag >= 40) {
                            drawPoint = 1;

                            if (gameRunning) {
                                changeMain(MAIN_MENU);
                            }
                            gameAlive = false;//玩家数据消除
                        } else {
                            if (gameRunning) {
                                clearButton();
                                changeMain(MAIN_MENU);
                            }
                        }
                        break;
                    default:
                        break;

                }

                break;

            case MAIN_HELP:
                switch (keycode) {
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(MAIN_MENU);
                        break;
                }

                break;

            // Confirm pages through the reward dialog: first the rest of a line that did not fit,
            // then the next line, and after the last line the next stage starts loading.
            case MAIN_RESULT:

                switch (keycode) {
                    case -6:
                    case -5:
                    case Canvas.KEY_NUM5:
                        // After the last stage, confirm goes straight to the ending.
                        if (stage >= 5) {
                            changeMain(MAIN_END);
                            break;
                        }

                        if (remainDialogLength == 0) {
                            if (checkDialogWordsRows()) {
                                i_Dialog_flag++;
                                init_Dialog_words(i_Dialog_flag, D_dialog);
                            } else {
                                // 进入下一关
                                stage++;
                                // Loading restarts at frame 0 with an empty progress bar.
                                makingCount = 0;
                                addjindu = 0;
                                changeMain(MAIN_MAKING);
                                i_Dialog_flag = 0;
                                System.out.println("没有了");
                            }
                        } else {
                            add_Dialog_words(i_Dialog_flag, D_dialog);
                        }
                        break;
                }

                break;

            case MAIN_END:
                switch (keycode) {
                    case -6:
                        drawPoint = 1;
                        changeMain(MAIN_TITLE);
                        gameAlive = false;
                        break;
                }
                break;

            // Same paging as the result screen; after the last line, play starts.
            case MAIN_DUIHUA:

                switch (keycode) {
                    case Canvas.KEY_NUM5:
                    case -6:
                    case -5:    //增加中间确定键

                        if (remainDialogLength == 0) {
                            if (checkDialogWordsRows()) {
                                i_Dialog_flag++;
                                init_Dialog_words(i_Dialog_flag, D_dialog);
                            } else {
                                changeMain(MAIN_GAME);
                                i_Dialog_flag = 0;
                                System.out.println("没有了");
                            }
                        } else {
                            add_Dialog_words(i_Dialog_flag, D_dialog);
                        }
                        break;
                }


                break;


            case MAIN_MENU:
                // In-game menu: 4 is settings, 5 help, 7 resume and 8 the return-to-title prompt.
                if (gameAlive) {

                    switch (keycode) {
                        case -6:
                        case -5:    //增加中间确定键
                        case Canvas.KEY_NUM5:
                            switch (drawPoint) {

                                case 4:
                                    changeMain(MAIN_SHEZHI);
                                    break;
                                case 5:
                                    changeMain(MAIN_HELP);
                                    break;
                                case 6:
                                    alowRun = false;
                                    break;
                                case 7:
                                    if (gameAlive) {
                                        changeMain(MAIN_GAME);
                                    }
                                    break;
                                case 8:
                                    changeMain(MAIN_QUIT2);
                                    break;
                            }
                            break;
                    }
                } else {

                    // Main-menu actions by cursor: 1 new game, 2 high score, 3 link screen, 4
                    // settings, 5 help, 6 about, 7 quit prompt. The settings, help, about and
                    // high-score screens take help.png as their background in menu1.
                    switch (keycode) {
                        case -6:
                        case -5:
                        case Canvas.KEY_NUM5:
                            switch (drawPoint) {
                                case 1:
                                    // reset clears nextBoss and the background first, so
                                    // makeNewGame builds a fresh stage 1 boss. The opening dialog
                                    // then starts at i_Dialog_flag, which must be 0 here.
                                    reset();//把所有参数设初始值
                                    makeNewGame();//创建新游戏
                                    makingCount = 0;
                                    D_dialog = parseWords(eventW0);
                                    init_Dialog_words(i_Dialog_flag, D_dialog);
                                    changeMain(MAIN_DUIHUA);

                                    // 释放垃圾
                                    System.gc();

                                    break;
                                case 2:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(MAIN_ZUIGAOFEN);
                                    break;

                                case 3:
                                    changeMain(MAIN_LIAN);
                                    ent = 1;
                                    try {
                                        back = Image.createImage("/back.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 4:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(MAIN_SHEZHI);
                                    break;

                                case 5:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(MAIN_HELP);
                                    break;
                                case 6:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(MAIN_ABOUT);
                                    break;
                                case 7:
                                    changeMain(MAIN_QUIT);
                                    break;
                            }
                            break;
                    }

                }

                break;

            case MAIN_ZUIGAOFEN:
                switch (keycode) {
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(MAIN_MENU);
                        break;
                }
                break;
            // Any key leaves the pause screen, turns music back on and returns to the screen saved
            // in DQZT.
            case MAIN_ZANTING:
                // 暂停画面任意键返回
                yinyue = true;
                changeMain(DQZT);
                break;

            // Quit prompt: -7 returns to the title and -6 opens the link screen in its quit form.
            case MAIN_QUIT:
                switch (keycode) {
                    case -7:
                        changeMain(MAIN_TITLE);
                        break;
                    case -6:
                        changeMain(MAIN_LIAN);
                        ent = 2;
                        try {
                            back = Image.createImage("/back.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                }
                break;
            // Return-to-title prompt from the in-game menu. Back returns to the menu only while
            // running; confirm goes to the title with the cursor on new game.
            case MAIN_QUIT2:
                switch (keycode) {
                    case -22:
                    case -7:
                        if (gameRunning) {
                            changeMain(MAIN_MENU);
                        }
                        break;
                    case -21:
                    case -20:
                    case -6:
                    case -5:
                    case Canvas.KEY_NUM5:
                        changeMain(MAIN_TITLE);
                        drawPoint = 1;
                        break;
                }
                break;

            // Link screen. Back returns to the menu when the screen was opened from the menu, or
            // exits when it was opened from the quit prompt. Confirm opens the link and exits in
            // both cases, because case 1 falls through into case 2.
            case MAIN_LIAN:
                switch (keycode) {

                    case -22:
                    case -7:

                        switch (ent) {
                            case 1:
                                changeMain(MAIN_MENU);
                                ent = 0;
                                break;
                            case 2:
                                app.notifyDestroyed();
                                alowRun = false;

                                break;

                        }

                        break;

                    case -21:
                    case -6:
                    case -5:
                        switch (ent) {
                            case 1:

                            case 2:
                                try {
                                    app.platformRequest(getURL());
                                } catch (ConnectionNotFoundException e) {
                                    e.printStackTrace();
                                }

                                // 退出
                                app.notifyDestroyed();
                                alowRun = false;
                                ent = 0;
                                break;


                        }

                        break;
                }
                break;
        }
    }


    /**
     * Key releases. During play they clear the movement flags, on the help screen they feed the
     * key sequence, and on the menus they move the cursor, so the cursor moves on release rather
     * than on press.
     */
    protected void keyReleased(int keycode) {
        switch (mainFlag) {
            case MAIN_GAME:
                if (gameRunning) {
                    switch (keycode) {
                        case -1:
                        case Canvas.KEY_NUM2:
                            P_UP = false;
                            break;
                        case -2:
                        case Canvas.KEY_NUM8:
                            P_DOWN = false;
                            break;
                        case -3:
                        case Canvas.KEY_NUM4:
                            P_LEFT = false;
                            break;
                        case -4:
                        case Canvas.KEY_NUM6:
                            P_RIGHT = false;
                            break;

                    }
                }
                break;
            case MAIN_HELP:
                if (manyLife == false) {
                    /** 必要条件判断 */
                    switch (keycode) {
                        case Canvas.KEY_NUM2:
                            if (superKey == 0) {
                                superKey = 1;
                            }
                            break;
                    }
                    // superMode[superKey] is the key expected next; any other key restarts the
                    // count at 0.
                    if (superMode[superKey] == keycode) {
                        superKey++;
                    } else {
                        superKey = 0;
                    }

                    if (superKey > 9) {
                        if (manyLife == false) {
                            manyLife = true;

                        } else {
                            manyLife = false;
                        }
                        // 显示标记
                        helpCount = 20;
                    }
                }
                break;
            case MAIN_MENU:
                if (gameAlive) {

                    // In-game cursor cycle: downward 7, 4, 5, 8 and back to 7; upward the reverse.
                    switch (keycode) {
                        case -2:
                        case Canvas.KEY_NUM8:
                            if (drawPoint == 7) {
                                drawPoint = 4;
                            } else if (drawPoint == 4) {
                                drawPoint = 5;
                            } else if (drawPoint == 5) {
                                drawPoint = 8;
                            } else if (drawPoint == 8) {
                                drawPoint = 7;
                            }
                            titleCount = 0;
                            break;
                        case -1:
                        case Canvas.KEY_NUM2:
                            if (drawPoint == 7) {
                                drawPoint = 8;
                            } else if (drawPoint == 8) {
                                drawPoint = 5;
                            } else if (drawPoint == 5) {
                                drawPoint = 4;
                            } else if (drawPoint == 4) {
                                drawPoint = 7;
                            }
                            titleCount = 0;
                            break;

                    }
                } else {
                    // Main-menu cycle 1 to 7, wrapping from 7 to 1 going down and from 1 to 7
                    // going up. The final branches only step values outside that range.
                    switch (keycode) {
                        case -2:
                        case Canvas.KEY_NUM8:
                            if (drawPoint == 7) {
                                drawPoint = 1;
                            } else if (drawPoint == 6) {
                                drawPoint = 7;
                            } else if (drawPoint == 1) {
                                drawPoint = 2;
                            } else if (drawPoint == 2) {
                                drawPoint = 3;
                            } else if (drawPoint == 3) {
                                drawPoint = 4;
                            } else if (drawPoint == 4) {
                                drawPoint = 5;
                            } else if (drawPoint == 5) {
                                drawPoint = 6;
                            } else {
                                drawPoint++;
                            }
                            titleCount = 0;
                            break;
                        case -1:
                        case Canvas.KEY_NUM2:
                            if (drawPoint == 1) {
                                drawPoint = 7;
                            } else if (drawPoint == 7) {
                                drawPoint = 6;
                            } else if (drawPoint == 6) {
                                drawPoint = 5;
                            } else if (drawPoint == 5) {
                                drawPoint = 4;
                            } else if (drawPoint == 4) {
                                drawPoint = 3;
                            } else if (drawPoint == 3) {

                                drawPoint = 2;
                            } else if (drawPoint == 2) {
                                drawPoint = 1;
                            } else {
                                drawPoint--;
                            }
                            titleCount = 0;
                            break;

                    }

                }

                break;
        }
    }

    /**
     * The font is set on each paint before drawing.
     */
    protected void paint(Graphics g) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        drawGraphics(g);

    }

    /**
     * Paints the current screen. While paused, only the pause strip is drawn, without a clear,
     * over whatever the screen already shows. Otherwise the screen is cleared and that screen's
     * drawer runs.
     */
    public void drawGraphics(Graphics g) {
        if (!gameRunning) {
            //游戏暂停
            drawPause(g);
        } else {
            // 清屏
            clearScreen(g);
            switch (mainFlag) {

                case MAIN_LOGO:
                    drawLogo(g);
                    break;

                case MAIN_TITLE:
                    drawTitle(g);
                    break;
                case MAIN_DUIHUA:
                    drawDialogBox(g);
                    break;
                case MAIN_HELP:
                    drawHelp(g);
                    break;
                case MAIN_GAME:
                    drawGame(g);
                    break;

                case MAIN_MENU:
                    drawMenu(g);
                    break;

                case MAIN_RESULT:
                    drawResult(g);
                    break;
                case MAIN_ABOUT:
                    drawAbout(g);
                    break;
                case MAIN_ZUIGAOFEN:
                    drawZuigaofen(g);
                    break;
                case MAIN_SHEZHI:
                    drawShezhi(g);
                    break;
                case MAIN_ZANTING:
                    drawZanting(g);
                    break;
                case MAIN_END:
                    drawEnd(g);
                    break;
                case MAIN_QUIT:
                    drawQuit(g);
                    break;
                case MAIN_MAKING:
                    drawMakeGame(g);
                    break;
                case MAIN_MORE:
                    drawMore(g);
                    break;
                case MAIN_LIAN:
                    drawLian(g);
                    break;
                case MAIN_QUIT2:
                    drawQuit2(g);
                    break;
            }


        }


    }

    /**
     * Logo screen by logoCount: below 68 the first logo, up to 133 the second, up to 199 the third
     * on black, up to 252 the loading screen, and at 253 the switch to the title. Since logoCount
     * starts at 200, only the loading screen and the switch are reached.
     */
    protected void drawLogo(Graphics g) {



        g.setColor(0xffffff);
        g.fillRect(0, 0, (SCREEN_W + 2), (SCREEN_H + 2));


        if (logoCount < 68) {

            g.drawImage(net, SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER
                    | Graphics.VCENTER);
        } else if (logoCount >= 68 && logoCount < 68 + 66) {
            g.drawImage(sp, SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER
                    | Graphics.VCENTER);

        } else if (logoCount >= 68 + 66 && logoCount < 68 + 66 + 66) {
            g.setColor(0);
            g.fillRect(0, 0, (SCREEN_W + 2), (SCREEN_H + 2));
            g.drawImage(cp, SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER
                    | Graphics.VCENTER);

        } else if (logoCount >= 68 + 66 + 66 && logoCount < 68 + 66 + 66 + 53) {
            drawLoading(g);
        } else {
            // The switch happens from within paint once loading has run its course.
            makingCount1 = 0;
            changeMain(MAIN_TITLE);
        }


    }

    protected void drawTitle(Graphics g) {

        // 标题背景
        g.drawImage(title, 0, 0, Graphics.LEFT | Graphics.TOP);

        // 游戏开始动画切换变量
        if (titleCount % 6 < 3) {
            // Anchor HCENTER | TOP centres the prompt 45 pixels above the bottom edge.
            drawString(g, 0xffffff, 0x000000, "按任意键进入游戏", SCREEN_W / 2, SCREEN_H - 45, Graphics.HCENTER
                    | Graphics.TOP);

        }


        // 插图设置底边裁切
        g.setClip(0, 0, SCREEN_W, SCREEN_H);


    }

    /**
     * Draws the menu. Each row shows its selected image (shensuo) when the cursor is on it and the
     * plain one (anjian) otherwise, then the menu frame is drawn over everything. In-game rows sit
     * 54 pixels apart from y 57; main rows are spaced by the height of shensuo1, which must be
     * loaded.
     */
    protected void drawMenu(Graphics g) {
        // 标题背景
        g.drawImage(menu1, 0, 0, 0);
        if (gameAlive) {
            int x = 24;
            int y = 57;
            int z = 54;
            if (drawPoint == 4) {
                g.drawImage(shensuo4, x, y + z * 1, 0);
            } else {
                g.drawImage(anjian4, x, y + z * 1, 0);
            }
            if (drawPoint == 7) {
                g.drawImage(shensuo2, x, y, 0);
            } else {
                g.drawImage(anjian2, x, y, 0);
            }
            if (drawPoint == 5) {
                g.drawImage(shensuo5, x, y + z * 2, 0);
            } else {
                g.drawImage(anjian5, x, y + z * 2, 0);
            }
            if (drawPoint == 8) {
                g.drawImage(shensuo8, x, y + z * 3, 0);
            } else {
                g.drawImage(anjian8, x, y + z * 3, 0);
            }
        } else {

            int x = 24;
            int y = 36;
            int z = shensuo1.getHeight();
            if (drawPoint == 1) {
                g.drawImage(shensuo1, x, y, 0);
            } else {
                g.drawImage(anjian1, x, y, 0);
            }
            if (drawPoint == 2) {
                g.drawImage(shensuo3, x, y + z * 1, 0);
            } else {
                g.drawImage(anjian3, x, y + z * 1, 0);
            }
            if (drawPoint == 3) {
                g.drawImage(shensuo9, x, y + z * 2, 0);
            } else {
                g.drawImage(anjian9, x, y + z * 2, 0);
            }
            if (drawPoint == 4) {
                g.drawImage(shensuo4, x, y + z * 3, 0);
            } else {
                g.drawImage(anjian4, x, y + z * 3, 0);
            }
            if (drawPoint == 5) {
                g.drawImage(shensuo5, x, y + z * 4, 0);
            } else {
                g.drawImage(anjian5, x, y + z * 4, 0);
            }
            if (drawPoint == 6) {
                g.drawImage(shensuo6, x, y + z * 5, 0);
            } else {
                g.drawImage(anjian6, x, y + z * 5, 0);
            }
            if (drawPoint == 7) {
                g.drawImage(shensuo7, x, y + z * 6, 0);
            } else {
                g.drawImage(anjian7, x, y + z * 6, 0);
            }
        }
        g.drawImage(menu, 0, 0, 0);

    }


    /**
     * Loading screen of the logo phase. addjindu widens a clip over loading2 from x 44, so after
     * 20 frames 60 pixels of the bar show. Anchor 17 is HCENTER | TOP.
     */
    protected void drawLoading(Graphics g) {

        if (addjindu < 153) addjindu += 3;
        else addjindu = 153;


        g.setColor(0x000000); //绘出初始的背景状态
        g.fillRect(0, 0, SW, SH);
        g.drawImage(loading1, (SW >> 1), 40, 17);




        if (makingCount1 <= 52 && makingCount1 >= 0) {
            g.drawImage(loading3, (SW >> 1), 40 + loading1.getHeight() + 20, 17);
            // The clip is left narrowed, so any later drawing in this paint stays inside it.
            g.setClip(44, 0, addjindu, SH);
            g.drawImage(loading2, 44, 244, 0);
        }


    }


    /**
     * Draws play from back to front: background, super attack flash, boss, enemies, items, player
     * shots, bomb title, player, enemy shots, banners, clouds and rain, status bar, game-over text
     * and the clear panel. drawMyShot and drawEShot also resolve hits, so collisions are settled
     * once per paint.
     */
    protected void drawGame(Graphics g) {
        drawBackGround(g);

        if (superAttackFlag > 0 && superAttackFlag < 20 && superAttackFlag % 2 == 0) {
            drawSuperBack(g);
        }


        if (boss != null) {
            boss.drawBoss(g);
            // Each paint of the death sequence raises BossBombFlag by one; ofBoss and Boss.die
            // read it to time the clear.
            if (flagBossDie == true && flagBossDieCount > 0) {
                boss.drawDie(g);
                boss.BossBombFlag++;
                flagBossDieCount--;
            }
        }
        drawEnemy(g);
        drawItem(g);
        drawMyShot(g);
        if (superAttackFlag > 0 && superAttackFlag < 20) {
            drawBombzi(g);
        }


        drawPlayer(g);
        if (playerAlive == false && playerBombFlag < 40) {
            drawPlayerDie(g);
            playerBombFlag++;

        }
        drawEShot(g);

        // The boss warning shows while mapScroll is 3 or 2 entries from the end of the script;
        // with stage 2's 83 entries, that is at 80 and 81.
        if (gameFlag > 30 && mapScroll >= createEnemy.length - 3
                && mapScroll <= createEnemy.length - 2 && stage != 1) {
            drawBosstishi(g);
        }
        // The stage 1 warning shows on frames 16 to 47, while gameFlag / 24 is still below 2.
        if (stage == 1 && gameFlag > 15
                && ((gameFlag / 24) < 2)) {
            drawYushitishi(g);
        }

        if (stage == 3 && mapScroll >= 28 && mapScroll <= 29) {
            drawYushitishi(g);
        }

        if (stage == 3 && mapScroll >= 58 && mapScroll <= 59) {
            drawYushitishi(g);
        }
        if (stage == 4 && mapScroll >= 34 && mapScroll <= 35) {
            drawYushitishi(g);

        }
        if (stage == 4 && mapScroll >= 68 && mapScroll <= 69) {
            drawYushitishi(g);

        }
        if (stage == 5 && mapScroll >= 34 && mapScroll <= 35) {
            drawYushitishi(g);

        }
        if (stage == 5 && mapScroll >= 68 && mapScroll <= 69) {
            drawYushitishi(g);

        }


        if (boss != null && boss.HP <= 0) { //到达关底
            boss.drawDie(g);

        }


        drawYun(g);
        drawYu(g);
        // Stage 1 has no status bar; drawPlayer shows its survival time instead.
        if (stage != 1) {

            drawPlayerStatus(g);
        }

        drawGameOver(g);


        drawStageClear(g);
    }

    /**
     * Stage loading screen, the same as drawLoading but timed by makingCount.
     */
    protected void drawMakeGame(Graphics g) {    //创建游戏

        if (addjindu < 153) addjindu += 3;
        else addjindu = 153;


        g.setColor(0x000000); //绘出初始的背景状态
        g.fillRect(0, 0, SW, SH);
        g.drawImage(loading1, (SW >> 1), 40, 17);




        if (makingCount <= 52 && makingCount >= 0) {
            g.drawImage(loading3, (SW >> 1), 40 + loading1.getHeight() + 20, 17);
            g.setClip(44, 0, addjindu, SH);
            g.drawImage(loading2, 44, 244, 0);
        }
    }

    protected void drawPause(Graphics g) {
        g.setColor(0x000000);
        // A 55-pixel band across the middle, with the pause text above the centre line and the
        // prompt below it.
        g.fillRect(0, SCREEN_H / 2 - 25, SCREEN_W, 55);
        FontSide("游戏暂停", SCREEN_W / 2, SCREEN_H / 2, Graphics.HCENTER
                | Graphics.BOTTOM, g);

        FontSide("按右软键返回", SCREEN_W / 2, SCREEN_H / 2 + 5, Graphics.HCENTER | Graphics.TOP, g);
    }


    protected void drawZuigaofen(Graphics g) {
        // 标题背景
        g.drawImage(menu1, 0, 0, 0);
        drawString(g, 0xffffff, 0x000000, "最高记录", SW >> 1, 11, Graphics.HCENTER
                | Graphics.TOP);
        // Bijiao may write to the record store when the session best beats the stored one.
        drawString(g, 0xffffff, 0x000000, "最高得分： " + Bijiao(), SW >> 1, SH >> 1, Graphics.HCENTER
                | Graphics.TOP);
        drawString(g, 0xffffff, 0x000000, "返回", SW, SH, Graphics.BOTTOM | Graphics.RIGHT);


    }

    /**
     * This has a side effect on every high-score paint. A best score (hiScore) above savedHiScore
     * becomes the record and is saved once, because later calls see them equal.
     */
    private int Bijiao() {
        if (hiScore > savedHiScore) {
            savedHiScore = hiScore;
            save();
        }
        return savedHiScore;

    }
	/**
	 * Portrait strip of three rows of equal height. drawDialogBox picks the row by speaker id.
	 */
	private Image img_DialogBoxCharacter;// 头像

	private Image mingzi;// 名字

	private Image img_DialogBoxArrow;// 对话框箭头
	/**
	 * Bob offset of the dialog arrow, from 0 to 6.
	 */
	int i_DialogBoxArrow_Count;

	/**
	 * Help text over the help background. Anchor 17 centres each line at its top, and 40 places
	 * "back" at the bottom right.
	 */
	protected void drawHelp(Graphics g) {
		clearScreen(g);
		g.drawImage(menu1, 0, 0, 0);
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

	/**
	 * Static about page over the help background.
	 */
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

	/**
	 * Settings. Both options are drawn in white, then the active one is drawn again in orange on
	 * top.
	 */
	protected void drawShezhi(Graphics g) {// 设置菜单内容
		g.drawImage(menu1, 0, 0, 0);
		drawString(g, 0xffffff, 0, "游戏设置", SW >> 1, 11, 17);
		drawString(g, 0xffffff, 0, "音乐设置", SW >> 1, (SCREEN_H >> 1) - 20, 17);
		drawString(g, 0xffffff, 0, "开", SCREEN_W / 2 - 30, SCREEN_H / 2 + 20, 33);
		drawString(g, 0xffffff, 0, "关", SCREEN_W / 2 + 30, SCREEN_H / 2 + 20, 33);
		drawString(g, 0xffffff, 0, "返回", SW, SH, 40);
		if (soundON) {
			drawString(g, 0xff6101, 0xffffff, "开", SCREEN_W / 2 - 30, SCREEN_H / 2 + 20, 33);
		} else if (!soundON) {
			drawString(g, 0xff6101, 0xffffff, "关", SCREEN_W / 2 + 30, SCREEN_H / 2 + 20, 33);
		}
		this.FontSide("返回", SCREEN_W - 1, SCREEN_H - 1, 40, g);
	}

	/**
	 * Result screen. It shows the fixed portrait and name of row 2 with the dialog text, then the
	 * score line and reward icon for the finished stage. Reward icons are windows into image
	 * strips: a clip of one 25-pixel cell, with the image shifted left so the wanted cell falls
	 * inside it.
	 */
	protected void drawResult(Graphics g) {

		clearScreen(g);
		g.drawImage(chengji, 0, 0, 0);
		g.drawImage(leida, 150, 175, 0);
		// The source row is 2 × (height / 3), the third row, for every result line.
		drawClipImage(g, img_DialogBoxCharacter, 11, SH - img_DialogBoxCharacter.getHeight() / 3 - 155, img_DialogBoxCharacter.getWidth(), img_DialogBoxCharacter.getHeight() / 3, 0, 2 * (img_DialogBoxCharacter.getHeight() / 3), -1, 0, 0, 0);// 头像
        drawClipImage(g, mingzi, 0, SH - mingzi.getHeight() / 3 - 124,
                mingzi.getWidth(), mingzi.getHeight() / 3, 0,
                2 * (mingzi.getHeight() / 3), -1, 0, 0, 0);// 名字
		g.drawImage(jianglikuang, 96, 55, 0);
		// The returned count drives both the arrow and the key handler's paging.
		remainDialogLength = DrawCharacters(g, 20, 226, SW - 50, 60, sb_Dialog_Words.toString(), 0xffffff, false, false);
		if (this.stage == 1) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > i__Max_DialogBoxArrow_Count)
					i_DialogBoxArrow_Count = 0;
			}
			// gameFlag / 24 is the value shown as seconds; for example 480 gives 20. Tiers: under
			// 15 gives no reward, 15–20 and 21–25 give imgItem cells, 26–30 gives item1, and 31 or
			// more gives lifeicon.
			if ((gameFlag / 24) < 15) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
			}
			if ((gameFlag / 24) >= 15 && (gameFlag / 24) <= 20) {
				g.drawImage(jianglikuang, 96, 55, 0);
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				// The clip starts at 203 and the strip at 153, so the cell 50 pixels in shows, the
				// same cell drawItem uses for weapon 1.
				g.drawImage(imgItem, 153, 103, 0);
			}
			if ((gameFlag / 24) >= 21 && (gameFlag / 24) <= 25) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if ((gameFlag / 24) >= 26 && (gameFlag / 24) <= 30) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if ((gameFlag / 24) >= 31) {
				this.FontSide("存活时间：" + (gameFlag / 24) + "秒", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			// Restores the full clip after the icon windows.
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		} else if (this.stage == 2) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > i__Max_DialogBoxArrow_Count)
					i_DialogBoxArrow_Count = 0;
			}
			// Percentage in 10-bit fixed point, truncated to an integer. For enemyKilled = 92 and
			// enemyTotal = 115: (92 << 10) * 100 / 115 = 81920, and 81920 >> 10 = 80. enemyTotal
			// must be non-zero; drawBackGround sets it per stage.
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 < 80) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 80 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				// With the strip at 128 behind a clip at 203, the cell 75 pixels in shows, the
				// icon drawItem uses for weapon 2.
				g.drawImage(imgItem, 128, 103, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 86 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 91 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

		if (this.stage == 3) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > i__Max_DialogBoxArrow_Count)
					i_DialogBoxArrow_Count = 0;
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 < 80) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 80 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 178, 103, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 86 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(203, 103, 25, 24);
				g.drawImage(imgItem, 203, 103, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 91 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

		if (this.stage == 4) {
			if (this.remainDialogLength != 0 || checkDialogWordsRows()) {
				g.drawImage(img_DialogBoxArrow, SW - img_DialogBoxArrow.getWidth() - 10, SH - img_DialogBoxArrow.getHeight() - 5 + i_DialogBoxArrow_Count - 20, 0);
				if (i_DialogBoxArrow_Count++ > i__Max_DialogBoxArrow_Count)
					i_DialogBoxArrow_Count = 0;
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 < 80) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 80 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 85) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 23);
				g.drawImage(imgItem, 174, 105, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 86 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 90) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 23);
				g.drawImage(imgItem, 210, 105, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 91 && ((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 <= 95) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 25, 24);
				g.drawImage(item1, 185, 105, 0);
			}
			if (((enemyKilled << 10) * 100 / (enemyTotal)) >> 10 >= 96) {
				this.FontSide("击破率：" + (((enemyKilled << 10) * 100 / enemyTotal) >> 10) + "%", 105, 70, 0, g);
				this.FontSide("给予奖励：", 105, 105, 0, g);
				g.setClip(210, 105, 22, 19);
				g.drawImage(lifeicon, 210, 105, 0);
			}
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}
		// Anchor 36 is LEFT | BOTTOM, placing the confirm label in the bottom-left corner.
		FontSide("确定", 1, SCREEN_H - 1, 36, g);
	}

	/**
	 * Ending screen: two images on black and the confirm label.
	 */
	protected void drawEnd(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.SCREEN_W, this.SCREEN_H);
		g.drawImage(tongguan, 35, 39, 0);
		g.drawImage(tongguanzi, 52, 155, 0);
		FontSide("确认", 1, SCREEN_H - 1, 36, g);
	}

	/**
	 * Fills one pixel beyond every edge with dark blue.
	 */
	protected void clearScreen(Graphics g) {
		g.setColor(0x10, 0x20, 0x40);
		g.fillRect(-1, -1, this.SCREEN_W + 2, this.SCREEN_H + 2);
	}

	/**
	 * Draws the stage background and applies some stage rules. During boss death frames 21 to 39
	 * the screen flashes, black when BossBombFlag % 4 is 0 or 1 and white otherwise. Otherwise the
	 * stage image is tiled vertically with a scroll offset: for an image 320 high and an offset of
	 * 100, the first copy starts at -220 and the next at 100. Each stage also sets enemyTotal.
	 */
	protected void drawBackGround(Graphics g) {
		if (this.boss != null && !this.boss.alive && this.boss.BossBombFlag > 20 && this.boss.BossBombFlag < 40) {
			if ((this.boss.BossBombFlag % 4 == 0) || (this.boss.BossBombFlag % 4 == 1)) {
				g.setColor(0, 0, 0);
			} else {
				g.setColor(255, 255, 255);
			}
			g.fillRect(0, 0, SCREEN_W, SCREEN_H);
		} else {
			if (this.stage == 1) {// 第一关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY4 % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY4 % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				// Stage 1 keeps bombs at 0 on every paint. Once the single life is gone, it ends
				// training by opening the result screen and dropping the background and the
				// prepared boss.
				bomb = 0;
				if (life == 0) {
					changeMain(MAIN_RESULT);
					background = null;
					nextBoss = null;			
				}
			} else if (this.stage == 2) {// 第二关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				// The islands appear after the first script step and scroll with backY1, one pixel
				// per paint.
				if (mapScroll > 1) {
					if (backY1 == 640) {
						backY1 = 0;
					} else {
						backY1++;
					}
					g.drawImage(dao, -26, (backY1 % 640) - 80, Graphics.LEFT | Graphics.TOP);
					g.drawImage(dao, SCREEN_W - 58, (backY1 % 640) - 300, Graphics.LEFT | Graphics.TOP);
				}
				// enemyTotal is the hit-rate denominator for this stage and is read by drawResult.
				enemyTotal = 115;
			} else if (this.stage == 3) {// 第三关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				enemyTotal = 124;
			} else if (this.stage == 4) {// 第四关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				enemyTotal = 112;
			} else if (this.stage == 5) {// 第五关背景图
				g.drawImage(background, 0, 0 - (background.getHeight() - backY % background.getHeight()), Graphics.LEFT | Graphics.TOP);
				for (int i = 0; i < background.getHeight(); i++) {
					g.drawImage(background, 0, (backY % background.getHeight()) + background.getHeight() * i, Graphics.LEFT | Graphics.TOP);
				}
				enemyTotal = 112;
			}
		}
	}

	/**
	 * Two cloud layers over stages 2 and 5, scrolled by backY2 and backY3 modulo 640.
	 */
	public void drawYun(Graphics g) {
		if (this.stage == 2 || this.stage == 5) {
			g.drawImage(yun, -74, (backY2 % 640) - 148, 0);
			g.drawImage(yun, SCREEN_W - yun.getWidth() / 2, (backY3 % 640) - 320, 0);
		}
	}

	public void drawYu(Graphics g) {
		if (this.stage == 2) {
			if (mapScroll > 70) {
				// After script step 70 of stage 2, the two rain frames alternate every three
				// values of backY.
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
		// The bounds are swapped when given in the wrong order, and a negative range is shifted up
		// to start at 0 and shifted back at the end.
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
		// nextInt() >>> 1 clears the sign bit, so the remainder is never negative. For -3 to 2:
		// iOff is 3, the range becomes 0 to 5, and the result is r % 6 - 3, from -3 to 2.
		return (random.nextInt() >>> 1) % (to + 1 - from) + from - iOff;
	}

	protected void drawGameOver(Graphics g) {
		if (gameOverFlag >= 40) {
			// The failure text blinks white and red, two frames each.
			if (gameFlag % 4 < 2) {
				g.setColor(0xffffff);
			} else {
				g.setColor(0xff0000);
			}
			g.drawString("任务失败!", SCREEN_W / 2, SCREEN_H / 2 + 40, Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * After the last life is lost, waits 100 frames for the failure message, then returns to the
	 * main menu, discarding the game and preparing a fresh boss.
	 */
	protected void gameOver() {
		if (life == 0) {
			if (gameOverFlag >= 100) {
				drawPoint = 1;
				changeMain(MAIN_MENU);
				gameAlive = false;
				reset();
			} else {
				gameOverFlag++;
			}
		}
	}

	protected void drawStageClear(Graphics g) {// 统计界面参数
		// Shown during the first part of the clear countdown, from 120 down to 11.
		if (stageClear && stageClearFlag > 10) {
			g.drawImage(tongji1, (SCREEN_W - tongji1.getWidth()) / 2, (SCREEN_H - tongji1.getHeight()) / 2, 0);
			FontSide("共出现敌人：" + enemyTotal, SCREEN_W / 2, SCREEN_H / 2 - 40, 17, g);
			FontSide("共消灭敌人：" + enemyKilled, SCREEN_W / 2, SCREEN_H / 2 - 10, 17, g);
			// The hit rate is computed in fixed point with 10 fractional bits to keep integer
			// precision: enemyKilled=7 and enemyTotal=9 give 7168*100/9=79644, and 79644>>10=77%.
			// enemyTotal must be non-zero or this throws ArithmeticException. enemyKilled above
			// about 20970 overflows int.
			FontSide("击破率：" + ((enemyKilled << 10) * 100 / enemyTotal >> 10) + "%", SCREEN_W / 2, SCREEN_H / 2 + 20, 17, g);
		}
	}

	/**
	 * Frame of the bomb queue in the status bar.
	 */
	private static Image jinengkuang;// 技能框

	/**
	 * Draws the ship from a strip of five frames chosen by the held direction: the 30×50 clip
	 * around the ship shows the frame that the shifted, centre-anchored image puts there. While
	 * invincible, the ship shows only on frames where mudeki % 4 == 0. Stage 1 also prints the
	 * survival time.
	 */
	public void drawPlayer(Graphics g) {
		g.setClip(playerX - 15, playerY - 20, 30, 50);

		if (playerAlive) { 
			// Anchor 3 is HCENTER | VCENTER. Each frame offset is a multiple of 30, the frame
			// width.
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
			drawString(g, 0xFFFFFF, 0,"存活：" + (gameFlag / 24) + " 秒", (SCREEN_W / 2) - 5, 25, 33);
		}
		if (!playerAlive) {
			drawPlayerDie(g);
		}
	}

	/**
	 * Moves the ship. During entry it rises 4 pixels a frame; afterwards keys move it 4 pixels
	 * vertically and 7 horizontally. The bound is tested before the step, so a step can pass it by
	 * up to one step, and the next frame pins the ship to the bound.
	 */
	protected void playerMove() {
		if (playerShow > 0) {
			playerY -= 4;
		}
		if (playerAlive && playerShow <= 0) {
			if (P_UP) {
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

		// At the end of a stage the ship climbs 12 pixels a frame off the screen.
		if (stageClear && stageClearFlag >= 4) {
			playerY -= 12;
		}
	}

	/**
	 * Status bar for stages 2 to 5: lives, a fire-level bar of 11-pixel blocks, the bomb queue
	 * icons, a blinking frame marker, the score at top left and the stage number at top right.
	 */
	protected void drawPlayerStatus(Graphics g) {
		// 设置血量
		if (!manyLife) {
			// Anchor 0x24 is LEFT | BOTTOM and 0x21 is HCENTER | BOTTOM.
			g.drawImage(lifeicon, 2, SCREEN_H - 2, 0x24);
			drawString(g, 0x033BFF, 0xFFFFFF, " X " + life, 2
					+ lifeicon.getWidth() + 10, SCREEN_H + 0, 0x21);
		}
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
		
		// Each queue slot shows the icon of its bomb kind, and an empty slot (-1) shows none. The
		// whole queue is hidden when no bombs remain.
		if (bomb > 0) {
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

		if (gameFlag % 6 < 3 && bomb > 0) {
			g.drawImage(kuangguangbiao, 166, 293, 0);
		}

		g.setClip(0, 0, SCREEN_W, SCREEN_H);
		g.drawImage(bomb1, 166 - bomb1.getWidth(), 294, 0);
		g.setColor(255, 255, 255);
		g.drawString(score + "", 2, 0, 20);// 金钱
		// The number shown is stage - 1, since stage 1 is the training run; stage 2 reads as 1.
		g.drawString("第 " + (stage - 1) + " 关", SCREEN_W, 0, 24);
	}

	/**
	 * Explosion frame k from a strip of five 40-pixel cells. Each cell lasts 3 values of k % 18,
	 * and 15 to 17 draw nothing, so k = 7 draws the third cell.
	 */
	protected void drawBomb(Graphics g, int k, int x, int y) {
		g.setClip(x - 20, y - 20, 40, 40);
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

	/**
	 * Enemy explosion with the same timing as drawBomb, using 92×80 cells.
	 */
	protected void drawBomb_2(Graphics g, int k, int x, int y) {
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

	/**
	 * Boss explosion with six 35×54 cells, so every value of k % 18 draws one.
	 */
	protected void drawBomb_3(Graphics g, int k, int x, int y) {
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

	/**
	 * Applies a picked-up item. Type 0 raises the fire level, or gives 1000 points at level 4.
	 * Type 1 picks the weapon by the moment of pickup: gameFlag % 150 from 0 to 50 gives 0, 51 to
	 * 100 gives 1 and the rest gives 2, each with 500 points, so gameFlag 170 leaves 20 and gives
	 * weapon 0. Type 4 queues a bomb kind chosen by gameFlag % 120 in 40-frame thirds and adds a
	 * bomb, or gives 500 points at 3.
	 */
	protected void playerPowerup(int type) {
		switch (type) {
		case 0:
			if (playerFireLV >= 4) {
				getScore(1000);
			} else {
				playerFireLV++;
			}
			break;
		case 1:
			if ((gameFlag % 150) <= 50) {
				playerWeapon = 0;
				getScore(500);
			} else if ((gameFlag % 150) <= 100) {
				playerWeapon = 1;
				getScore(500);
			} else if ((gameFlag % 150) <= 150) {
				playerWeapon = 2;
				getScore(500);
			}
			break;
		case 4:
			if ((gameFlag % 120) < 40) {
				getBomb(0);
				if (bomb >= 3) {
					bomb = 3;
					getScore(500);
				} else {
					bomb += 1;
				}

			} else if ((gameFlag % 120) < 80) {
				getBomb(1);
				if (bomb >= 3) {
					bomb = 3;
					getScore(500);
				} else {
					bomb += 1;
				}

			} else if ((gameFlag % 120) < 120) {
				getBomb(2);
				if (bomb >= 3) {
					bomb = 3;
					getScore(500);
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
	 * Appends a bomb kind to the queue. The first empty slot after the filled ones takes it, and a
	 * full queue drops slot 0 and shifts the others left. Patterns with a gap before a filled slot
	 * are left unchanged.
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
	

	/**
	 * A light blue fill behind the super attack, drawn on even frames 2 to 18.
	 */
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

	protected void drawBombzi(Graphics g) {

		if (bombbianhao == 0) {
			// The word image slides in from the right as bombziX grows. Anchor 17 centres it
			// horizontally on that x.
			g.drawImage(bbombzi, SCREEN_W + bbombzi.getHeight() - bombziX, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
		// The other two kinds are placed using bbombzi's height, so all three titles share one
		// vertical position.
		if (bombbianhao == 1) {
			g.drawImage(sbombzi, SCREEN_W + bbombzi.getHeight() - bombziX, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
		if (bombbianhao == 2) {
			g.drawImage(lbombzi, SCREEN_W + bbombzi.getHeight() - bombziX, SCREEN_H / 2 - bbombzi.getHeight() / 2, 17);
		}
	}

	/**
	 * Blinking boss warning: the frame image, then a 69×17 window over the text strip that shows
	 * the text only while gameFlag % 6 < 3.
	 */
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
			// Drawing the strip 17 pixels higher puts its second row in the same window, so this
			// banner shows different text from drawBosstishi.
			g.drawImage(tishizi, SCREEN_W / 2, SCREEN_H / 2 - tishikuang.getHeight() / 2 + 3 - 17, 17);
		}
		g.setClip(0, 0, SCREEN_W, SCREEN_H);
	}

	/**
	 * Fires the bomb at the head of the queue, with 30 invincible frames and the super attack
	 * clock restarted. Kind 0 sends five type 2 and 3 blasts up from the bottom at 13 to 15 pixels
	 * a frame. Kind 1 sends five type 4 explosions drifting left and down. Kind 2 sends one type 5
	 * beam sweeping right from x 0 at 16 pixels a frame.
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

			// Shifting moves the next kind to slot 0 and leaves slot 2 empty. When the queue has
			// no other kinds, every slot ends up -1.
			setBomb[0] = setBomb[1];
			setBomb[1] = setBomb[2];
			setBomb[2] = -1;
		}
	}

	/**
	 * Side shots: two type 10 shots at 6 pixels a frame, from points 8 pixels either side of the
	 * ship.
	 */
	protected void subFire() {
		subX[0] = playerX + 8; // オプションの座標
		subY[0] = playerY + 4;
		subX[1] = playerX - 8;
		subY[1] = playerY + 8;
		creatPlayerShot(10, 0, -60, subX[0] , subY[0]);
		creatPlayerShot(10, 0, -60, subX[1] , subY[1]);
	}

	/**
	 * Costs a life unless the ship is invincible or manyLife is set, and resets the fire level and
	 * the bomb queue to kinds 0, 1 and 2. The bomb count refills only when ofPlayer respawns the
	 * ship.
	 */
	protected void playerDie() {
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

	/**
	 * Only the first 18 frames show a blast. drawPlayer and drawGame both call this.
	 */
	public void drawPlayerDie(Graphics g) {
		if (playerBombFlag < 18) {
			drawBomb(g, playerBombFlag, playerX, playerY);
		}
	}

	/**
	 * Takes the first free shot slot at the ship's position; with all 60 slots in use, the shot is
	 * dropped. Coordinates are stored multiplied by 10.
	 */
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
	 * Same as the other overload, but starting from the given pixel position.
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

	/**
	 * Fires the current weapon. Weapon 0 puts 1 to 4 parallel bullets 16 pixels above the ship.
	 * Weapon 1 fans 2 to 5 bullets with side speeds up to 4 pixels a frame. Weapon 2 only renews
	 * the laser length, which playerShotDie turns into damage.
	 */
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
			lazerLength = playerY + 40;
			shotWait = 1;
			break;
		default:
			break;
		}
	}

	/**
	 * Moves every slot, live or not; only live slots are drawn or tested.
	 */
	protected void playerShotMove() {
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
		// Every eighth frame of the super attack clock, a type 3 shot reverses its horizontal
		// speed.
		if (superAttackFlag % 8 == 0) {
			playerShotVX[i] = -playerShotVX[i];
		}
	}

		//applies hits of the player's laser and shots to enemies and the boss
		protected void playerShotDie(){
			
			// Laser. Each frame, every enemy in the ship's column above it, within half its width
			// plus 4, loses playerFireLV life, and one already below 0 dies; lazerLength ends at
			// the last such slot in index order. The boss takes the same damage while within
			// BOSS_D_SIZEX of the ship's x and above it.
			if(playerWeapon==2&&playerAlive){//laser weapon
				for(int j=0; j<20; j++){
					if(enemyAlive[j]&&enemyType[j]!=0&&enemyY[j]<=playerY&&enemyY[j]>=-(enemyXSize[j]>>1)-4&&Math.abs(playerX-enemyX[j])<=(enemyXSize[j]>>1)+4){
						lazerLength=playerY-enemyY[j];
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
			
			for(int i=0; i<playerShots.length; i++){
				if(playerShotAlive[i]){
					switch(playerShotType[i]){
					case 0:
					case 1:
					case 10:
					case 11:
						// A bullet leaves the pool once it is above y -10 or beside the screen.
						// Coordinates are divided by 10 back to pixels for these tests.
						if(playerShotY[i]/10<-10||playerShotX[i]/10<0||playerShotX[i]/10>SCREEN_W){
							playerShotAlive[i]=false;
						}
						for(int j=0; j<20; j++){
							// A bullet inside an enemy's box costs 6 life, or kills an enemy
							// already at 0 or below. The bullet is marked dead but the loop goes
							// on, so overlapping enemies are all hit this frame. A type 2 enemy
							// with 2 life drops to -4 on the first hit and dies on the second; an
							// 8000-life enemy needs 1335 hits.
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
					// Super attack blasts hurt every live enemy by 30 each frame regardless of
					// distance, and hurt the boss by 40 on frames divisible by 5.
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
							}
								// The beam hits the boss only while within BOSS_D_SIZEX + 50 of
								// its x, for 15 damage every fifth frame.
								if(boss!=null&&boss.alive&&Math.abs(playerShotX[i]/10-boss.x)<=BOSS_D_SIZEX[stage]+50){
									if(gameFlag%5==0){
										boss.damage(15);
									}
									if(gameFlag%2==0&&boss.canbeDamage){
										boss.beingDamage=true;
									}
								}
							break;
					}
				}
			}
		}
		//draws the player's laser and shots
		protected void drawMyShot(Graphics g){
			// Hits are settled before drawing, so shots removed this frame are not drawn.
			playerShotDie();
			if(playerWeapon==2&&playerAlive){
				// With the ship at y 256 and no hit, lazerLength 296 gives 28 segments of 10
				// pixels, reaching 280 pixels above the ship.
				int lazerCount=(lazerLength/10)-1;
				for(int j=0; j<lazerCount; j++){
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
				// The hit spark at the end of the beam blinks two frames on and two off.
				if(gameFlag%4<2){
					g.drawImage(imgLazerHit, playerX, playerY-(10*(lazerCount)+5),Graphics.HCENTER|Graphics.VCENTER);
				}
			}
			for(int i=0;i<playerShots.length;i++){
				if(playerShotAlive[i]){
					switch(playerShotType[i]){
					case 0:
						// An 8×18 clip window over the bullet sprite.
						g.setClip(playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, 0x8, 0x12);
						g.drawImage(playerShot, playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, Graphics.TOP | Graphics.LEFT);
						break;
					case 1:
						g.setClip(playerShotX[i]/10-0x8, playerShotY[i]/10-0x9, 0x8, 0x12);
						g.drawImage(playerShot, playerShotX[i]/10-0x10, playerShotY[i]/10-0x9, Graphics.TOP | Graphics.LEFT);
						break;
					case 2:
						g.setClip(playerShotX[i]/10, playerShotY[i]/10,0x41,0x51);
												// Two frames 65 pixels apart, switching every three
												// frames.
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
					// Each frame lasts 3 of every 15 game frames.
					case 4://explosion animation, five frames side by side
						g.setClip(playerShotX[i]/10, playerShotY[i]/10,42,38);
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
						
					// The beam image is stacked 20 times, 23 pixels apart, down the full screen
					// height at the shot's x.
					case 5:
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
			g.setClip(0,0,SCREEN_W,SCREEN_H);
		}
	/**
	 * Adds points and raises the session best when it is passed.
	 */
	protected void getScore(int points){
		score+=points;
		if(score>hiScore){
			hiScore=score;
		}
		
	}

	//sets up the stage's enemy pattern, then spawns one step per call
	public void EncountEnemy(){
		// The first call after makeGame only builds the table; spawning starts on the next call,
		// 30 frames later.
		if(!stageInited){
			switch(stage){
			case 1:
				// Stage 1 has 47 entries and stages 2 to 5 have 83. At one step per 30 frames, the
				// stage 2 boss arrives roughly 84 steps, about 2500 frames, after the table is
				// built.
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
			// An unknown stage leaves the table null.
			default:
				createEnemy=null;
			}
		}else{
			// The last entry is spawned again every 30 frames while the boss fight runs, so a
			// table ending in 0 spawns nothing there; every table here ends in 0.
			createEnemyPat(createEnemy[mapScroll]);
			if(mapScroll>=createEnemy.length-1){
				// In stage 1, the first time the end is reached sets bossBattle and a boss is
				// created; the next step sees that boss and ends training with the result screen.
				// Other stages only set bossBattle, and their clear comes from Boss.die.
				if(boss!=null||stageClear){
					if(stage==1){
						bossBattle=false;
						stageClear=true;
						changeMain(MAIN_RESULT);
						background=null;
      						nextBoss=null;
					}
				}else{
					bossBattle=true;
				}
			}else{
				mapScroll++;
			}
		}
	}

	/**
	 * Hands the waiting boss over to play, once per stage.
	 */
	protected void createBoss(){
		// bossCreated is set on the first call whatever nextBoss holds, so later calls change
		// nothing.
		if(!bossCreated){//hand the prepared boss over only once
		boss=nextBoss;
		nextBoss=null;
		}
		bossCreated=true;
	}



	/**
	 * Draws live enemies by type, clipping one frame from each strip, and plays the explosions of
	 * dead slots.
	 */
	public void drawEnemy(Graphics g) {
		for (int i = 0; i < enemyType.length; i++)
		{
			if (enemyAlive[i]) {
				// sprite sheets hold frames side by side; the clip selects one frame
				switch (enemyType[i]) {
				// Type 1's seven frames follow its path state, enemyDirection 3 to 9, at 22-pixel
				// steps.
				case 1:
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
					g.setClip(enemyX[i] - 19, enemyY[i] - 18, 38, 37);
					switch (enemyDirection[i]) {
					case 1:
						g.drawImage(enemy[1], enemyX[i] - 19 - 38, enemyY[i] - 18, 20);
						break;
					case 2:
						g.drawImage(enemy[1], enemyX[i] - 19, enemyY[i] - 18, 20);
						break;
					case 4:
						g.drawImage(enemy[1], enemyX[i] - 19 - 76, enemyY[i] - 18, 20);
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
				// Both branches draw the same frame.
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
					// Blast frames advance once per paint, so 18 paints complete one explosion.
					drawBomb_2(g, enemyBombFlag[i], enemyX[i], enemyY[i]);
					// enemyBombFrames counts explosion frames drawn across all slots. enemyKilled
					// is the number of full 18-frame explosions that makes, so enemyBombFrames = 40
					// gives enemyKilled = 2.
					enemyBombFrames++;
					enemyKilled = enemyBombFrames / 18;
					enemyBombFlag[i]++;
				}

			}
			
			g.setClip(0, 0, SCREEN_W, SCREEN_H);
		}

	}

	/**
	 * Fills the first free slot, a type 0 slot whose explosion has finished, with the kind's size,
	 * points and life. If all 20 slots are busy, the enemy is not created. Kind 4, for example,
	 * gets a 46×33 box, 200 points and 100 life.
	 */
	protected void enemyInit(int kind, int posX, int posY, int direction, int item) {
		// per-kind tables, indexed by enemy type
		int[] width = { 0, 27, 25, 20, 46, 20, 25, 20, 18, 25, 16, 12, 25, 20, 18,
				25, 21, 14, 18 };
		int[] height = { 0, 21, 17, 16, 33, 16, 17, 20, 20, 17, 24, 15, 25, 29, 56,
				24, 22, 20, 20 };
		int[] point = { 0, 100, 100, 100, 200, 100, 150, 200, 500, 100, 150, 150, 150,
				150, 200, 200, 100, 100, 100 };
		// Kinds with 8000 life take 1335 bullet hits to kill; the stage 1 patterns use them, and
		// the player cannot fire in stage 1.
		int[] life = { 0, 2, 2, 10, 100, 12, 24, 2, 8000, 2, 8000, 8000, 8000, 12, 60,
				80, 8000, 8000, 8000 };


		// take the first free slot whose explosion has finished
		for (int n = 0; n < 20; n++) {
			// Requiring the explosion counter at 18 or more keeps a slot from being reused while
			// its blast still plays.
			if (enemyType[n] == 0 && enemyBombFlag[n] >= 18) {
				enemyAlive[n] = true;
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

	/**
	 * Spawns without a drop (hasItem 99).
	 */
	protected void createEnemy(int kind, int posX, int posY, int direction) {
		enemyInit(kind, posX, posY, direction, 99);
	}

	protected void createEnemy(int kind, int posX, int posY, int direction, int item) {
		enemyInit(kind, posX, posY, direction, item);
	}

	/**
	 * Spawn patterns named by script codes; codes not listed here, such as 0 and 25, spawn
	 * nothing. Positions are enemy centres, mostly above the top edge, so enemies fly in.
	 */
	protected void createEnemyPat(int kind) {
		switch (kind) {
		// Three type 1 enemies from the left. enemyDie drops an item only for hasItem 0, 1 or 4,
		// so only the first of these drops one.
		case 1:
			this.createEnemy(1, -15, (SCREEN_H / 5), 3, 1);
			this.createEnemy(1, -35, (SCREEN_H / 5), 3, 2);
			this.createEnemy(1, -55, (SCREEN_H / 5), 3, 3);
			break;
		case 2:
			// SCREEN_W / 5 is 48, so the four land at x 18, 66, 162 and 210.
			this.createEnemy(2, (SCREEN_W / 5 * 1) - 30, -20, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 2) - 30, -30, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 4) - 30, -50, 2);
			this.createEnemy(2, (SCREEN_W / 5 * 5) - 30, -60, 2);
			break;
		case 3:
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
			// This type 4 enemy carries a bomb item.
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
	private int playerY; 			// プレイヤの現在地(Y)

	/**
	 * Moves each enemy by its type's rules, after first freeing any enemy more than 100 pixels
	 * beyond a side or the top, or 50 below the bottom. Freeing an enemy this way starts no
	 * explosion.
	 */
	protected void enemyMove() {// 敵の移動
		for (int i = 0; i < enemyType.length; i++) {//キャラごとにテキトーに移動
			if (enemyX[i] < -100 || enemyX[i] > SCREEN_W+100 ||
					enemyY[i] < -100 || enemyY[i] > SCREEN_H+50) {// 敵が画面外に出たら消去
				enemyAlive[i] = false;
				enemyType[i] = 0;
			}
			if (enemyAlive[i]) {
				switch (enemyType[i]) {
				// Type 1 enters from the left at y 64 and curves down. Each state moves it until a
				// bound is reached, clamps it there and advances the state, from 3 (rightward)
				// through 7 and 8 (down-left) to 9, which leaves to the left.
				case 1:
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
				// Type 2 drops fast to the middle, then slows: state 2 stops at 160, state 1 at
				// 170, state 4 at 175 and state 7 at 177, after which state 8 climbs back out at 3
				// pixels a frame.
				case 2:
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
				// Type 4 descends to y 60, then follows the ship sideways one pixel every second
				// frame. enemyDirection becomes 3 or 4 to face the ship and 0 when level with it.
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
				// Type 3 creeps down one pixel a frame, so it passes each y exactly once, which
				// EFire's exact y test relies on.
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
				// Type 6 drifts one pixel a frame toward the centre line, while its vertical speed
				// follows the same states as type 2.
				case 6:// 画面中央へ寄りながら移動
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
				// These tests stack, so speeds add up. At mapScroll 12 a type 8 moves -1 + 1 + 1 =
				// 1 sideways and 4 + 5 + 3 = 12 down per frame; past 20 it moves -1 + 1 + 0 - 1 =
				// -1 sideways and 4 + 5 + 5 + 6 = 20 down.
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
				// The same stacking applies to types 10, 11, 17 and 18.
				case 10:
					if (mapScroll > 4 && mapScroll <= 8) {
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
				// Type 15 behaves like type 4 but holds at y 120.
				case 15:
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


	/**
	 * Handles firing for each live enemy after raising its attack counter. Most types fire at
	 * fixed counts or multiples of a count, while types 3 and 5 fire when y is exactly 64 or 160.
	 * Aimed shots use setTarget with speed 6, at most 54 tenths, or 5.4 pixels, per frame on each
	 * axis.
	 */
	protected void EFire(){// 敵の攻撃
		for(int i=0;i<enemyAlive.length;i++){// 生きている敵ごとに攻撃を処理。
			if(enemyAlive[i]){
				enemyAttackFlag[i]++;
				switch(enemyType[i]){
				// Type 4 fires four shots in a V at counts 40, 80 and so on. 270 / 6 = 45 and 210
				// / 6 = 35 tenths per frame downward.
				case 4:// 4発の弾を放射状に発射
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
					// The x test passes whenever the enemy is outside the middle band or the frame
					// is not a multiple of 20. At x 210, where the patterns place type 3, it
					// always passes.
					if((enemyX[i]<SCREEN_W/4||enemyX[i]>SCREEN_W/4*2||gameFlag%20!=0)&&(enemyY[i]==64||enemyY[i]==SCREEN_H/2)){
						path = setTarget(enemyX[i], enemyY[i],playerX,playerY,6);
						createEshot(5,enemyX[i]-10,enemyY[i]+3,path[0],path[1]);
					}
					break;
				case 6://プレイヤ狙い弾
					if(enemyAttackFlag[i]>=24&&enemyAttackFlag[i]%35==0){
						//狙う位置をプレイヤのY+9にする
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY + 9,6);
						// Only the horizontal component is aimed; the vertical speed is fixed at 4
						// pixels a frame.
						createEshot(5, enemyX[i], enemyY[i], path[0], 40);
					}
					break;
				case 5:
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
					if(enemyAttackFlag[i]>=24&&enemyAttackFlag[i]%60==0){
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY, 6);
						createEshot(5,enemyX[i],enemyY[i]+5,path[0],50);
					}
					break;
				case 15:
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




	/**
	 * Kills enemy j: drops its item, scores its points, and starts the explosion at frame 0 with
	 * type 0, so the slot frees when the blast ends.
	 */
	protected void enemyDie(int j) {// 敵が死んだときの処理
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
		enemyType[j]=0;
	}


	/**
	 * Takes the first free slot of the 100 and stores the position multiplied by 10; when all are
	 * busy, the shot is dropped.
	 */
	protected void createEshot(int type, int X, int Y, int VX, int VY) {//攻撃の設定
		for (int i = 0; i < 100; i++) {
			if (!EShotAlive[i]) {
				EShotAlive[i] = true;
				EShotType[i] = type;
				EShotX[i] = 10 * X;
				EShotY[i] = 10 * Y;
				EShotVX[i] = VX;
				EShotVY[i] = VY;
				break;
			}
		}
	}
    
    //アイテム画像
    private static Image imgItem;

    /**
	 * 敵のショットの描画
	 * @param g
	 */
	public void drawEShot(Graphics g) {
		// Collisions and removals run first, so a shot that hits is not drawn.
		EShotDie();

		for (int i = 0; i < 100; i++) {
			// Types 1 to 7 are drawn from two-frame or four-frame strips through a clip. Type 0
			// falls to the default case and is drawn whole and centred.
			if (EShotAlive[i] && EShotType[i] <= 7) {

				switch (EShotType[i]) {
				case 1:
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
					// Type 6 steps through four 6-pixel frames, one per two game frames.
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

				// Type 2 bounces off the side edges by reversing its horizontal speed.
				if (EShotType[i] == 2) {
					if (EShotX[i] / 10 <= 0 || EShotX[i] / 10 >= SCREEN_W) {
						EShotVX[i] = -EShotVX[i];
					}
				}

				if (EShotType[i] == 4) {

					// Type 4 turns toward the ship once it reaches the bottom edge, retargeting
					// every frame while it is still there.
					if (EShotY[i] / 10 >= SCREEN_H) {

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

				// Type 3 bursts at y 160 into 16 type 5 shots along every second ring point, each
				// at about 2 pixels a frame, and then vanishes.
				if (EShotType[i] == 3) {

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

				// Bounds are in tenths: -100 is 10 pixels beyond the top or left edge, and
				// SCREEN_W × 10 + 100 is 10 pixels beyond the right edge.
				if (EShotX[i] < -100 || EShotX[i] > SCREEN_W * 10 + 100
						|| EShotY[i] < -100 || EShotY[i] > SCREEN_H * 10 + 100) {

					EShotAlive[i] = false;

				} else {

					// The side-shot points absorb a shot within 8 pixels sideways and 5
					// vertically, and the ship itself is hit within 10 and 12. The side points are
					// tested first, so they shield the ship.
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

						// During the boss death, every other shot is cleared.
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
			
			// The clip is set for each slot before the alive test and reset once after the loop.
			g.setClip(itemX[i] - 13, itemY[i] - 12, 25, 23);

			if (itemAlive[i]) {
				switch (itemType[i]) {
				case 0:
					g.drawImage(imgItem, itemX[i] - 13, itemY[i] - 12,
							Graphics.LEFT | Graphics.TOP);
					break;
				case 1:
					// The weapon icon follows the same gameFlag % 150 thirds as playerPowerup, so
					// the icon shown is the weapon the player gets.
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
					// The bomb icon alternates between two cells every 50 frames.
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

		for (int i = 0; i < itemAlive.length; i++) {
			if (!itemAlive[i]) {
				itemAlive[i] = true;
				itemType[i] = type;
				// A new item starts moving up, direction 8, for 4 steps.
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

			// Items step every second frame around a loop of directions, 8, 7, 4, 1, 2, 3, 6, 9
			// and back to 8, four steps each. The loop's moves cancel sideways and add 12 pixels
			// down, plus one pixel per step from the drift below, so one 64-frame circle sinks an
			// item 44 pixels.
			if (itemAlive[i] && gameFlag % 2 == 0 && itemMoveFlag[i] >= 0) {
				itemMoveFlag[i]--;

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

			// Pickup within 14 pixels sideways and 18 vertically, followed by 30 invincible
			// frames.
			if (playerAlive && itemAlive[i]
					&& Math.abs(playerX - itemX[i]) <= 14
					&& Math.abs(playerY - itemY[i]) <= 18) {

				playerPowerup(itemType[i]);
				mudeki = 30;
				itemAlive[i] = false;

			}

			// Items below SCREEN_H + 10 are removed.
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
        return new int[] {
            stepX * speed, stepY * speed
        };
    }
    
    /**
	 * ボス
	 * Non-static inner class, so it can reach createEshot, god, score, stage, playerX and the
	 * screen size of the enclosing canvas.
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
        	
        	sizeX = BOSS_SIZEX[stage];
        	sizeY = BOSS_SIZEY[stage];

			try {
				body = Image.createImage("/boss_" + stage + ".png");
			} catch (Exception e) {
			}

		}

        protected void drawBoss(Graphics g) {
        	
        	System.out.println("boosHP = " + HP);

        	g.setClip(x - (sizeX / 2), y - (sizeY / 2), sizeX, sizeY);
			
        	if(alive){
        	
				switch (stage) {
				case 1:
					break;

				case 2:
					if (bossFlag % 8 < 4) {
						if (!beingDamage) {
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
				if (y < 50) {
					y++;
				} else if (y >= 50) {
					//当たり判定発生
					canbeDamage = true;
					switch (stage) {
					case 1:
						if (x >= 150) {
							VX = -1;
						}
						if (x <= 26) {
							VX = 1;
						}
						// The 2 px steps from 50 keep y even, so the boss turns down at 53 or less
						// and back up at 56, bobbing between 52 and 56.
						if(y <= 53){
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
						if(y <= 53){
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
						if(y <= 53){
							VY = 2;
						}
						if(y == 56){
							VY = -2;
						}
						break;

					}
					if(gameFlag%3 == 0){
						x += VX;
						y += VY;
					}
				}

			}
		}

		Boss() {
			alive = true;
			canbeDamage = false;
			beKilled = false;
			BossBombFlag = 0;
			BossAttackFlag = 0;
			moveWhileShoting = true;
			bigCan = 0;
		}

		protected void fire(int mode) {
			if (alive) {
				switch (mode) {
				case 0:
					if (BossAttackFlag % 8 == 0 + 4) {
						createEshot(5, x, y - 5, -16, 35);
						createEshot(5, x, y - 3, -8, 35);
						createEshot(5, x, y - 3, +8, 35);
						createEshot(5, x, y - 5, +16, 35);
					} else if (BossAttackFlag % 8 == 0) {
						createEshot(5, x, y - 4, -12, 35);
						createEshot(5, x, y - 2, -4, 35);
						createEshot(5, x, y - 2, +4, 35);
						createEshot(5, x, y - 4, +12, 35);
					}
					break;
				case 1:
					if (BossAttackFlag % 10 == 0) {
						createEshot(5, x - 20 - 10, y + 20, 0, 70);
						createEshot(5, x - 10, y + 20, 0, 70);
						createEshot(5, x - 20 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 20 - 10, y - 20 + 20, 0, 70);
						createEshot(5, x - 10, y - 20 + 20, 0, 70);
					} else if (BossAttackFlag % 10 == 5) {
						createEshot(5, x - 20 + 40 - 10, y + 20, 0, 70);
						createEshot(5, x + 40 - 10, y + 20, 0, 70);
						createEshot(5, x - 20 + 40 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x + 40 - 10, y - 10 + 20, 0, 70);
						createEshot(5, x - 20 + 40 - 10, y - 20 + 20, 0, 70);
						createEshot(5, x + 40 - 10, y - 20 + 20, 0, 70);
					}
					break;
				case 2:
					int k1;
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x - 12, y + 12, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x - 0, y + 6, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					k1=Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x + 12, y + 12, CIRCLEX[k1]*3, CIRCLEY[k1]*3);
					break;
				case 3:
					int l = 0;
					if (BossAttackFlag >= 0 && BossAttackFlag < 0 + 20) {
						l = (BossAttackFlag - 0) >> 1;
					} else if (BossAttackFlag >= 20 && BossAttackFlag < 20 + 20) {
						l = (BossAttackFlag - 20) >> 1;
					}
					if (HP >= (MAX_HP / 2)) {
						createEshot(5, x, y, CIRCLEX[l + 16 + l] << 2,
								CIRCLEY[l + 16 + l] << 2);
						createEshot(5, x, y, -CIRCLEX[l + 16 + l] << 2,
								CIRCLEY[l + 16 + l] << 2);
					} else {
						createEshot(5, x - 22, y + 20, CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x - 22, y + 20, -CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x + 22, y + 20, CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
						createEshot(5, x + 22, y + 20, -CIRCLEX[l + 16 + l] * 6,
								CIRCLEY[l + 16 + l] * 6);
					}
					break;
				case 4:
					if (HP >= (MAX_HP / 2)) {
						if (BossAttackFlag % 6 == 0) {
							for (int i = 2; i <= 12; i += 2) {
								createEshot(0, x - 9, y - 4, CIRCLEX[i + 16] * 6,
										CIRCLEY[i + 16] * 6);
								createEshot(0, x + 9, y - 4, -CIRCLEX[i + 16] * 6,
										CIRCLEY[i + 16] * 6);
							}
						}
					} else if (HP < (MAX_HP / 2)) {
						for (int i = 2; i <= 12; i += 2) {
							createEshot(1, x - 9, y - 4, CIRCLEX[i + 16] * 8,
									CIRCLEY[i + 16] * 8);
							createEshot(1, x + 9, y - 4, -CIRCLEX[i + 16] * 8,
									CIRCLEY[i + 16] * 8);
						}
					}
					break;
				case 5:
					int i;
					if (HP >= (MAX_HP / 2)) {
						i = (BossAttackFlag - 0) % 32;
						createEshot(1, x, y, CIRCLEX[i] << 2, CIRCLEY[i] << 2);
						createEshot(1, x, y, -CIRCLEX[i] << 2, CIRCLEY[i] << 2);
					} else {
						i = (BossAttackFlag - 0) % 32;
						createEshot(1, x, y, CIRCLEX[i] << 2, CIRCLEY[i] << 2);
						createEshot(1, x, y, -CIRCLEX[i] << 2, CIRCLEY[i] << 2);
					}
					break;
				case 6:
					if (BossAttackFlag == 215 || BossAttackFlag == 235
							|| BossAttackFlag == 255) {
						bigCan = 8;
						createEshot(7, x, y, 0, 40);
						for (int i1 = 0; i1 < 9; i1++) {
							createEshot(5, x - 32, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(5, x + 32, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					}
					break;
				case 7:
					int k;
					if (stage == 4) {
						if (boss.BossAttackFlag >= 280
								&& boss.BossAttackFlag < 286) {
							k = BossAttackFlag - 280;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 300
								&& boss.BossAttackFlag < 306) {
							k = BossAttackFlag - 300;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						}
					} else {
						if (boss.BossAttackFlag >= 280
								&& boss.BossAttackFlag < 286) {
							k = BossAttackFlag - 280;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 290
								&& boss.BossAttackFlag < 296) {
							k = BossAttackFlag - 290;
							createEshot(6, x, y, -k * 10, -60);
							createEshot(6, x, y, k * 10, 60);
							createEshot(6, x, y, -60, k * 10);
							createEshot(6, x, y, 60, -k * 10);
							createEshot(6, x, y, -60 - k * 7, -60 + k * 7);
							createEshot(6, x, y, -60 + k * 7, 60 + k * 7);
							createEshot(6, x, y, 60 - k * 7, -60 - k * 7);
							createEshot(6, x, y, 60 + k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 300
								&& boss.BossAttackFlag < 306) {
							k = BossAttackFlag - 300;
							createEshot(5, x, y, k * 10, -60);
							createEshot(5, x, y, -k * 10, 60);
							createEshot(5, x, y, 60, k * 10);
							createEshot(5, x, y, -60, -k * 10);
							createEshot(5, x, y, 60 + k * 7, -60 + k * 7);
							createEshot(5, x, y, 60 - k * 7, 60 + k * 7);
							createEshot(5, x, y, -60 + k * 7, -60 - k * 7);
							createEshot(5, x, y, -60 - k * 7, 60 - k * 7);
							moveWhileShoting = false;
						} else if (boss.BossAttackFlag >= 310
								&& boss.BossAttackFlag < 316) {
							k = BossAttackFlag - 310;
							createEshot(6, x, y, -k * 10, -60);
							createEshot(6, x, y, k * 10, 60);
							createEshot(6, x, y, -60, k * 10);
							createEshot(6, x, y, 60, -k * 10);
							createEshot(6, x, y, -60 - k * 7, -60 + k * 7);
							createEshot(6, x, y, -60 + k * 7, 60 + k * 7);
							createEshot(6, x, y, 60 - k * 7, -60 - k * 7);
							createEshot(6, x, y, 60 + k * 7, 60 - k * 7);
							moveWhileShoting = false;
						}
					}
					break;
				case 8:
					int i1;
					if (HP >= (MAX_HP / 2)) {
						if (BossAttackFlag >= 150 && BossAttackFlag < 150 + 10) {
							i1 = BossAttackFlag - 150;
							createEshot(1, x, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 160 && BossAttackFlag < 160 + 10) {
							i1 = BossAttackFlag - 160;
							createEshot(1, x, y, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 170 && BossAttackFlag < 170 + 10) {
							i1 = BossAttackFlag - 170;
							createEshot(1, x, y, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 180 && BossAttackFlag < 180 + 10) {
							i1 = BossAttackFlag - 180;
							createEshot(1, x, y, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					} else {
						if (BossAttackFlag >= 150 && BossAttackFlag < 150 + 10) {
							i1 = BossAttackFlag - 150;
							createEshot(1, x - 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 160 && BossAttackFlag < 160 + 10) {
							i1 = BossAttackFlag - 160;
							createEshot(6, x - 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 170 && BossAttackFlag < 170 + 10) {
							i1 = BossAttackFlag - 170;
							createEshot(6, x - 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
						if (BossAttackFlag >= 180 && BossAttackFlag < 180 + 10) {
							i1 = BossAttackFlag - 180;
							createEshot(6, x - 25, y + 25, CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
							createEshot(6, x + 25, y + 25, -CIRCLEX[i1 * 2 + 16] * 6,
									CIRCLEY[i1 * 2 + 16] * 6);
						}
					}
					break;
				case 9:// three shots in random directions
					int k5;
					k5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[k5] * 8, CIRCLEY[k5] * 8);
					int l5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[l5] * 8, CIRCLEY[l5] * 8);
					int j5 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(0, x, y, CIRCLEX[j5] * 8, CIRCLEY[j5] * 8);
					break;
				case 10:
					if (HP > (MAX_HP / 2)) {
						int i10 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(5, x, y, CIRCLEX[i10] * 4, CIRCLEY[i10] * 4);
					}
					if (HP <= (MAX_HP / 2) && ((stage == 2) || (stage == 3))) {
						int i10 = BossAttackFlag - 40;
						if (i10 % 60 == 0) {
							path = setTarget(x, y, 80, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 160, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
						}
					} else if (HP <= (MAX_HP / 2)) {
						int i10 = BossAttackFlag - 40;
						if (i10 % 60 == 0) {
							path = setTarget(x, y, 48, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 96, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
							path = setTarget(x, y, 144, 180, 6);
							createEshot(3, x - 30, y, path[0], path[1]);
							path = setTarget(x, y, 192, 180, 6);
							createEshot(3, x + 30, y, path[0], path[1]);
						}
					}
					break;
				case 11:
					if (HP >= (MAX_HP / 3)) {
						int i10 = BossAttackFlag - 120;
						if (i10 % 10 == 0) {
							if (playerX >= x) {
								path = setTarget(x, y, SCREEN_W / 3, SCREEN_H, 6);
								createEshot(4, x, y, path[0], path[1]);
							} else {
								path = setTarget(x, y, SCREEN_W / 3 * 2, SCREEN_H, 6);
								createEshot(4, x, y, path[0], path[1]);
							}
						}
					} else {
						int i10 = BossAttackFlag - 120;
						if (i10 % 10 == 0) {
							createEshot(2, x, y, -60, 20);
							createEshot(2, x, y, 60, 20);
						}
					}
					break;
				case 12:
					int k6;
					if (HP >= (MAX_HP / 2)) {
						k = BossAttackFlag - 130;
						switch (k % 9) {
						case 1:
						case 3:
							createEshot(5, x, y + 15, -40, 80);
							createEshot(5, x, y + 15, -20, 90);
							createEshot(5, x, y + 15, 0, 100);
							break;
						case 5:
						case 7:
							createEshot(5, x, y + 15, 40, 80);
							createEshot(5, x, y + 15, 20, 90);
							createEshot(5, x, y + 15, 0, 100);
							break;
						case 2:
							createEshot(5, x, y + 15, -60, 70);
							createEshot(5, x, y + 15, -40, 80);
							createEshot(5, x, y + 15, -20, 90);
							break;
						case 6:
							createEshot(5, x, y + 15, 60, 70);
							createEshot(5, x, y + 15, 40, 80);
							createEshot(5, x, y + 15, 20, 90);
							break;
						case 0:
						case 4:
						case 8:
							createEshot(5, x, y + 15, -20, 90);
							createEshot(5, x, y + 15, 0, 100);
							createEshot(5, x, y + 15, 20, 90);
							break;
						}
					} else {
						k6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[k6] * 8, CIRCLEY[k6] * 8);
						int l6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[l6] * 8, CIRCLEY[l6] * 8);
						int j6 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y, CIRCLEX[j6] * 8, CIRCLEY[j6] * 8);
					}
					break;
					default:
					break;
				}
			}
		}

		protected void damage(int i) {
			if (alive && canbeDamage) {
				HP -= i;
			}
		}

		protected void die() {
			if (!beKilled) {
				alive = false;
				getScore(point);
				flagBossDie=true;
				flagBossDieCount=40;
			}
			beKilled = true;
			if (BossBombFlag == 0 + 16 + 16 + 7) {
				stageClear = true;
				stageClearFlag = 30 << 2;
			}
		}
}

	private void FontSide(String s, int x, int y, int gg, Graphics g) {
		g.setColor(0xffffff);
		g.drawString(s, x, y, gg);
	}
	
	void pr(String s) {
		System.out.println(s);
	}

	protected void drawShy(Graphics g) {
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

	private byte dialogCharacterID;
	int i_nextWordsFlag;

	public static void DEBUG(String string, int x) {
		System.out.println(string + ": " + x);
	}

	public Dialog parseWords(String[] words) {
		Dialog dlog = new Dialog(words.length);

		for (int i = 0; i < words.length; i++) {
			int index = words[i].indexOf("：");
			dlog.i_characterID[i] = (byte) Integer.parseInt(words[i].substring(0,
					index));
			dlog.str_Dialogs[i] = words[i].substring(index + 1);
		}
		sysout(dlog.str_Dialogs);
		return dlog;
	}

	public void init_Dialog_words(int flag, Dialog dialog) {
		this.dialogCharacterID = dialog.i_characterID[flag];
		this.sb_Dialog_Words.delete(0, sb_Dialog_Words.length()).append(
				dialog.str_Dialogs[flag]);
		this.remainDialogLength = dialog.str_Dialogs[flag].length();
	}

	public void add_Dialog_words(int flag, Dialog dialog) {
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
		g.drawImage(image, X - XSrc, Y - YSrc, 0);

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

		if ((this.remainDialogLength != 0) || (checkDialogWordsRows())) {
			g.drawImage(this.img_DialogBoxArrow, C.SW
					- this.img_DialogBoxArrow.getWidth() - 10, C.SH
					- this.img_DialogBoxArrow.getHeight() - 5
					+ this.i_DialogBoxArrow_Count - 20, 0);

			if (this.i_DialogBoxArrow_Count++ > this.i__Max_DialogBoxArrow_Count)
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

			if (this.i_DialogBoxArrow_Count++ > this.i__Max_DialogBoxArrow_Count)
				this.i_DialogBoxArrow_Count = 0;
		}
	}

	public void drawRain(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		int Ydistance = 20;
		int Xdistan = 10;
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

			if (i + lNum < strNum) {
				remainLength = strNum - i - lNum;
			} else {
				remainLength = 0;
			}
		}

		return remainLength;
	}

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
			bao.writeInt(savedHiScore);
			byte[] b = out.toByteArray();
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
			// savedHiScore stays unchanged when the store is empty or reading fails.
			if (db.getNumRecords() > 0) {
				ByteArrayInputStream in = new ByteArrayInputStream(db
						.getRecord(1));
				DataInputStream input = new DataInputStream(in);
				savedHiScore = input.readInt();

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
		g.setFont(FONT_SMALL);

		g.setColor(0x00ffffff & 0x00000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0x00ffffff);
		g.drawString("游戏暂停", SCREEN_W >> 1, SCREEN_H / 2 - 10,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("按任意键恢复", SCREEN_W >> 1, SCREEN_H / 2 + 10,
				Graphics.HCENTER | Graphics.TOP);

	}

	protected void drawQuit(Graphics g) {
		g.setFont(FONT_SMALL);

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
		g.setFont(FONT_SMALL);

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

	public static final Font FONT_SMALL = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final int FONT_HEIGHT = FONT_SMALL.getHeight();
	public static final int FONT_WIDTH = FONT_SMALL.charWidth('好');

	protected void drawLian(Graphics g) {
		switch (ent) {
		case 1:
			try {
				// 打开更多游戏的跳转地址
				app.platformRequest(getURL());
			} catch (ConnectionNotFoundException e) {

				e.printStackTrace();
			}
			app.notifyDestroyed();
			alowRun = false;
			ent = 0;
			break;
		case 2:
			g.setColor(0);
			g.fillRect(0, 0, SCREEN_W, SCREEN_H);
			g.setColor(0xffffff);
			g.setFont(FONT_SMALL);
			g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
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

	private String getURL() {
		String result = "http://portal.gamesite.example/gamecms/go/jpgd";
		InputStream in = null;
		DataInputStream dis = null;
		try {
			in = getClass().getResourceAsStream("/u");
			if (in != null) {
				dis = new DataInputStream(in);
				result += dis.readUTF();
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

	protected void startMusic() {
		try {
			rotateMusic.setLoopCount(-1);
			rotateMusic.start();
		} catch (Exception _e) {
		}

	}

	protected void stopMusic() {
		try {
			rotateMusic.stop();
		} catch (MediaException e) {
		}

	}

}
