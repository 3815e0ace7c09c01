import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A full-screen game canvas driven by mainFlag. keyPressed, keyReleased and drawGraphics all
 * dispatch on it, and changeMain switches screens.
 */
public class C extends Canvas implements Runnable {
    private M app;
    private Boss boss;

    private boolean gameRunning=true;



    //画面状态: 1 Logo, 2 标题, 3 关于, 8 游戏中, 10 帮助, 12 战斗结果, 13 结束, 14 创建游戏,
    //15 对话, 16 菜单, 17 设置, 18 最高分, 19 暂停, 20 退出游戏, 21 退出提示, 22 链接, 23 更多
    private int mainFlag = 0;
    private int gameFlag = 0;


    //画面变量
    private final int SCREEN_W;
    private final int SCREEN_H;

    private boolean flagBossDie;    // Boss死亡标志
    private int flagBossDieCount;    // Boss死亡动画计数
    private Image loading1;                    //游戏加载图片1
    private Image loading2;                    //游戏加载图片2
    private Image loading3;                    //游戏加载图片3


    //資源文件
    private static Image title;
    private static Image menu;
    private static Image menu1;
    private static Image anjian1;//按键
    private static Image anjian2;
    private static Image anjian3;
    private static Image anjian4;
    private static Image anjian5;
    private static Image anjian6;
    private static Image anjian7;
    private static Image anjian8;
    private static Image anjian9;
    private static Image shensuo1;//伸缩
    private static Image shensuo2;
    private static Image shensuo3;
    private static Image shensuo4;
    private static Image shensuo5;
    private static Image shensuo6;
    private static Image shensuo7;
    private static Image shensuo8;
    private static Image shensuo9;

    /**
     * Valid values depend on gameAlive. The in-game menu uses 4, 5, 7 and 8. The new-game menu
     * uses 1 to 7. keyPressed and keyReleased on screen 16 treat the same number differently in
     * each mode.
     */
    private int drawPoint;//菜单选中项
    private int superAttackFlag;// 必杀动画计数

    private boolean playerAlive;// 己方存活标志
    private int playerBombFlag;// 己方死亡动画标志

    private int score;
    private int score1;

    //我的方向
    private boolean P_UP;
    private boolean P_DOWN;
    private boolean P_LEFT;
    private boolean P_RIGHT;

    private int logoCount;
    // 创建进度
    private int makingCount;
    private int makingCount1;
    //闪烁
    private int titleCount;
    //Logo图片
    private static Image net;
    private static Image sp;
    private static Image cp;

    private int stage;
    private boolean donghua;
    private int[] createEnemy;//敌人的编号

    private int mapScroll;//地图的编号
    private int gameOverFlag;

    //音乐
    public boolean soundON;
    private boolean gameAlive;

    boolean alowRun;
    /**
     * Read by index superKey in keyReleased on the help screen. It must hold at least 10 key
     * codes.
     */
    private final int superMode[];// 必杀条件
    private int superKey;// 秘籍输入进度
    private boolean manyLife;//拥有无限命
    private int helpCount;// 帮助选项闪烁
    //进度条的增长
    private int addjindu;
    static int SH;    //渐变屏显示的高
    static int SW;     //渐变屏显示的宽

    private int remainDialogLength;//对话长度

    int i_Dialog_flag;      //当前对话序号

    Dialog D_dialog;    //存放设计的对话数据

    String[] eventW0;


    private int DQZT;
    private Image img;
    private int ent;

    private boolean yinyue;

