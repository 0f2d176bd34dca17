/*
 * Redraws the activity's preview view and makes the mini preview container visible if it is not.
 * It does nothing once the capture thread's activity is null.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.view.View;
import android.widget.LinearLayout;

import com.fentetor.BabyCamMonitor.R;

class ShowPreviewTask implements Runnable {
	final CameraCaptureThread owner;

	ShowPreviewTask(CameraCaptureThread cameraCaptureThread) {
		this.owner = cameraCaptureThread;
	}

	@Override
	public void run() {
		if (owner.activity != null) {
			owner.activity.previewView.invalidate();

			LinearLayout miniPreviewContainer = (LinearLayout) owner.activity
					.findViewById(R.id.main_ll_mini_preview);
			if (miniPreviewContainer.getVisibility() != View.VISIBLE)
				miniPreviewContainer.setVisibility(View.VISIBLE);
		}
	}
}
