// Stand-in for the Android Market licensing client, which asks the licence server on the device.
// That server cannot be reached here, so this stand-in always refuses.
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
	public LicenseChecker(Context context, String productCode) {
	}

	public void checkAccess(LicenseCheckerCallback callback) {
		callback.dontAllow();
	}
}
