package com.fentetor.license;

/**
 * Told on the UI thread whether the licence check allows the app.
 */
public interface LicenseStatusListener {
	void allow();

	void dontAllow();
}
