package com.fentetor.SECuRETSpyCamLib;

/**
 * Hands the update text to SettingsSyncTask on Start's UI thread.
 */
class MessagePostRunnable implements Runnable {
	final Start owner;
	private final String updateText;

	MessagePostRunnable(Start owner, String updateText) {
		this.owner = owner;
		this.updateText = updateText;
	}

	@Override
	public void run() {
		owner.handler.post(new SettingsSyncTask(this, updateText));
	}
}
