// Stand-in for the Android Market licensing client's callback (see LicenseChecker).
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow();

	void dontAllow();
}
