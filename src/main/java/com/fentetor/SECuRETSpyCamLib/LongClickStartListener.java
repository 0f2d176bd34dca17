package com.fentetor.SECuRETSpyCamLib;

import android.content.Intent;
import android.view.View;

import com.fentetor.BabyCamMonitor.R;

/**
 * A long press starts the monitor at once when quick start is on in the settings.
 */
class LongClickStartListener implements View.OnLongClickListener {
	final Start owner;

	LongClickStartListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public boolean onLongClick(View v) {
		if (!owner.quickStart)
			return false;
		Intent i = new Intent(owner, camtest01.class);
		i.putExtra(owner.getResources().getString(R.string._quickStartKey), true);
		owner.startActivityForResult(i, 0);
		return true;
	}
}
