/*
 * On click, shows an icon dialog with the video_sms_example text.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

class VideoSmsListener implements View.OnClickListener {
	final Start owner;

	VideoSmsListener(Start start) {
		this.owner = start;
	}

	@Override
	public void onClick(View v) {
		Dialogs.showIconDialog(owner, 0, null,
				owner.getResources().getString(R.string.video_sms_example));
	}
}
