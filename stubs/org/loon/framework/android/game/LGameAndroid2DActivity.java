package org.loon.framework.android.game;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * Stand-in for the LGame engine's Android activity (the engine is not served): it starts the game
 * in onCreate, shows the screen in one View painted through an LGraphics, and hands touches and
 * keys on to the screen.
 */
public abstract class LGameAndroid2DActivity extends Activity {

	private static LGameAndroid2DActivity activity;

	private CanvasScreen screen;

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	/** The running game's activity; images and sounds open their assets through it. */
	public static LGameAndroid2DActivity getActivity() {
		return activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		onMain();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onGameResumed();
	}

	public void initialization(boolean landscape) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/** The screen's View fills the window, so the stand-in needs no size of its own. */
	public void maxScreen(int width, int height) {
	}

	/** The stand-in shows no frame counter. */
	public void setShowFPS(boolean show) {
	}

	/** The stand-in shows no engine logo. */
	public void setShowLogo(boolean show) {
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
	}

	public void showScreen() {
		View view = new View(this) {
			@Override
			protected void onDraw(Canvas canvas) {
				screen.paint(new LGraphics(canvas));
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				switch (e.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					screen.pointerPressed(e.getX(), e.getY());
					break;
				case MotionEvent.ACTION_MOVE:
					screen.pointerMove(e.getX(), e.getY());
					break;
				case MotionEvent.ACTION_UP:
					screen.pointerReleased(e.getX(), e.getY());
					break;
				}
				return true;
			}
		};
		view.setFocusable(true);
		screen.setView(view);
		setContentView(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return screen.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
