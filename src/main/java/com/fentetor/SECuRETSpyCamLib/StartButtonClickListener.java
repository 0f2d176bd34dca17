/*
 * One object listens to both the start button and the warning dialog's OK button. Without the
 * warning it calls the dialog path itself, so both routes launch the monitor the same way.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fentetor.BabyCamMonitor.R;

/**
 * Opens the monitor for result, after the warning when the settings ask for it.
 */
class StartButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final Start owner;

	StartButtonClickListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The Cancel button has no listener, so it only closes the dialog.
		if (owner.showWarningOnStart)
			new AlertDialog.Builder(owner).setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(R.string.warning).setMessage(R.string.start_warning)
					.setPositiveButton(R.string.ok, this).setNegativeButton(R.string.cancel, null).show();
		else
			onClick(null, DialogInterface.BUTTON_POSITIVE);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Request code 0, the same one LongClickStartListener uses for quick start; the dialog
		// argument is ignored and may be null.
		owner.startActivityForResult(new Intent(owner, camtest01.class), 0);
	}
}
