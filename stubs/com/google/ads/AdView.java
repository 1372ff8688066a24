package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the old AdMob SDK's banner view: an empty View of the banner's size; loadAd shows
 * nothing.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		setMinimumWidth(size.getWidth());
		setMinimumHeight(size.getHeight());
	}

	public void loadAd(AdRequest request) {
	}
}
