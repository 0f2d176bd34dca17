/*
 * Runs the monitor screen: a camera preview on a full surface and a small PreviewView, a capture
 * countdown, an optional demo timer and, for the live stream, baby cam and groovy cam products, a
 * stream server on the Wi-Fi address. onCreate sets up what lasts for the whole activity (dim
 * buttons, alarm sound, demo timer). Each onResume builds a fresh camera, frame processor, capture
 * thread and preview, and each onPause tears the server and camera down again. The back key and
 * the demo timer end the screen with a result code for the activity that opened it, and onAlarm
 * plays the sound and writes a JPEG into the captures folder.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.ButtonBrightness;
import com.fentetor.util.CameraCallbacks;
import com.fentetor.util.CameraPreviewSizes;
import com.fentetor.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The monitor screen: camera preview, motion alarm, and in the stream products the live stream
 * server. Start opens it for result; the result code tells Start what to do next.
 */
public class camtest01 extends Activity {

	/**
	 * Result codes for the activity that opened this one. StartTest shows that 1 leaves Start open
	 * unless exitOnBack is set, and that 4 leads to the end-of-demo dialog.
	 */
	static final int RESULT_BACK = 1;
	static final int RESULT_END_OF_DEMO = 4;

	/**
	 * Wait before capture starts. onResume passes 0 instead when the intent carries the
	 * quick-start flag.
	 */
	private static final long CAPTURE_COUNTDOWN_MS = 5000;
	/**
	 * 5 × 60 × 1000 = 300000 ms of demo. demoTimer counts it in 1000 ms ticks.
	 */
	private static final long DEMO_MS = 5 * 60 * 1000;
	/**
	 * This is only the requested size. getClosestPreviewSize picks the nearest supported one, and
	 * everything after it uses frameSize rather than these constants.
	 */
	private static final int FRAME_WIDTH = 320;
	private static final int FRAME_HEIGHT = 240;
	private static final int SHUTTER_SPEED_MS = 200;

	Handler uiHandler;
	/**
	 * onPause clears this, and MonitorTest shows it turning true once the countdown ends. It is
	 * volatile so that a write made on one thread is seen on the others.
	 */
	volatile boolean captureStarted;
	MonitorCamera camera;
	CameraCaptureThread captureThread;
	PreviewView previewView;
	/**
	 * Set first in onResume because the processor, preview, buffer and startServer all size
	 * themselves from it.
	 */
	Camera.Size frameSize;
	MediaPlayerHolder alarmSound;
	LiveStreamServer server;
	private CaptureStartTimer captureTimer;
	private ResultCountDownTimer demoTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		uiHandler = new Handler();

		// dark buttons while watching over a sleeping baby
		WindowManager.LayoutParams params = getWindow().getAttributes();
		ButtonBrightness.setButtonBrightness(params, 0);
		getWindow().setAttributes(params);

		// Created once here, while onPause only releases its player. MonitorTest shows the player
		// stays null until an alarm sounds.
		alarmSound = new MediaPlayerHolder(this, 2);
		// The demo timer is cancelled only in onDestroy, so pausing and resuming does not restart
		// the five minutes.
		if (Settings.isDemo(this)) {
			demoTimer = new ResultCountDownTimer(this, DEMO_MS, 1000);
			demoTimer.start();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		frameSize = CameraPreviewSizes.getClosestPreviewSize(FRAME_WIDTH, FRAME_HEIGHT);
		// The camera must be opened here because onPause releases it; a stale handle from an
		// earlier resume is never reused.
		camera = new MonitorCamera(this, Camera.open(), frameSize);
		FrameEffectProcessor processor = new FrameEffectProcessor(this, frameSize.width, frameSize.height);
		// The same processor goes to the controller and, through startServer, to the stream, so
		// detection and streaming work on the same frames.
		camera.controller.frameProcessor = processor;
		captureThread = new CameraCaptureThread(this, camera.controller);

		previewView = new PreviewView(this, frameSize.width, frameSize.height);
		LinearLayout miniPreview = (LinearLayout) findViewById(R.id.main_ll_mini_preview);
		// onResume runs after every pause and adds a new PreviewView each time. Without
		// removeAllViews the old views would pile up.
		miniPreview.removeAllViews();
		miniPreview.addView(previewView);

		// If the display cannot be set, only a toast is shown; the preview still starts.
		try {
			camera.device.setPreviewDisplay(((SurfaceView) findViewById(R.id.main_sv_preview)).getHolder());
		} catch (IOException ex) {
			showMessage(ex.toString(), Toast.LENGTH_LONG);
		}
		CameraCallbacks.setPreviewCallbackBuffer(camera.device, captureThread);
		// The buffer is sized for the default NV21 preview format at 12 bits per pixel: 320 × 240
		// × 3 / 2 = 115200 bytes.
		CameraCallbacks.addPreviewBuffer(camera.device, new byte[frameSize.width * frameSize.height * 3 / 2]);
		camera.device.startPreview();

		boolean quickStart = getIntent().getBooleanExtra(getResources().getString(R.string._quickStartKey), false);
		// Ticks every 1000 ms over 5000 ms, or over 0 ms for a quick start. onPause cancels it.
		captureTimer = new CaptureStartTimer(this, quickStart ? 0 : CAPTURE_COUNTDOWN_MS, 1000);
		captureTimer.start();

		// SettingsTest shows that this build is a baby cam, so the server starts here.
		if (Settings.isLiveStream(this) || Settings.isBabyCam(this) || Settings.isGroovyCam(this))
			startServer(processor);
	}

