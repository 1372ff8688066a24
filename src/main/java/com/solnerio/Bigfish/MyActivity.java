/*
 * Hosts the game in an Android activity: onMain records the display's long and short sides into
 * Data, installs a MyCanvas screen and starts the ad and analytics services. Pausing stops the
 * background music, marks a running game as stopped and hides the ad. Resuming restarts the music
 * on the game screen and shows the ad again. The Back key changes screens through
 * MyCanvas.setDisplay, which shares the canvas's lock with its frame loop.
 */
package com.solnerio.Bigfish;

import Fish.Tool.Data;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.umeng.analytics.MobclickAgent;
import com.wyh.framework.CoreService;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyActivity extends LGameAndroid2DActivity {
	LinearLayout Layout;
	Window window;
	public static MyActivity am;
	public void onMain() {
		window = getWindow();
		Layout = new LinearLayout(this);
		// Must be set before MyCanvas is built, because its constructor reads MyActivity.am to get
		// the audio service.
		am = this;
		getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		// The larger side is always taken as width, so the game is laid out in landscape whatever
		// the current rotation; e.g. a 720x1280 display gives w=1280, h=720. MyCanvas scales its
		// 800x480 buffer to these sizes and divides by them to map touches.
		Data.w = Math.max(getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight());
		Data.h = Math.min(getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight());
		maxScreen(Data.w, Data.h);
		initialization(true);
		setShowFPS(true);
		setScreen(new MyCanvas());
		setShowLogo(false);
		showScreen();
		CoreService.init(this);
		CoreService.onStart(this);
		/** 在底部显示广告 */
		CoreService.adRequest(this, CoreService.LEFT_BOTTOM,
				"YOUR_ADMOB_ID");
	}
    /**
     * Puts a banner ad over the existing content: a full-size LinearLayout, aligned by the given
     * gravity, holds the AdView and is added with addContentView. Each call replaces the Layout
     * and window fields.
     */
    public void adRequest(Activity activity, int gravity, String mAdmobID) {
        Layout = new LinearLayout(this);
        window = getWindow();
        RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        Layout.setGravity(gravity);
        // Create an ad.
        AdView adView = new AdView(activity, AdSize.BANNER, mAdmobID);
        Layout.addView(adView);
        // Initiate a generic request to load it with an ad.
        AdRequest newAdReq = new AdRequest();
        adView.loadAd(newAdReq);
        window.addContentView(Layout, rp2);
    }


	@Override
	public void onGamePaused() {
		if (Data.bool_music) {
			if (Data.as != null) {
				Data.as.stop();

			}
		}
		// Only a running game is flagged as stopped; other screens have nothing to halt.
		if (Data.MENU_INDEX == MyCanvas.GAME) {
			Data.bool_stop = true;
		}
		MobclickAgent.onPause(this);
		CoreService.hiddenAd();
	}

	@Override
	public void onGameResumed() {
		if (Data.bool_music) {
			if (Data.as != null) {
				// Music is rebuilt only on the game screen: the old player is released and a new
				// looping background track is started in its place.
				if (Data.MENU_INDEX == MyCanvas.GAME) {
					Data.as.release();
					Data.as = new AssetsSound("sound/fishbg1.mp3");
					Data.as.loop();
					Data.as.play();
				}
			}
		}
		MobclickAgent.onResume(this);
		CoreService.showAd();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bl = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back is never passed to super. It stops and releases the music, then returns to the
			// menu, or from the menu opens the exit screen.
			if (Data.as != null) {
				Data.as.stop();
				Data.as.release();
				Data.as = null;
			}
			MyCanvas.mc.setDisplay(Data.MENU_INDEX != MyCanvas.MENU ? MyCanvas.MENU : MyCanvas.EXIT);
			bl = false;
		} else {
			// Every other key keeps the activity's default handling.
			bl = super.onKeyDown(keyCode, event);
		}

		return bl;
	}
}
