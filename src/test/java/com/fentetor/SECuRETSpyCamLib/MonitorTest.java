/*
 * Robolectric tests for the camtest01 monitor screen. prepareDevice fakes storage, media, a back
 * camera, a recording profile and a free port, then launch opens the screen and idles past the
 * countdown. Tests push drawn scenes through CameraFeed.show, idle the main looper, and check
 * saved files, the alarm player, dialogs and the controller's commands. After each test the screen
 * is paused, so its camera and server are released.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.fentetor.BabyCamMonitor.R;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitorTest {

	ActivityController<camtest01> controller;
	camtest01 monitor;

	/** Storage is mounted, every sound is playable, and the device has a back camera with a recording profile. */
	static void prepareDevice() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		ShadowCamera.addCameraInfo(0, info);
		ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
				30, CamcorderProfile.QUALITY_HIGH, 2, 30, 2000000, 30, 640, 480, 3, 128000, 44100, 1));
		ServerSocket free = new ServerSocket(0);
		StartTest.settings().edit().putString("port", String.valueOf(free.getLocalPort())).commit();
		free.close();
	}

	/**
	 * Without quick start, the looper clock is moved 6 s so the 5 s capture countdown has
	 * finished.
	 */
	static ActivityController<camtest01> launch(boolean quickStart) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), camtest01.class);
		intent.putExtra("quickStart", quickStart);
		ActivityController<camtest01> controller = Robolectric.buildActivity(camtest01.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(quickStart ? 0 : 6));
		return controller;
	}

	/** A grey scene, with a dark box in its top left quarter when changed. */
	static Bitmap scene(boolean changed) {
		Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		canvas.drawColor(Color.rgb(180, 180, 170));
		if (changed) {
			Paint paint = new Paint();
			paint.setColor(Color.rgb(20, 30, 60));
			canvas.drawRect(20, 20, 70, 70, paint);
		}
		return picture;
	}

	static File capturesFolder() {
		return new File(Environment.getExternalStorageDirectory(), "BabyCamMonitor");
	}

	static int count(String prefix) {
		// listFiles gives null when the folder does not exist yet, which is counted as 0.
		File[] files = capturesFolder().listFiles();
		int n = 0;
		for (File f : files == null ? new File[0] : files)
			if (f.getName().startsWith(prefix))
				n++;
		return n;
	}

	@Before
	public void start() throws Exception {
		prepareDevice();
		controller = launch(true);
		monitor = controller.get();
		// Every cell tracker gets the same lingerTriggerText before any test frame arrives.
		for (CellMotionTracker cell : monitor.camera.controller.frameProcessor.trackers)
			cell.lingerTriggerText = "300";
	}

	@After
	public void leave() {
		// Tests that finished the screen have already paused it themselves, so it is not paused
		// twice.
		if (!monitor.isFinishing())
			controller.pause();
	}

	/**
	 * Frames arrive 50 ms apart in real time. Idling the looper afterwards runs whatever the
	 * frames posted to the UI thread, such as alarms and dialogs.
	 */
	private void watch(boolean changed, int frames) throws InterruptedException {
		for (int i = 0; i < frames; i++) {
			CameraFeed.show(monitor, scene(changed));
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void lastingChangeRaisesOneAlarmWithSoundAndPicture() throws Exception {
		watch(false, 3);
		assertEquals(View.VISIBLE, monitor.findViewById(R.id.main_ll_mini_preview).getVisibility());
		assertNull(monitor.alarmSound.player);
		// After three still frames, 14 changed ones should give exactly one alarm file and a
		// playing sound, even though the change keeps going.
		watch(true, 14);
		assertEquals(1, count("alarm "));
		assertTrue(monitor.alarmSound.player.isPlaying());
		// Taking the first file assumes the alarm picture is the only file in the folder.
		Bitmap saved = BitmapFactory.decodeFile(capturesFolder().listFiles()[0].getPath());
		assertEquals(320, saved.getWidth());

		// the red box lies on the dark box, which kept still after it appeared
		int[] pixels = new int[320 * 240];
		saved.getPixels(pixels, 0, 320, 0, 0, 320, 240);
		int left = 320, right = 0, top = 240, bottom = 0;
		// Index i maps to column i % 320 and row i / 320, so i = 6420 is column 20, row 20. The
		// strongly red pixels should form a box within 5 px of the drawn one.
		for (int i = 0; i < pixels.length; i++) {
			if (Color.red(pixels[i]) > 180 && Color.green(pixels[i]) < 90 && Color.blue(pixels[i]) < 90) {
				left = Math.min(left, i % 320);
				right = Math.max(right, i % 320);
				top = Math.min(top, i / 320);
				bottom = Math.max(bottom, i / 320);
			}
		}
		assertEquals(20, left, 5);
		assertEquals(70, right, 5);
		assertEquals(20, top, 5);
		assertEquals(70, bottom, 5);
	}

	@Test
	public void stillSceneRaisesNoAlarm() throws Exception {
		watch(false, 14);
		assertEquals(0, count("alarm "));
		assertNull(monitor.alarmSound.player);
	}

	@Test
	public void motionDetectionCanBeTurnedOff() throws Exception {
		watch(false, 3);
		// Detection is switched off after three still frames, before the change appears.
		monitor.camera.controller.toggleMotionDetection();
		watch(true, 14);
		assertEquals(0, count("alarm "));
	}

	@Test
	public void captureWaitsForTheCountdownWithoutQuickStart() throws Exception {
		// The quick-start screen is paused first so its camera is released. The new intent has no
		// extra, so the countdown applies.
		controller.pause();
		controller = Robolectric.buildActivity(camtest01.class).setup();
		monitor = controller.get();
		assertFalse(monitor.captureStarted);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(monitor.captureStarted);
	}

	@Test
	public void slowFramesShowTheWarning() throws Exception {
		watch(false, 1);
		// A gap of over three seconds between two frames should bring up the sorry_slow dialog.
		Thread.sleep(3100);
		watch(false, 1);
		assertEquals(monitor.getString(R.string.sorry_slow),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void photoCommandSavesTheNewestFrame() throws Exception {
		watch(true, 1);
		// The arguments are the split words, the sender's address and the raw command line.
		monitor.camera.controller.handleRemoteCommand(new String[] { "PHOTO" }, "/127.0.0.1", "PHOTO");
		assertEquals(1, count("photo "));
	}

	@Test
	public void lowQualityVideoStopsAtTheGivenSeconds() throws Exception {
		// After the reset only a QUALITY_LOW profile exists. "VIDEO 3" should set a maximum
		// duration of 3 × 1000 = 3000 ms.
		ShadowCamcorderProfile.reset();
		ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
				30, CamcorderProfile.QUALITY_LOW, 2, 30, 200000, 15, 176, 144, 3, 12200, 8000, 1));
		monitor.camera.controller.handleRemoteCommand(new String[] { "VIDEO", "3" }, "/127.0.0.1", "VIDEO 3");
		assertEquals(3000, shadowOf(monitor.camera.controller.recorder).getMaxDuration());
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownCommandThrows() throws Exception {
		monitor.camera.controller.handleRemoteCommand(new String[] { "DANCE" }, "/127.0.0.1", "DANCE");
	}

	@Test
	public void lullabyLoopsUntilStopped() {
		MonitorController control = monitor.camera.controller;
		control.playLullaby();
		assertTrue(control.lullaby.isPlaying());
		assertTrue(control.lullaby.isLooping());
		control.stopLullaby();
		assertNull(control.lullaby);
	}

	@Test
	public void torchTogglesAsNightLight() {
		Camera device = monitor.camera.device;
		Camera.Parameters parameters = device.getParameters();
		// The flash modes are set before the new MonitorController is built, so the controller
		// sees that a torch is available.
		shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
		device.setParameters(parameters);
		MonitorController control = new MonitorController(monitor, monitor.camera);
		assertTrue(control.hasTorch);
		control.toggleTorch();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, device.getParameters().getFlashMode());
		control.toggleTorch();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, device.getParameters().getFlashMode());
	}

	@Test
	public void backReturnsToStartAndReleasesTheCamera() {
		Camera device = monitor.camera.device;
		monitor.onBackPressed();
		assertTrue(monitor.isFinishing());
		assertEquals(camtest01.RESULT_BACK, shadowOf(monitor).getResultCode());
		// The device handle is kept from before the pause because onPause nulls monitor.camera.
		controller.pause();
		assertTrue(shadowOf(device).isReleased());
		assertNull(monitor.server);
	}
}
