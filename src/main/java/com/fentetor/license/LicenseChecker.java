package com.fentetor.license;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.fentetor.BabyCamMonitor.R;

/**
 * Licence check, EULA and update notice. Each method that can show a dialog says whether it did.
 */
public class LicenseChecker implements LicenseCheckerCallback {

	private static final String EULA_KEY = "eulaAccepted";
	private static final String VERSION_KEY = "lastVersion";

	private final Activity activity;
	private final Handler handler;
	private final LicenseStatusListener listener;
	private final String prefsName;
	private final boolean demo;
	private final String productCode;
	private final String updateText;

	public LicenseChecker(Activity activity, Handler handler, LicenseStatusListener listener,
			String prefsName, int channel, boolean demo, String productCode, String updateText) {
		this.activity = activity;
		this.handler = handler;
		this.listener = listener;
		this.prefsName = prefsName;
		this.demo = demo;
		this.productCode = productCode;
		this.updateText = updateText;
	}

	/**
	 * A demo has no licence to check and is allowed at once. The full version asks the licence
	 * server, whose answer comes back through allow or dontAllow, so neither shows a dialog here.
	 */
	public boolean checkLicense() {
		if (demo)
			allow();
		else
			new com.android.vending.licensing.LicenseChecker(activity, productCode).checkAccess(this);
		return false;
	}

	@Override
	public void allow() {
		handler.post(new Runnable() {
			public void run() {
				listener.allow();
			}
		});
	}

	@Override
	public void dontAllow() {
		handler.post(new Runnable() {
			public void run() {
				listener.dontAllow();
			}
		});
	}

	/**
	 * Until the EULA has been accepted it shows on every start; declining closes the app.
	 */
	public boolean shouldShowEula() {
		final SharedPreferences preferences = activity.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		if (preferences.getBoolean(EULA_KEY, false))
			return false;
		new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(R.string.eula)
				.setCancelable(false)
				.setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						preferences.edit().putBoolean(EULA_KEY, true).commit();
					}
				}).setNegativeButton(R.string.decline, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).show();
		return true;
	}

	/**
	 * Shows the update text once for each new version name.
	 */
	public boolean showUpdateNotice() {
		SharedPreferences preferences = activity.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
		String version = getVersionName();
		if (version.equals(preferences.getString(VERSION_KEY, null)))
			return false;
		preferences.edit().putString(VERSION_KEY, version).commit();
		new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(updateText)
				.setPositiveButton(R.string.ok, null).show();
		return true;
	}

	public String getVersionName() {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (Exception ex) {
			return "";
		}
	}
}
