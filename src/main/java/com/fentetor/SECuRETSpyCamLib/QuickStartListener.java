/*
 * Cancels the dialog and starts camtest01 for a result with request code 0, passing the
 * quick-start extra as false.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.DialogInterface;
import android.content.Intent;

import com.fentetor.BabyCamMonitor.R;

class QuickStartListener implements DialogInterface.OnClickListener {
	final Start owner;

	QuickStartListener(Start secureStart) {
		this.owner = secureStart;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

		Intent i = new Intent(owner, camtest01.class);

		i.putExtra(owner.getResources().getString(R.string._quickStartKey),
				false);

		owner.startActivityForResult(i, 0);
	}
}