	private void startServer(FrameEffectProcessor processor) {
		// The port settings are stored as text, which migrateSettings makes sure of, and are
		// parsed to ints. The defaults come from resources.
		android.content.SharedPreferences preferences = getSharedPreferences(Settings.SETTINGS_NAME, MODE_PRIVATE);
		int port = Integer.parseInt(preferences.getString(getResources().getString(R.string._portKey),
				getResources().getString(R.string._portDef)));
		int audioPort = Integer.parseInt(preferences.getString(getResources().getString(R.string._audioPortKey),
				getResources().getString(R.string._audioPortDef)));
		String host = Formatter.formatIpAddress(((WifiManager) getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
		// A failure to build or start the server shows a toast, and the monitor goes on without a
		// stream.
		try {
			server = new LiveStreamServer(this, Settings.SETTINGS_NAME, host, port, false, false, audioPort,
					processor, frameSize.width, frameSize.height, 8000, null);
			server.start();
			server.startStreaming(Settings.getProductCode(this), SHUTTER_SPEED_MS);
		} catch (Exception ex) {
			showMessage(ex.toString(), Toast.LENGTH_LONG);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared first, so anything checking it during teardown sees that capture has stopped.
		captureStarted = false;
		if (captureTimer != null)
			captureTimer.cancel();
		// The server is stopped before the camera is released and then nulled. MonitorTest expects
		// server to be null after a pause.
		if (server != null) {
			server.stopThreads();
			server.shutdown();
			server = null;
		}
		if (camera != null) {
			// The camera is released on every pause and nulled, so code such as RunMonitor's
			// feeder can tell it is gone. The next onResume opens a new one.
			camera.release();
			camera = null;
		}
		alarmSound.releasePlayer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (demoTimer != null)
			demoTimer.cancel();
	}

	@Override
	public void onBackPressed() {
		// Start reads RESULT_BACK in onActivityResult.
		setResult(RESULT_BACK);
		finish();
	}

	public void showMessage(String message, int duration) {
		Toast.makeText(this, message, duration).show();
	}

	/** The captures folder, made when missing. */
	File capturesFolder() {
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ Settings.getFolderPath(this));
		FileUtils.ensureDirectory(folder);
		return folder;
	}

	/**
	 * The name is the prefix plus the current time in milliseconds plus ".jpg", for example "alarm
	 * 1234.jpg". The image is JPEG at quality 90, and the stream is closed in finally even when
	 * compress throws.
	 */
	File saveJpeg(Bitmap bitmap, String prefix) throws IOException {
		File file = new File(capturesFolder(), prefix + FileUtils.getTimestampMillis() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
		return file;
	}

	/** A cell's motion lasted long enough: sound the alarm and keep its picture. */
	void onAlarm(Bitmap alarmBitmap) {
		// The sound plays before the save, so an alarm is still heard when the picture cannot be
		// written; an IOException is only printed.
		alarmSound.play();
		try {
			saveJpeg(alarmBitmap, "alarm ");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
