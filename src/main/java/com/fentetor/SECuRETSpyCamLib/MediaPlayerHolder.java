/*
 * Plays one alert sound chosen by soundIndex from four raw sounds. play loads a single MediaPlayer
 * lazily and starts it, unless playback is paused, disabled or at zero volume. releasePlayer frees
 * the player so the next play creates a new one.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.media.MediaPlayer;

import com.fentetor.BabyCamMonitor.R;

public class MediaPlayerHolder {
	MediaPlayer player;
	camtest01 camera;
	int soundIndex;
	int[] soundIds;
	boolean paused;
	boolean enabled = true;
	float volume = 0.5f;

	public MediaPlayerHolder(camtest01 cam, int index) {
		this.camera = cam;

		this.soundIndex = index;
		loadSounds();
	}

	/**
	 * A player is only created when none exists. A later call with a different resource reuses the
	 * existing player until releasePlayer clears it.
	 */
	private void loadSound(int resId) {
		if (player == null) {
			player = MediaPlayer.create(this.camera, resId);
			player.setVolume(volume, volume);
			player.setOnCompletionListener(new PlaybackCompletionListener(this));
		}
	}

	private void startPlayback() {
		try {
			if (player != null)
				player.start();
			if (this.camera.captureThread.motionDetector.frameProcessor.testMode)
				System.out.println("beep");
		} catch (IllegalStateException e) {
			System.out.println("Exception MediaPlayer " + e);
		}
	}

	public void play() {
		// volume <= 0 also skips loading, so muted playback never creates a player.
		if (paused || !enabled || volume <= 0)
			return;

		loadSound(soundIds[soundIndex]);
		startPlayback();
	}

	public void loadSounds() {
		soundIds = new int[4];
		soundIds[0] = R.raw.beep;
		soundIds[1] = R.raw.shoot;
		soundIds[2] = R.raw.warning;
		soundIds[3] = R.raw.woof;
	}

	void releasePlayer() {
		if (player != null) {
			player.release();
			player = null;
		}
	}
}
