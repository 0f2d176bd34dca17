/*
 * Shows the sorry_slow warning on the capture thread's activity. It does nothing if that activity
 * is null.
 */
package com.fentetor.SECuRETSpyCamLib;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

class SlowWarningTask implements Runnable {
	final CameraCaptureThread owner;

	SlowWarningTask(CameraCaptureThread owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.activity != null)
			Dialogs.showWarning(owner.activity, owner.activity.getResources()
					.getString(R.string.sorry_slow));
	}
}
