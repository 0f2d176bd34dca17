/*
 * Robolectric tests for Settings. The first test changes options on the Settings screen and checks
 * that Start shows them in its gallery and port line. The others check this build's product
 * answers, the indexOfValue lookup, and the migration of settings stored as numbers into text.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.widget.Gallery;
import android.widget.TextView;

import com.fentetor.BabyCamMonitor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

	@Test
	public void changesOnTheSettingsScreenReachStart() throws Exception {
		// Four alarm JPEGs are written, one more than the three gallery items the test sets, so
		// the limit is what makes the count 3.
		File folder = new File(Environment.getExternalStorageDirectory(), "BabyCamMonitor");
		folder.mkdirs();
		for (int i = 0; i < 4; i++) {
			FileOutputStream out = new FileOutputStream(new File(folder, "alarm " + i + ".jpg"));
			android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
					.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
		}
		// A Wi-Fi connection is faked because StartTest shows the port line reads "-" when there
		// is none.
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.7"));
		shadowOf(wifi).setConnectionInfo(info);

		// The preferences are changed through the Settings screen itself, and Start is launched
		// afterwards to read them.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		((CheckBoxPreference) settings.findPreference("miniGallery")).setChecked(true);
		((EditTextPreference) settings.findPreference("miniGalleryItems")).setText("3");
		((EditTextPreference) settings.findPreference("port")).setText("8099");

		ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
		Start start = controller.get();
		// Waits up to 40 settle rounds until galleryPaths is filled and holds no null.
		for (int i = 0; i < 40 && (start.galleryPaths.isEmpty() || start.galleryPaths.contains(null)); i++)
			StartTest.settle();
		StartTest.settle();
		assertEquals(3, ((Gallery) start.findViewById(R.id.start_gl_gallery)).getAdapter().getCount());
		// The port comes from the setting. 8081 is the audio port default, which the test does not
		// change.
		assertEquals("8099 & 8081", ((TextView) start.findViewById(R.id.start_tv_port_data)).getText().toString());
		controller.pause();
	}

	@Test
	public void productFolderAndUrlComeFromThisBuild() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(Settings.isBabyCam(context));
		assertFalse(Settings.isLiveStream(context) || Settings.isGroovyCam(context) || Settings.isRemoteControl(context));
		assertFalse(Settings.isDemo(context));
		assertEquals("BabyCamMonitor", Settings.getProductCode(context));
		assertEquals("/BabyCamMonitor", Settings.getFolderPath(context));
		assertEquals("/BabyCamMonitor/", Settings.getCapturesUrl(context));
	}

	@Test
	public void indexOfValueFindsTheValueColumn() {
		String[][] presets = { { "Normal", "normal_frame" }, { "Cartoon", "cartoon" } };
		// The search looks in the second column. "Cartoon" matches only a label and "missing"
		// matches nothing, and both give 0.
		assertEquals(1, Settings.indexOfValue(presets, "cartoon"));
		assertEquals(0, Settings.indexOfValue(presets, "Cartoon"));
		assertEquals(0, Settings.indexOfValue(presets, "missing"));
	}

	@Test
	public void migrationTurnsOldNumbersIntoText() {
		Context context = RuntimeEnvironment.getApplication();
		// Values stored as ints, as older settings were, should come back as strings after
		// migrateSettings.
		StartTest.settings().edit().putInt("miniGalleryItems", 4).putInt("port", 9000).commit();
		Settings.migrateSettings(context);
		assertEquals("4", StartTest.settings().getString("miniGalleryItems", null));
		assertEquals("9000", StartTest.settings().getString("port", null));
	}
}
