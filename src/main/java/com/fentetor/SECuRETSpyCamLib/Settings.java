package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.fentetor.BabyCamMonitor.R;

import java.util.Map;

/**
 * The settings screen on the settings file that the rest of the app reads, and the product's
 * identity, which comes from the package name of this build.
 */
public class Settings extends PreferenceActivity {

	static final String SETTINGS_NAME = "SECuRETCamBETASettings";
	private static final String PACKAGE_PREFIX = "com.fentetor.";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(SETTINGS_NAME);
		addPreferencesFromResource(R.xml.settings);
	}

	public static String getProductCode(Context context) {
		return context.getPackageName().substring(PACKAGE_PREFIX.length());
	}

	public static boolean isLiveStream(Context context) {
		return getProductCode(context).startsWith("LiveStream");
	}

	public static boolean isRemoteControl(Context context) {
		return getProductCode(context).startsWith("RemoteControl");
	}

	public static boolean isGroovyCam(Context context) {
		return getProductCode(context).startsWith("GroovyCam");
	}

	public static boolean isBabyCam(Context context) {
		return getProductCode(context).startsWith("BabyCam");
	}

	public static boolean isDemo(Context context) {
		return getProductCode(context).endsWith("Demo");
	}

	/** The captures folder, under the external storage root. */
	public static String getFolderPath(Context context) {
		return "/" + getProductCode(context);
	}

	/** The captures folder as the web server serves it. */
	public static String getCapturesUrl(Context context) {
		return getFolderPath(context) + "/";
	}

	/**
	 * Earlier versions stored the numeric settings as numbers; they are read as text now.
	 */
	public static void migrateSettings(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		Map<String, ?> all = preferences.getAll();
		for (int key : new int[] { R.string._miniGalleryItemsKey, R.string._portKey, R.string._audioPortKey }) {
			String name = context.getString(key);
			if (all.get(name) instanceof Integer)
				editor.putString(name, String.valueOf(all.get(name)));
		}
		editor.commit();
	}

	/** The row whose value (second column) equals value, or 0. */
	public static int indexOfValue(String[][] table, String value) {
		for (int i = 0; i < table.length; i++)
			if (table[i][1].equals(value))
				return i;
		return 0;
	}

	public static String getMiniPreviewDisplayDefault(Context context) {
		return context.getString(R.string._mpd_normal_frame);
	}
}
