package Fish.Npc;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Contract for swimming monsters, which move in logic() and draw in paint() each tick.
 */
public interface Npc {
	/**
	 * 获得怪物宽度
	 */
	public int getW();

	/**
	 * 获得怪物高度
	 */
	public int getH();

	/**
	 * 获得怪物x坐标
	 */
	public int getX();

	/**
	 * 设置怪物x坐标
	 * 
	 * @param x
	 */
	public void setX(int x);

	/**
	 * 设置怪物朝向
	 * 
	 * @param boolright
	 */
	public void setBoolright(boolean boolright);

	/**
	 * 获得怪物朝向
	 */
	public boolean isBoolright();

	/**
	 * 获得怪物y坐标
	 */
	public int getY();

	/**
	 * 设置怪物y坐标
	 * 
	 * @param y
	 */
	public void setY(int y);

	/**
	 * 设置怪物速度
	 * 
	 * @param npc_speed
	 */
	public void setNpc_speed(int npc_speed);

	/**
	 * 获得怪物速度
	 */
	public int getNpc_speed();

	/**
	 * 获得怪物技能状态
	 */
	public int getNpc_states();

	/**
	 * 设置怪物技能状态
	 * 
	 * @param npc_states
	 */
	public void setNpc_states(int npc_states);

	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili);

	/**
	 * Variant with a given start position. In these implementations x >= 800 faces left and
	 * anything less faces right.
	 */
	public void init(LImage[] runr, LImage[] runl, LImage[] jinengr,
			LImage[] jinengl, double bili, int x, int y);

	public void logic();

	public void paint(LGraphics g);

	/**
	 * Not unique per class: Npc2 and Npc4 both return 1.
	 */
	public int getNpcID();

}
