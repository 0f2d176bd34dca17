/*
 * Countdown timer whose only work is at the end: onFinish sets captureStarted on the camtest01
 * activity and shows the capturing-started message. Ticks do nothing.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.os.CountDownTimer;

import com.fentetor.BabyCamMonitor.R;

class CaptureStartTimer extends CountDownTimer {
	final camtest01 activity;

	public CaptureStartTimer(camtest01 activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		this.activity.captureStarted = true;
		this.activity.showMessage(this.activity.getResources().getString(R.string.capturing_started), 1);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}
}