    protected void keyPressed(int keycode) {
        switch (mainFlag) {

            // Any key only sets donghua. The screen does not change in this handler.
            case 2:
                donghua=true;

                break;

            case 3:
                switch (keycode) {
                    case -7:
                        try {
                            // If createImage throws, menu1 keeps its previous image because the
                            // assignment never happens.
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(16);
                        break;
                }
                // 关于画面继续执行设置画面的按键处理

            case 17:
                // Because case 3 has no break, keys -3, -4, 4 and 6 on the about screen also
                // switch soundON, and -7 there runs the menu return of both cases.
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
                        changeMain(16);
                        break;
                }
                break;

            case 8:
                switch (keycode) {

                    case -7:
                        pauseGame();
                        break;

                    case -1:
                    case Canvas.KEY_NUM2:
                        // Direction flags are set on press and cleared in keyReleased, both only
                        // while gameRunning.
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
                    case -6:

                        // Once gameOverFlag reaches 40, leaving sets gameAlive false, so the menu
                        // shows the new-game list opened on item 1. Otherwise the run stays
                        // resumable from the in-game menu.
                        if (gameOverFlag >= 40) {
                            drawPoint = 1;

                            if (gameRunning) {
                                changeMain(16);
                            }
                            gameAlive = false;//玩家数据消除
                        } else {
                            if (gameRunning) {
                                clearButton();
                                changeMain(16);
                            }
                        }
                        break;
                    default:
                        break;

                }

                break;

            case 10:
                switch (keycode) {
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(16);
                        break;
                }

                break;

            case 12:

                switch (keycode) {
                    case -6:
                    case -5:
                    case Canvas.KEY_NUM5:
                        // Stage 5 is the last. Any confirm key there goes straight to the end
                        // screen without reading dialog. The break leaves only the inner switch.
                        if (stage >= 5) {
                            changeMain(13);
                            break;
                        }

                        // remainDialogLength 0 means the current text is fully shown.
                        // checkDialogWordsRows then decides between the next dialog entry and the
                        // end of the dialog.
                        if (remainDialogLength == 0) {
                            if (checkDialogWordsRows()) {
                                i_Dialog_flag++;
                                init_Dialog_words(i_Dialog_flag, D_dialog);
                            } else {
                                // 进入下一关
                                stage++;
                                // makingCount and addjindu go back to 0 so that screen 14 redraws
                                // its progress bar from empty for the new stage.
                                makingCount = 0;
                                addjindu = 0;
                                changeMain(14);
                                i_Dialog_flag = 0;
                                System.out.println("没有了");
                            }
                        } else {
                            add_Dialog_words(i_Dialog_flag, D_dialog);
                        }
                        break;
                }

                break;

            case 13:
                switch (keycode) {
                    case -6:
                        drawPoint = 1;
                        changeMain(2);
                        gameAlive = false;
                        break;
                }
                break;

            case 15:

                switch (keycode) {
                    case Canvas.KEY_NUM5:
                    case -6:
                    case -5:    //增加中间确定键

                        if (remainDialogLength == 0) {
                            if (checkDialogWordsRows()) {
                                i_Dialog_flag++;
                                init_Dialog_words(i_Dialog_flag, D_dialog);
                            } else {
                                changeMain(8);
                                // i_Dialog_flag goes back to 0, so the next dialog starts from its
                                // first entry.
                                i_Dialog_flag = 0;
                                System.out.println("没有了");
                            }
                        } else {
                            add_Dialog_words(i_Dialog_flag, D_dialog);
                        }
                        break;
                }


                break;


            case 16:
                if (gameAlive) {

                    switch (keycode) {
                        case -6:
                        case -5:    //增加中间确定键
                        case Canvas.KEY_NUM5:
                            switch (drawPoint) {

                                case 4:
                                    changeMain(17);
                                    break;
                                case 5:
                                    changeMain(10);
                                    break;
                                case 6:
                                    alowRun = false;
                                    break;
                                case 7:
                                    if (gameAlive) {
                                        changeMain(8);
                                    }
                                    break;
                                case 8:
                                    changeMain(21);
                                    break;
                            }
                            break;
                    }
                } else {

                    switch (keycode) {
                        case -6:
                        case -5:
                        case Canvas.KEY_NUM5:
                            switch (drawPoint) {
                                // The order matters. D_dialog must be parsed from eventW0 before
                                // init_Dialog_words reads it, and the dialog screen 15 is entered
                                // only after the new game is built.
                                case 1:
                                    reset();//把所有参数设初始值
                                    makeNewGame();//创建新游戏
                                    makingCount = 0;
                                    D_dialog = parseWords(eventW0);
                                    init_Dialog_words(i_Dialog_flag, D_dialog);
                                    changeMain(15);

                                    // 释放垃圾
                                    System.gc();

                                    break;
                                case 2:
                                    try {
                                        // menu1 doubles as the backdrop of the sub-screens:
                                        // drawZuigaofen draws it behind the high score. Each -7
                                        // exit reloads /menu1.png so the menu gets its own
                                        // background back.
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(18);
                                    break;

                                case 3:
                                    changeMain(22);
                                    ent = 1;
                                    try {
                                        img = Image.createImage("/back.png");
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
                                    changeMain(17);
                                    break;

                                case 5:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(10);
                                    break;
                                case 6:
                                    try {
                                        menu1 = Image.createImage("/help.png");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    changeMain(3);
                                    break;
                                case 7:
                                    changeMain(20);
                                    break;
                            }
                            break;
                    }

                }

                break;

            case 18:
                switch (keycode) {
                    case -7:
                        try {
                            menu1 = Image.createImage("/menu1.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        changeMain(16);
                        break;
                }
                break;
            case 19:
                // 暂停画面任意键返回
                yinyue = true;
                changeMain(DQZT);
                break;

            case 20:
                switch (keycode) {
                    case -7:
                        changeMain(2);
                        break;
                    // ent 2 marks this link visit as part of quitting, so leaving screen 22 by
                    // either key destroys the app.
                    case -6:
                        changeMain(22);
                        ent = 2;
                        try {
                            img = Image.createImage("/back.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;

                }
                break;
            case 21:
                switch (keycode) {
                    case -22:
                    case -7:
                        // Cancel returns to the menu only while gameRunning. Confirm always goes
                        // to the title with item 1 preselected.
                        if (gameRunning) {
                            changeMain(16);
                        }
                        break;
                    case -21:
                    case -20:
                    case -6:
                    case -5:
                    case Canvas.KEY_NUM5:
                        changeMain(2);
                        drawPoint = 1;
                        break;
                }
                break;

            case 22:
                switch (keycode) {

                    case -22:
                    case -7:

                        switch (ent) {
                            case 1:
                                changeMain(16);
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
                            // ent 1 has no break and shares the ent 2 path, so confirming on the
                            // link screen always requests getURL() and then destroys the app,
                            // whichever way it was entered.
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


    protected void keyReleased(int keycode) {
        switch (mainFlag) {
            case 8:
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
            case 10:
                if (manyLife == false) {
                    /** 必要条件判断 */
                    switch (keycode) {
                        case Canvas.KEY_NUM2:
                            if (superKey == 0) {
                                superKey = 1;
                            }
                            break;
                    }
                    // Progress moves only on key release. Any released key that is not
                    // superMode[superKey] drops superKey back to 0. The KEY_NUM2 check above moves
                    // superKey from 0 to 1 before this comparison, so a KEY_NUM2 release then has
                    // to equal superMode[1] to count.
                    if (superMode[superKey] == keycode) {
                        superKey++;
                    } else {
                        superKey = 0;
                    }

                    // This is reached when superKey becomes 10, so superMode needs at least 10
                    // entries (indices 0 to 9). Once manyLife is true, the outer check skips this
                    // handler, so superMode[10] is never read.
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
            case 16:
                if (gameAlive) {

                    switch (keycode) {
                        // The in-game cycle 7, 4, 5, 8 matches the top-to-bottom order drawn in
                        // drawMenu (rows y, y+z, y+2z, y+3z), so Down moves to the next row and
                        // wraps at the bottom.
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
                            // Resetting titleCount restarts the blink phase, so a newly selected
                            // item shows at once.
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

    protected void paint(Graphics g) {
        // The small system font is set on every paint, so all draw helpers measure and draw text
        // with it.
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));

        drawGraphics(g);

    }

    public void drawGraphics(Graphics g) {
        // When paused, the screen is not cleared, so the pause band is drawn over the last game
        // frame.
        if (!gameRunning) {
            //游戏暂停
            drawPause(g);
        } else {
            // 清屏
            clearScreen(g);
            switch (mainFlag) {

                case 1:
                    drawLogo(g);
                    break;

                case 2:
                    drawTitle(g);
                    break;
                case 15:
                    drawDialogBox(g);
                    break;
                case 10:
                    drawHelp(g);
                    break;
                case 8:
                    drawGame(g);
                    break;

                case 16:
                    drawMenu(g);
                    break;

                case 12:
                    drawResult(g);
                    break;
                case 3:
                    drawAbout(g);
                    break;
                case 18:
                    drawZuigaofen(g);
                    break;
                case 17:
                    drawShezhi(g);
                    break;
                case 19:
                    drawZanting(g);
                    break;
                case 13:
                    drawEnd(g);
                    break;
                case 20:
                    drawQuit(g);
                    break;
                case 14:
                    drawMakeGame(g);
                    break;
                case 23:
                    drawMore(g);
                    break;
                case 22:
                    drawLian(g);
                    break;
                case 21:
                    drawQuit2(g);
                    break;
            }


        }


    }

    protected void drawLogo(Graphics g) {



        g.setColor(0xffffff);
        g.fillRect(0, 0, (SCREEN_W + 2), (SCREEN_H + 2));


        // Logo timeline by logoCount: 0-67 net, 68-133 sp, 134-199 cp on black, 200-252 loading
        // bar. At 253 it switches to the title.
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
            // makingCount1 is cleared before the title, so its 0-52 window gates the loading bar.
            makingCount1 = 0;
            changeMain(2);
        }


    }

    protected void drawTitle(Graphics g) {

        // 标题背景
        g.drawImage(title, 0, 0, Graphics.LEFT | Graphics.TOP);

        // 游戏开始动画切换变量
        if (titleCount % 6 < 3) {
            drawString(g, 0xffffff, 0x000000, "按任意键进入游戏", SCREEN_W / 2, SCREEN_H - 45, Graphics.HCENTER
                    | Graphics.TOP);

        }


        // 插图设置底边裁切
        g.setClip(0, 0, SCREEN_W, SCREEN_H);


    }

    protected void drawMenu(Graphics g) {
        // 标题背景
        g.drawImage(menu1, 0, 0, 0);
        if (gameAlive) {
            // In-game rows are spaced 54 px from y=57: 57, 111, 165, 219.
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
            // New-game rows are spaced by the image height from y=36. Items 2 and 3 use images 3
            // and 9, not 2 and 3.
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
        // The menu frame is drawn last so it overlays the item images.
        g.drawImage(menu, 0, 0, 0);

    }


    protected void drawLoading(Graphics g) {

        // The bar grows 3 px per frame up to 153 px, so it fills from 0 in 51 frames.
        if (addjindu < 153) addjindu += 3;
        else addjindu = 153;


        g.setColor(0x000000); //绘出初始的背景状态
        g.fillRect(0, 0, SW, SH);
        // Anchor 17 is Graphics.HCENTER | Graphics.TOP, so the images are centred horizontally on
        // SW/2.
        g.drawImage(loading1, (SW >> 1), 40, 17);




        if (makingCount1 <= 52 && makingCount1 >= 0) {
            g.drawImage(loading3, (SW >> 1), 40 + loading1.getHeight() + 20, 17);
            // Clipping to width addjindu from x=44 reveals loading2 left to right as the progress
            // grows.
            g.setClip(44, 0, addjindu, SH);
            g.drawImage(loading2, 44, 244, 0);
        }


    }


    protected void drawGame(Graphics g) {
        drawBackGround(g);

        // The super-attack backdrop shows only on even values of superAttackFlag from 2 to 18,
        // which makes it flash.
        if (superAttackFlag > 0 && superAttackFlag < 20 && superAttackFlag % 2 == 0) {
            drawSuperBack(g);
        }


        if (boss != null) {
            boss.drawBoss(g);
            // While flagBossDieCount is above 0, each frame advances boss.BossBombFlag and counts
            // down, so the death animation runs for that many frames.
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
        // The player explosion draws for 40 frames after death, counted by playerBombFlag.
        if (playerAlive == false && playerBombFlag < 40) {
            drawPlayerDie(g);
            playerBombFlag++;

        }
        // Enemy shots are drawn after the player so they stay visible on top.
        drawEShot(g);

        // The boss warning shows in the last two map steps before the end of createEnemy, outside
        // stage 1. For example, with length 60, mapScroll is 57 or 58.
        if (gameFlag > 30 && mapScroll >= createEnemy.length - 3
                && mapScroll <= createEnemy.length - 2 && stage != 1) {
            drawBosstishi(g);
        }
        // The stage 1 hint shows while gameFlag is 16 to 47, since gameFlag/24 < 2 means gameFlag
        // < 48.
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
        // Stage 1 has no status bar.
        if (stage != 1) {

            drawPlayerStatus(g);
        }

        // Game over and stage clear are drawn last so they sit above everything else.
        drawGameOver(g);


        drawStageClear(g);
    }

    protected void drawMakeGame(Graphics g) {    //创建游戏

        if (addjindu < 153) addjindu += 3;
        else addjindu = 153;


        g.setColor(0x000000); //绘出初始的背景状态
        g.fillRect(0, 0, SW, SH);
        g.drawImage(loading1, (SW >> 1), 40, 17);




        // Same bar as drawLoading, gated by makingCount instead of makingCount1.
        if (makingCount <= 52 && makingCount >= 0) {
            g.drawImage(loading3, (SW >> 1), 40 + loading1.getHeight() + 20, 17);
            g.setClip(44, 0, addjindu, SH);
            g.drawImage(loading2, 44, 244, 0);
        }
    }

    protected void drawPause(Graphics g) {
        g.setColor(0x000000);
        // The black band covers SCREEN_H/2 - 25 to SCREEN_H/2 + 30 behind the two lines of text.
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
        drawString(g, 0xffffff, 0x000000, "最高得分： " + Bijiao(), SW >> 1, SH >> 1, Graphics.HCENTER
                | Graphics.TOP);
        drawString(g, 0xffffff, 0x000000, "返回", SW, SH, Graphics.BOTTOM | Graphics.RIGHT);


    }

    /**
     * This has a side effect on every high-score paint. A score above score1 becomes the record
     * and is saved once, because later calls see them equal.
     */
    private int Bijiao() {
        if (score > score1) {
            score1 = score;
            save();
        }
        return score1;

    }

}
