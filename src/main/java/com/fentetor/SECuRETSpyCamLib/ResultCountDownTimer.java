/*
 * At the end of the countdown, posts a ResultTimerFinishTask to the activity's uiHandler, so the
 * follow-up runs on that handler's thread. Ticks are ignored.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.os.CountDownTimer;

class ResultCountDownTimer extends CountDownTimer {
	final camtest01 activity;

	public ResultCountDownTimer(camtest01 activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		this.activity.uiHandler.post(new ResultTimerFinishTask(this));
	}

	@Override
	public void onTick(long interval) {
	}
}
