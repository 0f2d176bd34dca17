/*
 * Holds one camera's state, shared by the UI thread, the capture thread and remote command
 * handling. The capture thread reads the volatile enabled flag, while the lullaby player and the
 * recorder are only changed inside synchronized methods. A timed recording stops the preview,
 * lends the camera to MediaRecorder and schedules stopRecording on the UI handler. stopRecording
 * gives the camera back and restarts the preview. MonitorCamera.release calls stopLullaby and
 * stopRecording before it releases the device.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.fentetor.BabyCamMonitor.R;
import com.fentetor.util.FileUtils;
import com.fentetor.util.LowQualityRecorder;
import com.fentetor.util.RecorderProfiles;
import com.fentetor.util.RecordingFormats;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * What the monitor does on request, from its own screen or the web page: night light, lullaby,
 * motion detection on or off, and remote captures. It is also the motion detector that the capture
 * thread feeds.
 */
class MonitorController {
	final camtest01 activity;
	final MonitorCamera camera;
	FrameEffectProcessor frameProcessor;
	/**
	 * Volatile so a toggle from the UI thread is seen by the capture thread's next frame.
	 */
	volatile boolean enabled = true;
	final boolean hasTorch;
	private boolean torchOn;
	MediaPlayer lullaby;
	MediaRecorder recorder;

	MonitorController(camtest01 activity, MonitorCamera camera) {
		this.activity = activity;
		this.camera = camera;
		List<String> modes = camera.device.getParameters().getSupportedFlashModes();
		// getSupportedFlashModes returns null on cameras without a flash, which leaves hasTorch
		// false.
		hasTorch = modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
	}

	void toggleTorch() {
		// Without a torch the call is a no-op, so torchOn stays false.
		if (!hasTorch)
			return;
		torchOn = !torchOn;
		Camera.Parameters parameters = camera.device.getParameters();
		parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.device.setParameters(parameters);
	}

	synchronized void playLullaby() {
		// At most one player; a second request while one plays is ignored.
		if (lullaby != null)
			return;
		lullaby = MediaPlayer.create(activity, R.raw.lullaby);
		lullaby.setLooping(true);
		lullaby.start();
	}

	synchronized void stopLullaby() {
		if (lullaby != null) {
			lullaby.stop();
			lullaby.release();
			// Cleared so the next playLullaby creates a fresh player.
			lullaby = null;
		}
	}

	void toggleMotionDetection() {
		enabled = !enabled;
	}

	/**
	 * "PHOTO" keeps the newest frame; "VIDEO n" records n seconds. Anything else throws, so the web
	 * page shows the error.
	 */
	void handleRemoteCommand(String[] args, String sender, String raw) throws IOException {
		// args needs at least one element; an empty array throws before any check.
		if (args[0].equalsIgnoreCase("PHOTO")) {
			if (camera.bitmap == null)
				throw new IOException("No frame yet");
			activity.saveJpeg(camera.bitmap, "photo ");
		} else if (args[0].equalsIgnoreCase("VIDEO") && args.length > 1) {
			startRecording(Integer.parseInt(args[1]));
		} else {
			throw new IllegalArgumentException("Unknown command from " + sender + ": " + raw);
		}
	}

	private synchronized void startRecording(int seconds) throws IOException {
		// Only one recording at a time.
		if (recorder != null)
			throw new IOException("Already recording");
		boolean high = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH);
		String extension = high ? RecordingFormats.getVideoFileExtension() : RecordingFormats.getLowFileExtension();
		File file = new File(activity.capturesFolder(), "video " + FileUtils.getTimestampMillis() + extension);

		// The preview is stopped and the camera unlocked before MediaRecorder.setCamera; the
		// recorder cannot take the camera otherwise.
		camera.device.stopPreview();
		camera.device.unlock();
		recorder = new MediaRecorder();
		recorder.setCamera(camera.device);
		recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
		recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		if (high)
			RecorderProfiles.applyProfile(recorder, seconds);
		else
			LowQualityRecorder.applyLowProfile(recorder, seconds);
		recorder.setOutputFile(file.getAbsolutePath());
		recorder.prepare();
		recorder.start();
		// "VIDEO 10" stops the recording after 10 * 1000 = 10000 ms.
		activity.uiHandler.postDelayed(new Runnable() {
			public void run() {
				stopRecording();
			}
		}, seconds * 1000L);
	}

	synchronized void stopRecording() {
		if (recorder == null)
			return;
		// stop throws when no valid data was recorded; the error is caught so release, reconnect
		// and the preview restart still run.
		try {
			recorder.stop();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		}
		recorder.release();
		recorder = null;
		try {
			// reconnect takes the camera back from the recorder before the preview restarts.
			camera.device.reconnect();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		camera.device.startPreview();
	}
}
