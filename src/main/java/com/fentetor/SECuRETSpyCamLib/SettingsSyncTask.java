/*
 * Creates a LicenseStatusListener and a LicenseChecker for the activity reached through the owning
 * MessagePostRunnable, and stores both on it. It then runs the license check.
 */
package com.fentetor.SECuRETSpyCamLib;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.license.LicenseChecker;

class SettingsSyncTask implements Runnable {
	final MessagePostRunnable owner;
	private final String settingsName;

	SettingsSyncTask(MessagePostRunnable messagePostRunnable,
			String settingsName) {
		this.owner = messagePostRunnable;
		this.settingsName = settingsName;
	}

	@Override
	public void run() {
		owner.owner.dialogHelper = new LicenseStatusListener(owner.owner);
		owner.owner.aboutInfo = new LicenseChecker(
				owner.owner,
				owner.owner.handler,
				owner.owner.dialogHelper,
				"SECuRETCamBETASettings",
				owner.owner.getResources().getInteger(R.integer._disChannel),
				Settings
						.isDemo(owner.owner),
				Settings.getProductCode(owner.owner), settingsName);

		// The update notice appears only when checkLicense returns false and shouldShowEula also
		// returns false. Note that checkLicense is always called first.
		if ((!owner.owner.aboutInfo.checkLicense())
				&& (!owner.owner.aboutInfo.shouldShowEula()))
			owner.owner.aboutInfo.showUpdateNotice();
	}
}
