package com.fentetor.SECuRETSpyCamLib;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

/**
 * Start's answer to the licence check: allowed enables the start button, refused tells the user
 * and offers the stores, leaving the button disabled.
 */
class LicenseStatusListener implements com.fentetor.license.LicenseStatusListener {
	final Start owner;

	LicenseStatusListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void allow() {
		owner.findViewById(R.id.start_bt_start).setEnabled(true);
	}

	@Override
	public void dontAllow() {
		Dialogs.showStoreDialog(owner, owner.getResources().getInteger(R.integer._disChannel),
				owner.getResources().getString(R.string.unlicensed_text) + "\n\n"
						+ owner.getResources().getString(R.string.get_pro_version),
				owner.getResources().getString(R.string._appLink),
				owner.getResources().getString(R.string._slideMeLink));
	}
}
