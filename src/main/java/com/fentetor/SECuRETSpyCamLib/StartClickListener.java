/*
 * Calls Start.showInstructions on every click.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;

/**
 * The help button.
 */
class StartClickListener implements View.OnClickListener {
	final Start owner;

	StartClickListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showInstructions();
	}
}
