/*
 * On click, shows the photo SMS example text from resources in Dialogs' icon dialog, passing 0 and
 * null for its other arguments.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

class PhotoSmsExampleClickListener implements View.OnClickListener {
	final Start owner;

	PhotoSmsExampleClickListener(Start start) {
		this.owner = start;
	}

	@Override
	public void onClick(View v) {
		Dialogs.showIconDialog(owner, 0, null,
				owner.getResources().getString(R.string.photo_sms_example));
	}
}
