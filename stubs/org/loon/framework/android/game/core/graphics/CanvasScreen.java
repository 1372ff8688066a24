package org.loon.framework.android.game.core.graphics;

import android.view.KeyEvent;
import android.view.View;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's canvas screen: the game paints into it and gets touches in
 * display pixels; repaint() asks its View to draw again.
 */
public abstract class CanvasScreen {

	private View view;

	public abstract void paint(LGraphics g);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerMove(double x, double y);

	public abstract void pointerReleased(double x, double y);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	/** Keys the screen does not take go back to the activity. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void setView(View view) {
		this.view = view;
	}

	public void repaint() {
		if (view != null) {
			view.postInvalidate();
		}
	}
}
