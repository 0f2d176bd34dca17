package com.fentetor.SECuRETSpyCamLib;

/**
 * Ends a demo session: Start shows the end-of-demo dialog for this result.
 */
class ResultTimerFinishTask implements Runnable {
	final ResultCountDownTimer owner;

	ResultTimerFinishTask(ResultCountDownTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.setResult(camtest01.RESULT_END_OF_DEMO);
		owner.activity.finish();
	}
}
