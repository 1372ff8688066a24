package com.solnerio.Bigfish;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * One game screen; MyCanvas forwards logic, painting and touches to it.
 */
public abstract class GameMain {
	public abstract void init();
	public abstract void logic();
	public abstract void paint(LGraphics g) ;
	public abstract void MouseDown(int x,int y);
	public abstract void MouseMove(int x,int y);
	public abstract void MouseUp(int x,int y); 
}
