package com.fentetor.SECuRETSpyCamLib;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.fentetor.BabyCamMonitor.R;

class QuickStartClickListener implements DialogInterface.OnClickListener {

	final Start activity;
	private final EditText serverText;
	
	QuickStartClickListener(Start activity, EditText serverText) {
		this.activity = activity;
		this.serverText = serverText;
	}
	
	/**
	 * Closes the dialog, then starts camtest01 with quick start off and the entered push server.
	 * Request code 0 routes the result back to this activity.
	 */
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		
        Intent i = new Intent(activity, camtest01.class);

        i.putExtra(activity.getResources().getString(R.string._quickStartKey), false);
        i.putExtra("pushServer", serverText.getText().toString());
        activity.startActivityForResult(i, 0);
	}
}
