package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's banner size.
 */
public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
