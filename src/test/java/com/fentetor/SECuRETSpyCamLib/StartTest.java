/*
 * Robolectric tests for the Start screen. Each test launches Start, settles it with short real
 * sleeps and looper idles, then checks the views, dialogs, started intents and results as this
 * baby cam build shows them, where the licence check refuses. settings() points at the shared
 * preference file the app reads, so tests set options there before launching. After each test
 * Start is paused, which stops its polling.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.TextView;

import com.fentetor.BabyCamMonitor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	private ActivityController<Start> controller;

	private Start launch() throws InterruptedException {
		controller = Robolectric.buildActivity(Start.class).setup();
		settle();
		return controller.get();
	}

	/**
	 * Sleeps 5 × 50 ms = 250 ms in total, letting background threads post their results, and idles
	 * the looper after each sleep.
	 */
	static void settle() throws InterruptedException {
		for (int i = 0; i < 5; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("SECuRETCamBETASettings", Context.MODE_PRIVATE);
	}

	/**
	 * Tests that have already paused Start set controller to null so it is not paused twice.
	 */
	@After
	public void stopPolling() {
		if (controller != null)
			controller.pause();
	}

	private static String text(Start start, int id) {
		return ((TextView) start.findViewById(id)).getText().toString();
	}

	@Test
	public void opensInTheBabyCamLayout() throws Exception {
		Start start = launch();
		assertEquals(android.view.View.VISIBLE, start.findViewById(R.id.start_ll_wifi_status).getVisibility());
		assertEquals(android.view.View.GONE, start.findViewById(R.id.start_rg_phonecam_or_webcam).getVisibility());
		assertEquals(android.view.View.GONE, start.findViewById(R.id.start_ll_remote_control).getVisibility());
		assertEquals(android.view.View.GONE, start.findViewById(R.id.start_tv_beta).getVisibility());
		assertEquals(android.view.View.GONE, start.findViewById(R.id.start_tv_beta_sub).getVisibility());
		assertEquals(R.drawable.title_baby_cam, shadowOf(((android.widget.ImageView) start.findViewById(R.id.start_iv_title))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void refusedLicenceKeepsStartDisabledAndOffersTheStores() throws Exception {
		Start start = launch();
		assertFalse(start.findViewById(R.id.start_bt_start).isEnabled());
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		// The refusal notice shows because the licence check refuses in this build.
		assertTrue(shadowOf(notice).getMessage().toString().startsWith(start.getString(R.string.unlicensed_text)));

		// the notice's button lists the four stores, each opening its own link
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		settle();
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(4, chooser.getListView().getCount());
		shadowOf(chooser).clickOnItem(2);
		assertEquals("http://slideme.org/application/babycam-monitor",
				shadowOf(start).getNextStartedActivity().getDataString());
	}

	@Test
	public void wifiPanelShowsTheConnectionAndStopsOnPause() throws Exception {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.7"));
		shadowOf(info).setSSID("Nursery");
		shadowOf(wifi).setConnectionInfo(info);
		Start start = launch();
		assertTrue(text(start, R.id.start_tv_ssid_data).contains("Nursery"));
		assertEquals("192.0.2.7", text(start, R.id.start_tv_ip_data));
		assertEquals("8080 & 8081", text(start, R.id.start_tv_port_data));

		// After the pause the connection is changed and 5.5 s pass, yet the IP stays the same,
		// which shows polling stopped.
		controller.pause();
		shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
		Thread.sleep(5500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("192.0.2.7", text(start, R.id.start_tv_ip_data));
		controller = null;
	}

	@Test
	public void notConnectedShowsDashes() throws Exception {
		Start start = launch();
		// No Wi-Fi info is faked here, so both fields show a dash.
		assertEquals("-", text(start, R.id.start_tv_ip_data));
		assertEquals("-", text(start, R.id.start_tv_port_data));
	}

	@Test
	public void helpButtonAndMenuShowTheBabyCamInstructions() throws Exception {
		Start start = launch();
		start.findViewById(R.id.start_bt_help).performClick();
		assertEquals(start.getString(R.string.instruction_baby_cam_text),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowDialog.reset();
		// Menu item 3 shows the instructions and item 1 (below) opens Settings.
		start.onMenuItemSelected(0, new RoboMenuItem(3));
		assertEquals(start.getString(R.string.instruction_baby_cam_text),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void settingsButtonAndMenuOpenSettings() throws Exception {
		Start start = launch();
		start.findViewById(R.id.start_bt_settings).performClick();
		assertEquals(Settings.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		start.onMenuItemSelected(0, new RoboMenuItem(1));
		assertEquals(Settings.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void optionsMenuAboutAndMoreApps() throws Exception {
		Start start = launch();
		android.view.Menu menu = shadowOf(start).getOptionsMenu();
		assertNull(menu.findItem(2));
		assertNotNull(menu.findItem(5));
		start.onMenuItemSelected(0, menu.findItem(4));
		String about = ShadowToast.getTextOfLatestToast();
		assertTrue(about, about.contains("BabyCam Monitor\n1.0\n[Android Market]"));
		start.onMenuItemSelected(0, menu.findItem(5));
		assertEquals("market://search?q=pub:fentetor", shadowOf(start).getNextStartedActivity().getDataString());
	}

	/**
	 * .jpg files are real 120 × 90 JPEGs and other files are 64 zero bytes. The modified time is
	 * set last, after the file is closed, to fix the sort order.
	 */
	private static void capture(File folder, String name, long modified) throws Exception {
		FileOutputStream out = new FileOutputStream(new File(folder, name));
		if (name.endsWith(".jpg"))
			Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
		else
			out.write(new byte[64]);
		out.close();
		new File(folder, name).setLastModified(modified);
	}

	@Test
	public void miniGalleryShowsTheNewestCapturesAndOpensOne() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "BabyCamMonitor");
		folder.mkdirs();
		// By time, notes.txt is newest, then clip.mp4, newer.jpg, new.jpg and old.jpg. The
		// expected gallery is clip, newer and new, so notes.txt is left out and old.jpg falls
		// outside the limit of 3.
		capture(folder, "old.jpg", 1000000L);
		capture(folder, "clip.mp4", 4000000L);
		capture(folder, "newer.jpg", 3000000L);
		capture(folder, "notes.txt", 5000000L);
		capture(folder, "new.jpg", 2000000L);
		settings().edit().putBoolean("miniGallery", true).putString("miniGalleryItems", "3").commit();

		Start start = launch();
		for (int i = 0; i < 40 && (start.galleryPaths.isEmpty() || start.galleryPaths.contains(null)); i++)
			settle();
		assertEquals(3, ((Gallery) start.findViewById(R.id.start_gl_gallery)).getAdapter().getCount());
		assertEquals(new File(folder, "clip.mp4").getPath(), start.galleryPaths.get(0));
		assertEquals(new File(folder, "newer.jpg").getPath(), start.galleryPaths.get(1));
		assertEquals(new File(folder, "new.jpg").getPath(), start.galleryPaths.get(2));
		// Thumbnails should be 80 dp tall, that is 80 × density pixels, within 1 px.
		assertEquals(start.getResources().getDisplayMetrics().density * 80, ((Bitmap) start.galleryItems.get(1)).getHeight(), 1);

		Gallery gallery = (Gallery) start.findViewById(R.id.start_gl_gallery);
		// Position 1 is newer.jpg, which should open as an image/jpeg view intent.
		gallery.performItemClick(null, 1, 1);
		Intent view = shadowOf(start).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("image/jpeg", view.getType());
		assertTrue(view.getDataString().endsWith("newer.jpg"));
	}

	@Test
	public void emptyCapturesFolderShowsTheCameraIcon() throws Exception {
		settings().edit().putBoolean("miniGallery", true).commit();
		Start start = launch();
		// The gallery fills asynchronously, so the test waits until its single item is the camera
		// icon object itself, compared by identity.
		for (int i = 0; i < 40 && start.galleryItems.get(0) != start.cameraIcon; i++)
			settle();
		assertEquals(1, start.galleryItems.size());
		assertTrue(start.galleryItems.get(0) == start.cameraIcon);
	}

	@Test
	public void startOpensTheMonitorAfterTheWarningAndLongPressQuickStarts() throws Exception {
		settings().edit().putBoolean("showWarningOnStart", true).putBoolean("quickStart", true).commit();
		Start start = launch();
		// With the warning on, nothing starts until the warning dialog is accepted; then the
		// monitor is opened for result.
		new StartButtonClickListener(start).onClick(null);
		assertNull(shadowOf(start).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(camtest01.class.getName(), shadowOf(start).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// With quickStart set, a long press is consumed and starts the monitor with the quickStart
		// extra true.
		assertTrue(new LongClickStartListener(start).onLongClick(null));
		Intent quick = shadowOf(start).getNextStartedActivity();
		assertTrue(quick.getBooleanExtra("quickStart", false));
	}

	@Test
	public void longPressDoesNothingWithoutQuickStart() throws Exception {
		Start start = launch();
		assertFalse(new LongClickStartListener(start).onLongClick(null));
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void monitorResultsFollowStart() throws Exception {
		Start start = launch();
		// RESULT_BACK leaves Start open, RESULT_END_OF_DEMO shows the end-of-demo dialog that
		// leads on to get_pro_version, and code 3 finishes Start.
		start.onActivityResult(0, camtest01.RESULT_BACK, null);
		assertFalse(start.isFinishing());
		start.onActivityResult(0, camtest01.RESULT_END_OF_DEMO, null);
		AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(start.getString(R.string.end_of_demo), shadowOf(demo).getTitle().toString());
		demo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.equals(start.getString(R.string.get_pro_version)));
		start.onActivityResult(0, 3, null);
		assertTrue(start.isFinishing());
	}

	@Test
	public void exitOnBackClosesStartWhenTheMonitorReturns() throws Exception {
		settings().edit().putBoolean("exitOnBack", true).commit();
		Start start = launch();
		start.onActivityResult(0, camtest01.RESULT_BACK, null);
		assertTrue(start.isFinishing());
	}

	/** The dialogs that the launch left showing, by message, in the order they were shown. */
	private Map<String, AlertDialog> relaunch() throws InterruptedException {
		if (controller != null)
			controller.pause();
		ShadowDialog.reset();
		launch();
		Map<String, AlertDialog> shown = new LinkedHashMap<String, AlertDialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.isShowing())
				shown.put(shadowOf((AlertDialog) dialog).getMessage().toString(), (AlertDialog) dialog);
		return shown;
	}

	@Test
	public void launchesShowTheEulaUntilAcceptedThenTheUpdateNoticeOnceBesideTheRefusal() throws Exception {
		Map<String, AlertDialog> shown = relaunch();
		Start start = controller.get();
		String eula = start.getString(R.string.eula);
		String update = start.getString(R.string.update_text_baby_cam);
		String refusal = start.getString(R.string.unlicensed_text) + "\n\n" + start.getString(R.string.get_pro_version);
		// The first launch shows the EULA and the refusal. Once the EULA is accepted, the next
		// launch shows the update notice and the refusal, and the one after that shows only the
		// refusal. Clearing the settings brings the EULA back, and declining it finishes Start.
		assertEquals(Arrays.asList(eula, refusal), new ArrayList<String>(shown.keySet()));
		assertFalse(start.findViewById(R.id.start_bt_start).isEnabled());
		shown.get(eula).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();

		assertEquals(Arrays.asList(update, refusal), new ArrayList<String>(relaunch().keySet()));
		assertEquals(Arrays.asList(refusal), new ArrayList<String>(relaunch().keySet()));
		assertFalse(controller.get().findViewById(R.id.start_bt_start).isEnabled());

		settings().edit().clear().commit();
		relaunch().get(eula).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		assertTrue(controller.get().isFinishing());
	}
}
