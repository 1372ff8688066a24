package Fish.Tool;

import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * The game's shared state.
 */
public class Data {
	// 屏幕宽高
	public static int w, h;
	public static boolean bool_music = true;
	public static boolean bool_sound = true;
	// 游戏暂停或结束
	public static boolean bool_stop;
	// 当前的背景音乐
	public static AssetsSound as;
	// 当前显示的画面
	public static int MENU_INDEX;
	// 已开放的最高关卡，从0开始
	public static int this_guanka;
	// 每关的星星，0到3
	public static int[] stars = new int[20];
	// 正在玩的关卡
	public static int play_guanka;
	// 选择的场景，0到7
	public static int BG_INDEX;
	public static int BIANLIANG;
	public static int LIFE = 3;
	public static int SCORE;
	// 大鱼的移动方向（单位向量）
	public static double speedx, speedy;
	// 大鱼的加速
	public static int fishheroup;
}
