/*
 * On click, shows the video SMS format text from resources in Dialogs' icon dialog, passing 0 and
 * null for its other arguments.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

class VideoSmsFormatClickListener implements View.OnClickListener {
	final Start owner;

	VideoSmsFormatClickListener(Start start) {
		this.owner = start;
	}

	@Override
	public void onClick(View v) {
		Dialogs.showIconDialog(owner, 0, null,
				owner.getResources().getString(R.string.video_sms_format));
	}
}
