/*
 * Builds the start screen: it lays out the controls for the current mode from Settings, loads
 * saved preferences on every resume, and stops and restarts its background work around pause and
 * resume. In onCreate it decodes density-scaled icons, wires listener objects that receive this
 * activity, and shows or hides the layout sections for the mode. onResume calls loadPreferences,
 * which may build the mini gallery and start a thumbnail-loader thread. Then, for the
 * isLiveStream, isGroovyCam and isBabyCam modes, onResume starts a wifi status poller thread that
 * onPause tells to stop. Results from background threads reach the UI through the Handler in
 * postAlert.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.license.LicenseChecker;
import com.fentetor.license.LicenseStatusListener;
import com.fentetor.util.Dialogs;
import com.fentetor.util.FileUtils;
import com.fentetor.util.Thumbnails;

import java.util.ArrayList;
import java.util.List;

public class Start extends Activity {

	private static final String TAG = "Start";

	/**
	 * onActivityResult only acts on REQUEST_BACK results; a result for REQUEST_SETTINGS passes
	 * through without any local handling.
	 */
	private static final int REQUEST_BACK = 0;
	private static final int REQUEST_SETTINGS = 1;

	/**
	 * Target thumbnail height in dp, turned into pixels by multiplying by the screen density, e.g.
	 * 80 × 2.0 = 160 px.
	 */
	private static final float THUMBNAIL_SIZE_DP = 80.0f;

	/**
	 * These ids serve both as menu item ids and as the result codes that onActivityResult compares
	 * for REQUEST_BACK.
	 */
	private static final int MENU_SETTINGS = 1;
	private static final int MENU_UPGRADE = 2;
	private static final int MENU_HELP = 3;
	private static final int MENU_ABOUT = 4;
	private static final int MENU_MORE_APPS = 5;

	boolean quickStart;

	boolean showWarningOnStart;

	private String port;
	String audioPort;

	private boolean exitOnBack;

	Handler handler;

	private static final String DEMO_DIALOG_KEY = "demoDialog";

	private boolean miniGalleryEnabled;

	int miniGalleryItems;

	Bitmap cameraIcon;

	Bitmap refreshIcon;

	private Bitmap videoIcon;

	/**
	 * Saved in onPause from the visible gallery and reapplied in setupGallery, so the selection
	 * survives a pause and resume.
	 */
	private int galleryPosition;

	List galleryItems;
	List galleryPaths;
	List galleryTitles;

	private float density;

	private StartForwardingDialogListener statusPoller;
	private GalleryLoader thumbnailLoader;

	private AlertDialog demoDialog;

	/**
	 * Scales a drawable to a fixed pixel height and keeps its aspect ratio. With density 1.5 the
	 * height is 120 px, so a 200×100 image becomes 240×120. The bitmap is returned as decoded when
	 * it already has that height.
	 */
	private Bitmap decodeScaledResource(int id){

		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);

		int origWidth = bitmap.getWidth();
		int origHeight = bitmap.getHeight();

		int scaledHeight = (int) (THUMBNAIL_SIZE_DP * density);
		int scaledWidth = (int) (origWidth * ((float) scaledHeight / origHeight));
		if (scaledHeight != origHeight) {
			bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth,
					scaledHeight, false);
		}

		return bitmap;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The result code decides what follows: codes 1 or 2 finish the activity only when
		// exitOnBack is set, code 3 always finishes it, and code 4 shows the demo dialog.
		// Orientation is unlocked in every case.
		if (requestCode == REQUEST_BACK) {

			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
			if ((resultCode == MENU_SETTINGS || resultCode == MENU_UPGRADE)
					&& exitOnBack) {
				finish();
			}
			if (resultCode == MENU_HELP) {
				finish();
			}
			if (resultCode == MENU_ABOUT) {
				showDemoDialog();
			}
		}
	}

	/**
	 * Built once when the activity is constructed, and the same listener instance is handed to the
	 * gallery by each setupGallery call.
	 */
	private AdapterView.OnItemClickListener galleryItemClickListener = new CaptureItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		// The Handler is created on the main thread here, so runnables passed through postAlert
		// run on the UI thread.
		handler = new Handler();

		statusPoller = null;
		thumbnailLoader = null;

		galleryItems = new ArrayList();
		galleryPaths = new ArrayList();
		galleryTitles = new ArrayList();
		galleryPosition = 0;

		density = getResources().getDisplayMetrics().density;

		// The icons are decoded only after density is read, because decodeScaledResource
		// multiplies by it. A density of zero would ask for a zero-height bitmap.
		cameraIcon = decodeScaledResource(R.drawable.camera);
		refreshIcon = decodeScaledResource(R.drawable.refresh);
		videoIcon = decodeScaledResource(R.drawable.video);

		// A directory that cannot be created only triggers a toast, and onCreate continues.
		if (!FileUtils.ensureDirectoryByPath(Environment.getExternalStorageDirectory().getAbsolutePath()+Settings.getFolderPath(this)))
			Toast.makeText(this, getResources().getString(R.string.cannot_create_directory), Toast.LENGTH_LONG).show();

		Settings.migrateSettings(this);

		// open settings activity
		((ImageButton) findViewById(R.id.start_bt_settings))
		.setOnClickListener(new OpenSettingsClickListener(this));

		// start activity
		Button startButton = ((Button) findViewById(R.id.start_bt_start)); 
		startButton.setOnClickListener(new StartButtonClickListener(this));

		// quickStart
		startButton.setOnLongClickListener(new LongClickStartListener(this));

		// The start button starts out disabled.
		startButton.setEnabled(false);

		// show help
		((ImageButton) findViewById(R.id.start_bt_help))
		.setOnClickListener(new StartClickListener(this));

		// The mode checks run in a fixed priority order: live stream, then remote control, then
		// groovy cam, then baby cam, then the default text. If both isLiveStream and isBabyCam are
		// true, the live-stream text is chosen.
		String msg =  (Settings.isLiveStream(this)) ? getResources().getString(R.string.update_text_live_stream) :
			(Settings.isRemoteControl(this)) ? getResources().getString(R.string.update_text_remote_control) : 
				(Settings.isGroovyCam(this)) ? getResources().getString(R.string.update_text_groovy_cam) : 
					(Settings.isBabyCam(this)) ? getResources().getString(R.string.update_text_baby_cam) : 
						getResources().getString(R.string.update_text);
		new Thread(new MessagePostRunnable(this, msg)).start();


		// update title according to type
		if (Settings.isLiveStream(this) || Settings.isGroovyCam(this) || Settings.isBabyCam(this)) {
			ImageView titleImage = (ImageView) findViewById(R.id.start_iv_title);
			if (Settings.isLiveStream(this))
				titleImage.setImageResource(R.drawable.title_live_stream);
			else
			if (Settings.isGroovyCam(this))
				titleImage.setImageResource(R.drawable.title_groovy_cam);
			else
			if (Settings.isBabyCam(this))
				titleImage.setImageResource(R.drawable.title_baby_cam);

			// webcam/phonecam selection
			((RadioGroup) findViewById(R.id.start_rg_phonecam_or_webcam))
			.setVisibility(View.GONE);

			// live stream or baby cam wifi status
			((LinearLayout) findViewById(R.id.start_ll_wifi_status))
			.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(R.id.start_ll_remote_control))
			.setVisibility(View.GONE);

		}
		else{
			if (Settings.isRemoteControl(this)) {
				ImageView titleImage = (ImageView) findViewById(R.id.start_iv_title);
				titleImage.setImageResource(R.drawable.title_remote_control);

				// webcam/phonecam selection
				((RadioGroup) findViewById(R.id.start_rg_phonecam_or_webcam))
				.setVisibility(View.GONE);

				// live stream wifi status
				((LinearLayout) findViewById(R.id.start_ll_wifi_status))
				.setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.start_ll_remote_control))
				.setVisibility(View.VISIBLE);

				// show format and example dialogs
				((Button) findViewById(R.id.start_bt_photo_sms_format))
				.setOnClickListener(new PhotoSmsFormatClickListener(this));

				((Button) findViewById(R.id.start_bt_photo_sms_example))
				.setOnClickListener(new PhotoSmsExampleClickListener(this));

				((Button) findViewById(R.id.start_bt_video_sms_format))
				.setOnClickListener(new VideoSmsFormatClickListener(this));

				((Button) findViewById(R.id.start_bt_video_sms_example))
				.setOnClickListener(new VideoSmsListener(this));
			} else {
				// webcam/phonecam selection
				((RadioGroup) findViewById(R.id.start_rg_phonecam_or_webcam))
				.setVisibility(View.VISIBLE);

				// live stream wifi status
				((LinearLayout) findViewById(R.id.start_ll_wifi_status))
				.setVisibility(View.GONE);
				((LinearLayout) findViewById(R.id.start_ll_remote_control))
				.setVisibility(View.GONE);
			}
		}

		// non-demo strings
		if (!Settings.isDemo(this)) {
			((TextView) findViewById(R.id.start_tv_beta))
			.setVisibility(View.GONE);
			((TextView) findViewById(R.id.start_tv_beta_sub))
			.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		// The settings, help and about items are always added. The upgrade item is added only in
		// demo mode.
		menu.add(0, MENU_SETTINGS, 0,
				getResources().getString(R.string.settings)).setIcon(
						android.R.drawable.ic_menu_preferences);

		// upgrade
		if (Settings.isDemo(this))
			menu.add(0, MENU_UPGRADE, 0,
					getResources().getString(R.string.upgrade)).setIcon(
							android.R.drawable.ic_menu_add);

		// help
		menu.add(0, MENU_HELP, 0, getResources().getString(R.string.help))
		.setIcon(android.R.drawable.ic_menu_help);

		menu.add(0, MENU_ABOUT, 0, getResources().getString(R.string.about))
		.setIcon(android.R.drawable.ic_menu_info_details);

		// more apps
		if (getResources().getInteger(R.integer._disChannel) == getResources().getInteger(R.integer._disMarket))
			menu.add(0, MENU_MORE_APPS, 0,
					getResources().getString(R.string.more_apps)).setIcon(
							android.R.drawable.ic_menu_more);

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once aboutInfo is cleared, the MENU_ABOUT branch does nothing.
		aboutInfo = null;
	}

	LicenseStatusListener dialogHelper;

	LicenseChecker aboutInfo;

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		boolean result=true;

		// Every handled item returns true. Unknown ids go to the superclass, and its answer is
		// returned.
		switch (item.getItemId()) {
		case MENU_SETTINGS:
			startActivityForResult(new Intent(this, Settings.class),
					REQUEST_SETTINGS);
			break;
		case MENU_UPGRADE:

				Dialogs.showStoreDialog(this,
						getResources().getInteger(R.integer._disChannel), 
						getResources().getString(R.string.get_pro_version),
						getResources().getString(R.string._appLink),
						getResources().getString(R.string._slideMeLink));
			
			break;
		case MENU_HELP:
			showInstructions();
			break;

		case MENU_ABOUT:
		
		// Without a LicenseChecker the about item shows nothing.
		if (aboutInfo!=null){
			Dialogs.showStoreToast(this,
					this.getResources().getString(R.string.app_name), aboutInfo.getVersionName(), getResources().getInteger(R.integer._disChannel));
		}
			
		break;
		case MENU_MORE_APPS:
			Dialogs.openFentetorMarket(this);
			break;
		default:
			result = super.onMenuItemSelected(featureId, item);
		}
		return result;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing running and doRun asks the background loops started in onResume and setupGallery to stop.
		// onResume creates fresh instances rather than reusing these.
		if (statusPoller != null) {
			statusPoller.running = false;
		}

		// clear old loaders
		if (thumbnailLoader != null)
			thumbnailLoader.doRun = false;

		// The position is captured only while the gallery is visible. A hidden mini gallery keeps
		// the last saved index.
		Gallery gallery = ((Gallery) findViewById(R.id.start_gl_gallery));
		if (gallery.getVisibility() == View.VISIBLE)
			galleryPosition = gallery.getSelectedItemPosition();

	}

	/**
	 * Below or at density 1 the size stays at 80 px rather than shrinking, so density 0.75 still
	 * gives 80 and not 60. The image is decoded with sampling near that size and then rescaled to
	 * exactly that height, keeping its aspect ratio.
	 */
	final Bitmap loadScaledThumbnail(String filePath) {

		Bitmap fullImage = null;

		int sizeInPx = (int) THUMBNAIL_SIZE_DP;
		if (density>1)
			sizeInPx = (int) (THUMBNAIL_SIZE_DP * density);

		fullImage = Dialogs.decodeSampledBitmap(this, filePath, sizeInPx);

		int origWidth = fullImage.getWidth();
		int origHeight = fullImage.getHeight();

		int scaledHeight = sizeInPx;
		int scaledWidth = (int) (origWidth * ((float) scaledHeight / origHeight));
		if (scaledHeight != origHeight) {
			fullImage = Bitmap.createScaledBitmap(fullImage, scaledWidth,
					scaledHeight, false);
		}
		
		return fullImage;
	}

	private void loadPreferences() {

		// This is the same private preferences file that savePreferences writes.
		SharedPreferences preferences = getSharedPreferences(
				"SECuRETCamBETASettings", MODE_PRIVATE);

		((RadioButton) findViewById(R.id.start_rb_phonecam))
		.setChecked(preferences.getBoolean(
				getResources().getString(R.string._phonecamOrWebcamKey),
				getResources().getBoolean(R.bool._phonecamOrWebcamDef)));
		((RadioButton) findViewById(R.id.start_rb_webcam)).setChecked(!preferences.getBoolean(
				getResources().getString(R.string._phonecamOrWebcamKey),
				getResources().getBoolean(R.bool._phonecamOrWebcamDef)));

		((RadioGroup) findViewById(R.id.start_rg_phonecam_or_webcam))
		.setOnCheckedChangeListener(new StartModeListener(this));

		miniGalleryEnabled = preferences.getBoolean(
				getResources().getString(R.string._miniGalleryKey),
				getResources().getBoolean(R.bool._miniGalleryDef));
		// The stored item count is a string. A non-numeric value makes parseInt throw
		// NumberFormatException out of onResume.
		miniGalleryItems = Integer.parseInt(preferences.getString(
				getResources().getString(R.string._miniGalleryItemsKey),
				getResources().getString(R.string._miniGalleryItemsDef)));
		exitOnBack = preferences.getBoolean(
				getResources().getString(R.string._exitOnBackKey),
				getResources().getBoolean(R.bool._exitOnBackDef));

		Gallery gallery = (Gallery)findViewById(R.id.start_gl_gallery);

		// When the mini gallery is enabled, each resume builds a new adapter and starts a new
		// loader thread through setupGallery.
		if (miniGalleryEnabled) {
			gallery.setVisibility(View.VISIBLE);
			setupGallery();
		} else {
			((Gallery) findViewById(R.id.start_gl_gallery))
			.setVisibility(View.GONE);
		}

		quickStart = preferences.getBoolean(
				getResources().getString(R.string._quickStartKey),
				getResources().getBoolean(R.bool._quickStartDef));

		showWarningOnStart = preferences.getBoolean(
				getResources().getString(R.string._showWarningOnStartKey),
				getResources().getBoolean(R.bool._showWarningOnStartDef));

		// The port is read here, and onResume passes it to the status poller right after, so
		// loadPreferences must run first.
		port = preferences.getString(
				getResources().getString(R.string._portKey),
				getResources().getString(R.string._portDef));
		audioPort = preferences.getString(
				getResources().getString(R.string._audioPortKey),
				getResources().getString(R.string._audioPortDef));

	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The demo dialog is shown again when it was showing at the time onSaveInstanceState ran.
		if (savedInstanceState.getBoolean(DEMO_DIALOG_KEY, false))
			showDemoDialog();

	}

	@Override
	public void onResume() {
		super.onResume();

		// first load preferences
		loadPreferences();

		// if in live stream, groovy cam or baby cam mode, start polling for wifi status
		if (Settings.isLiveStream(this) || Settings.isGroovyCam(this) || Settings.isBabyCam(this)) {

			// If the poller cannot be constructed, its thread is not started and the error is only
			// printed.
			try {
				statusPoller = new StartForwardingDialogListener(this, this, port);
				new Thread(statusPoller).start();
			} catch (Exception expr) {
				expr.printStackTrace();
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// With no demo dialog ever created, false is saved.
		boolean showingDemo = false;
		if (demoDialog != null)
			showingDemo = demoDialog.isShowing();

		outState.putBoolean(DEMO_DIALOG_KEY, showingDemo);

		super.onSaveInstanceState(outState);
	}

	/**
	 * Only the phonecam flag is written, because loadPreferences derives the webcam button as its
	 * complement. commit writes synchronously before returning.
	 */
	final void savePreferences() {

		SharedPreferences preferences = getSharedPreferences(
				"SECuRETCamBETASettings", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		RadioButton phoneCamRB = (RadioButton) findViewById(R.id.start_rb_phonecam);
		editor.putBoolean(
				getResources().getString(R.string._phonecamOrWebcamKey),
				phoneCamRB.isChecked());

		editor.commit();
	}

	final void showInstructions() {

		// The help text follows the same mode priority as the message built in onCreate, with the
		// generic instructions as the fallback.
		if (Settings.isLiveStream(this))
			Dialogs.showHelp(this,
					getResources()
					.getString(R.string.instruction_live_stream_text));
		else if (Settings.isRemoteControl(this))
			Dialogs.showHelp(
					this,
					getResources().getString(
							R.string.instruction_remote_control_text));
		else if (Settings.isGroovyCam(this))
			Dialogs.showHelp(this,
					getResources()
					.getString(R.string.instruction_groovy_cam_text));
		else if (Settings.isBabyCam(this))
			Dialogs.showHelp(this,
					getResources()
					.getString(R.string.instruction_baby_cam_text));
		else
			Dialogs.showHelp(this,
					getResources().getString(R.string.instruction_text));
	}

	GalleryAdapter galleryAdapter;

	/**
	 * A fresh adapter is built on every call. The thumbnail loader runs on its own thread until
	 * onPause clears its doRun flag.
	 */
	final void setupGallery() {

		Gallery gallery = ((Gallery) findViewById(R.id.start_gl_gallery));

		galleryAdapter = new GalleryAdapter(this, this);
		gallery.setAdapter(galleryAdapter);
		// A saved index is restored only when it is below miniGalleryItems. For example, a saved 7
		// with 5 items is ignored.
		if (galleryPosition < miniGalleryItems)
			gallery.setSelection(galleryPosition);
		gallery.setOnItemClickListener(galleryItemClickListener);

		try {
			thumbnailLoader = new GalleryLoader(this, this);
			new Thread(thumbnailLoader).start();
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	private void showDemoDialog() {

		// A new dialog is built on each call. The field keeps the latest one, so
		// onSaveInstanceState can report whether it is showing.
		demoDialog = (new AlertDialog.Builder(this)).create();

		demoDialog.setCancelable(true);

		// icon according to type
		if (Settings.isGroovyCam(this))
			demoDialog.setIcon(R.drawable.icon_groovycam);
		else
		if (Settings.isLiveStream(this))
			demoDialog.setIcon(R.drawable.icon_livestream);
		else
		if (Settings.isBabyCam(this))
			demoDialog.setIcon(R.drawable.icon_babycam);
		else
		if (Settings.isRemoteControl(this))
			demoDialog.setIcon(R.drawable.icon_remote_control);
		else
			demoDialog.setIcon(R.drawable.icon_spycam);

		demoDialog.setTitle(getResources().getString(R.string.end_of_demo));

		demoDialog.setMessage(getResources().getString(R.string.end_of_demo_text)
				+ "\n\n"
				+ getResources().getString(R.string.get_pro_version));

		demoDialog.setButton(getResources().getString(R.string.upgrade),
				new UpgradeClickListener(this));

		demoDialog.show();

	}

	public Bitmap loadVideoThumbnail(String filePath){
		// videoIcon is returned when the API level is below Eclair, when the query gives no
		// cursor, or when no media row matches the path.
		Bitmap thumb=videoIcon;

		// Build.VERSION.SDK is the API level as a string. This query runs only from Eclair (level 5)
		// upward.
		if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.ECLAIR) {
			Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			String[] projection = { MediaStore.Video.Media._ID };
			String selection = MediaStore.Video.Media.DATA + "=?";
			String[] selectionArgs = { filePath };
			ContentResolver resolver = this.getContentResolver();

			Cursor cursor = resolver.query(uri, projection, selection, selectionArgs,
					null);

			if (cursor != null) {
				// Only the first matching media row is used.
				if (cursor.moveToNext()) {
					int videoId = cursor.getInt(0);
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 1;
					thumb = Thumbnails.getVideoThumbnail(resolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, options);

					// normalize thumb
					int scaledHeight = (int) (THUMBNAIL_SIZE_DP * density);
					int origWidth = thumb.getWidth();
					int origHeight = thumb.getHeight();
					int scaledWidth = (int) (origWidth * ((float) scaledHeight / origHeight));
					if (scaledHeight != origHeight) {
						thumb = Bitmap.createScaledBitmap(thumb, scaledWidth,
								scaledHeight, false);
					}
				}
				// The cursor is closed whether or not a row was found.
				cursor.close();
			}
		}

		return thumb;
	}

	/**
	 * postAlert lets a background thread hand wifi status to the UI. WifiStatusUpdater runs later
	 * on the Handler's thread with the values captured here.
	 */
	public void postAlert(boolean wifiEnabled, boolean wifiConnected, String ssid, String ipAddress, String portText){
		handler.post(new WifiStatusUpdater(this, wifiEnabled, wifiConnected, ssid, ipAddress, portText) );
	}

	/**
	 * The password layout is reused as an address prompt with a changed title. The Enter listener
	 * receives the EditText so that it can read the typed address.
	 */
	private void showServerAddressDialog() {
		LayoutInflater factory = LayoutInflater.from(this);
		final View dialogView = factory.inflate(R.layout.password, null);

		final EditText passwordEditText = (EditText) dialogView
		.findViewById(R.id.password_et_password);
		passwordEditText.setTransformationMethod(null); // disable
		// "obscure",
		// so it's
		// regular
		// text
		((TextView) dialogView.findViewById(R.id.password_tv_title))
		.setText(getResources().getString(
				R.string.enter_address_of_push_server));

		final AlertDialog addressDialog = (new AlertDialog.Builder(this))
		.create();

		addressDialog.setView(dialogView);
		addressDialog.setCancelable(true);
		// The positive button goes to QuickStartClickListener and the negative button to
		// QuickStartListener. Cancelling with back runs neither.
		addressDialog.setButton(getResources().getString(R.string.enter),
				new QuickStartClickListener(this, passwordEditText));
		addressDialog.setButton2(getResources().getString(R.string.cancel),
				new QuickStartListener(this));
		addressDialog.show();
	}
}
