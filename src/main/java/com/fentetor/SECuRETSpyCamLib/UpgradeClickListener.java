package com.fentetor.SECuRETSpyCamLib;

import android.content.DialogInterface;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.Dialogs;

/**
 * The end-of-demo dialog's Upgrade button: the store dialog, as the Upgrade menu item shows it.
 */
class UpgradeClickListener implements DialogInterface.OnClickListener {
	final Start owner;

	UpgradeClickListener(Start owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Dialogs.showStoreDialog(owner, owner.getResources().getInteger(R.integer._disChannel),
				owner.getResources().getString(R.string.get_pro_version),
				owner.getResources().getString(R.string._appLink),
				owner.getResources().getString(R.string._slideMeLink));
	}
}
