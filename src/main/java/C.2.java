import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class C extends Canvas implements Runnable {

    //用于测量字体宽度的字符
    static String zi = "魔";

    //背景音乐
    public static Player rotateMusic;
    private InputStream is1;

    private M app;
    protected Thread thread;
    private Random god;
    //常量
    /**
     * 程式主屏幕宽度和高度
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
    private int hiScore = 0;     //最高分记录

    static int SH;//320;游戏屏幕高度
    static int SW;//240;游戏屏幕宽度
    static int HSW;//=SW/2;游戏屏幕宽度的一半
    static int HSH;//=SH/2;游戏屏幕高度的一半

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
     * CIRCLEX and CIRCLEY are read as pairs at the same index, so both must keep 40 entries. The
     * offsets trace a ring of radius 10 that starts at (10,0) and passes (0,-10) at index 8,
     * (-10,0) at 16 and (0,10) at 24. Indices 32 to 39 repeat 0 to 7.
     */
    private final int[] CIRCLEX = {10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2};
    private final int[] CIRCLEY = {0, -2, -3, -6, -7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6, -7, -8, -9, -10};
    /**
     * The boss size tables are indexed the same way and must keep equal lengths. Entry 0 is all
     * zero, entry 4 repeats entry 1, and entry 5 repeats entry 3.
     */
    private final int[] BOSS_SIZEX = {0, 120, 78, 160, 120, 160};
    private final int[] BOSS_SIZEY = {0, 72, 176, 95, 72, 95};
    private final int[] BOSS_D_SIZEX = {0, 27, 30, 86, 27, 86};
    private final int[] BOSS_D_SIZEY = {0, 27, 80, 35, 27, 35};

    private int drawPoint = 1;


    private int superAttackFlag = 0;//角色攻击flag

    //主角色数据
    private int playerX;
    private int playerY;
    private int[] subX = new int[2];//分身X座标
    private int[] subY = new int[2];//分身Y座标
    private int playerV = 4;
    private boolean playerAlive = true;  //主角存活flag
    private int playerBombFlag = 0;   //爆弹发射flag
    private int playerShow = 0;    //主角显示控制


    //游戏数据
    private int life = 5;    //残机
    private int bomb = 3;  //爆弹数
    private int score = 0;  //获得分数
    private int score1 = 0;  //获得分数
    private int mudeki = 0;   //无敌时间
    private int playerFireLV = 1;      //角色攻击等级


    /**
     * Player shots form a fixed pool of 60 slots. All the playerShot arrays are parallel and share
     * one index per shot.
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
     * Enemy slots: enemyAlive and the arrays from enemyType to enemyAttackFlag are parallel, with
     * 20 entries each.
     */
    private int[] enemyY = new int[20];        //敌Y座标
    private int[] enemyDirection = new int[20];   //敌移动方向
    private int[] enemyVX = new int[20];       //敌X速度
    private int[] enemyVY = new int[20];       //敌Y速度
    private int[] enemyXSize = new int[20];    //敌宽度（碰撞判定用）
    private int[] enemyYSize = new int[20];    //敌高度（碰撞判定用）
    private int[] enemyLife = new int[20];     //敌生命值

    private int[] enemyPoint = new int[20];    //敌分数
    private int[] hasItem = new int[20];       //敌掉落物品
    private int[] enemyBombFlag = new int[20];    //敌爆炸标志
    private int[] enemyAttackFlag = new int[20];    //敌攻击标志


    //敌弹
    private Image[] imgEShot = new Image[8];
    /**
     * Enemy shots use a pool of 100 slots shared by the EShot arrays. imgEShot is separate and
     * holds 8 images.
     */
    private boolean[] EShotAlive = new boolean[100];   //敌弹存活flag
    private int[] EShotType = new int[100];   //敌弹种类
    private int[] EShotX = new int[100];      //敌弹X座标
    private int[] EShotY = new int[100];      //敌弹Y座标
    private int[] EShotVX = new int[100];     //敌弹X速度
    private int[] EShotVY = new int[100];     //敌弹Y速度

    private int[] path = new int[2];


    //道具数据
    private boolean[] itemAlive = new boolean[10];    //道具存活flag  true=alive
    /**
     * Item slots: itemAlive and the arrays from itemType to itemMoveFlag are parallel, with 10
     * entries each.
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
    private int makingCount = 0;    //game logo动画计数
    private int makingCount1 = 0;//game logo说明图片计数


    private int titleCount = 0;       //菜单计数
    /*******游戏*****/

    //关卡数据
    private int stage = 1;           //关卡号码
    private boolean stageInited = false;  //关卡初始化flag
    private boolean donghua = false;  //动画标志
    private int[] createEnemy;    //每关敌数据载入用
    private boolean bossBattle = false; //true->BOSS战
    private boolean bossCreated = false;//BOSS出现标志
    private int gameOverFlag = 0;      //游戏结束动画计数
    private boolean stageClear = false;//关卡结束标志


    public boolean soundON = false;     //音效开关
    private boolean gameAlive = false;  //战斗进行flag
    boolean alowRun = true;   //游戏运转flag


    //作弊模式按键序列
    private final int[] superMode = new int[]{0, 50, 50, 56, 56, 52, 54, 52, 54, 53, 0};
    private int superKey = 0;     //作弊模式输入计数
    private boolean manyLife = false; //作弊模式开关

    private int helpCount = 0;            //帮助显示计数


    ///特技攻击
    private int bombbianhao = 0;
    private int num = 0;
    private int num1 = 0;
    private int num2 = 0;

    private int XV1 = 0;
    private int addjindu = 0;
    private Random random = new Random();

    /**
     * There are three slots, matching the dialog's limit of three super weapons.
     */
    int[] setBomb = new int[3];
    private final byte B_dialogCharacter_HU = 0;
    StringBuffer sb_Dialog_Words;
    public final byte i_Max_WordsFlag = 3;
    public final int i__Max_DialogBoxArrow_Count = 5;
    private boolean run_Flag = true;
    public int count = 1;

    /**
     * Each dialog line begins with a speaker number and a full-width colon. Only speakers 1 and 2
     * appear.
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
     * These screen-state codes continue the MAIN_ values above. Every code must stay distinct,
     * because one state value selects the screen.
     */
    private final int MAIN_ZANTING = 19;  //主程式界面位置（用于改变程式上的循环）
    private final int MAIN_QUIT = 20;
    private final int MAIN_QUIT2 = 21;

    private final int MAIN_LIAN = 22;       //论坛
    private final int MAIN_MORE = 23;       //更多
    private boolean yinyue = true;

    public C(M myApp) {
        this.setFullScreenMode(true);
        this.load();


        F_Small = Font.getFont(Font.FACE_SYSTEM//系统字体
                , Font.STYLE_PLAIN//文字风格，此处为平常风格，不过粗体也不斜体
                , Font.SIZE_SMALL);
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

        // The play area is fixed at 240x320 whatever the real canvas size is. The static copies
        // are shared, so each new instance rewrites them: HSW is 120 and HSH is 160.
        SCREEN_W = 240;
        SCREEN_H = 320;
        SW = 240;
        SH = 320;
        HSW = SW >> 1;
        HSH = SH >> 1;

        app = myApp;
        god = new Random();

        //为主角设定座标
        playerX = SCREEN_W / 2;
        // Integer division runs first: 320 / 5 = 64, then 64 * 4 = 256. The start point is
        // therefore (120, 256).
        playerY = SCREEN_H / 5 * 4;

        //初始化
        init();
        // On either exception the failure is only printed and construction goes on. Because
        // rotateMusic is static, it is then null, or whatever an earlier instance assigned.
        try {
            is1 = getClass().getResourceAsStream("/1.mid");//获得资源文件

            rotateMusic = Manager.createPlayer(is1, "audio/midi");//获得播放器

        } catch (MediaException ex) {
            System.out.println(ex.toString());
        } catch (IOException ex) {
            System.out.println("2");
        }
        // The thread is only created here, with this canvas as its Runnable. Nothing in the
        // constructor starts it.
        thread = new Thread(this);
    }
}
