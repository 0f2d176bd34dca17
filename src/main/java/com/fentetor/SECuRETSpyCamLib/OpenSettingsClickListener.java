/*
 * Opens the Settings screen for a result with request code 1, distinct from the code 0 used to
 * start the monitor.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
	private static final int REQUEST_SETTINGS = 1;
	final Start owner;

	OpenSettingsClickListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.startActivityForResult(new Intent(owner, Settings.class), REQUEST_SETTINGS);
	}
}
