package com.fentetor.SECuRETSpyCamLib;

import android.widget.RadioGroup;

/**
 * Saves preferences whenever the start mode selection changes.
 */
class StartModeListener implements RadioGroup.OnCheckedChangeListener { 
	
	final Start activity;
	
	StartModeListener(Start activity) {
		this.activity = activity;
	}
	
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	
		// Saves on every change, so the chosen mode persists without a separate save step.
		activity.savePreferences();
	}
}
