package com.fentetor.SECuRETSpyCamLib;

import android.media.MediaPlayer;

/**
 * Frees the player once its sound has played, so the next alarm starts afresh.
 */
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final MediaPlayerHolder owner;

	PlaybackCompletionListener(MediaPlayerHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		owner.releasePlayer();
	}
}
