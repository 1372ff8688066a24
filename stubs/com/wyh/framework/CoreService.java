package com.wyh.framework;

import android.app.Activity;
import android.view.Gravity;

/**
 * Stand-in for the ad framework's CoreService: the ad calls only keep whether an ad is shown;
 * exit finishes the activity.
 */
public class CoreService {

	public static final int LEFT_BOTTOM = Gravity.LEFT | Gravity.BOTTOM;

	private static boolean shown;

	public static void init(Activity activity) {
		shown = false;
	}

	public static void onStart(Activity activity) {
	}

	public static void adRequest(Activity activity, int gravity, String adId) {
	}

	public static void showAd() {
		shown = true;
	}

	public static void hiddenAd() {
		shown = false;
	}

	/** Shows the full-screen ad of the framework's main screen. */
	public static void onMainScreen(Activity activity) {
		shown = true;
	}

	public static boolean isShown() {
		return shown;
	}

	public static void exit(Activity activity) {
		activity.finish();
	}
}
