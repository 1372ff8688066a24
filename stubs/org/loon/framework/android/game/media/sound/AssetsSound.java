package org.loon.framework.android.game.media.sound;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;

/**
 * Stand-in for the LGame engine's asset sound: it opens its asset, so a missing one fails, and
 * keeps the playing, looping and released state; no audio device is driven. Each play is logged
 * under the tag "AssetsSound".
 */
public class AssetsSound {

	private final String path;
	private boolean playing, looping, released;

	public AssetsSound(String path) {
		this.path = path;
		try (InputStream in = LGameAndroid2DActivity.getActivity().getAssets().open(path)) {
			in.read();
		} catch (IOException e) {
			throw new RuntimeException("no sound " + path, e);
		}
	}

	public void loop() {
		looping = true;
	}

	public void play() {
		if (!released) {
			playing = true;
			Log.d("AssetsSound", "play " + path);
		}
	}

	public void stop() {
		playing = false;
	}

	public void release() {
		playing = false;
		released = true;
	}

	public boolean isPlaying() {
		return playing;
	}

	public boolean isLooping() {
		return looping;
	}
}
