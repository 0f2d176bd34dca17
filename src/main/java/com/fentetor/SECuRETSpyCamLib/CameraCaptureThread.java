/*
 * Turns each NV21 preview frame into a brightness array and an ARGB bitmap, and publishes the
 * bitmap as the monitor camera's newest frame. Only after capture has started does it check for
 * slow frames, warning once, and feed the motion detector. After that it posts a preview redraw
 * and hands the buffer back to the camera. The two pixel arrays are sized once at construction and
 * reused for every frame, so frameSize must match the camera's preview size for the object's whole
 * life.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;
import android.hardware.Camera;

import com.fentetor.util.CameraCallbacks;

/**
 * Takes each NV21 preview frame: keeps it as the camera's newest bitmap, hands its brightness to
 * the motion detector while capturing, and shows the mini preview.
 */
class CameraCaptureThread implements Camera.PreviewCallback {
	/**
	 * A frame gap longer than this triggers the slow-frame warning, at most once per object.
	 */
	private static final long SLOW_FRAME_MS = 3000;

	camtest01 activity;
	final MonitorController motionDetector;
	/**
	 * Reused for every frame; the frame processor copies it into its own arrays before the next
	 * frame overwrites it.
	 */
	private final short[] luma;
	private final int[] argb;
	private long lastFrameTime;
	private boolean warnedSlow;

	CameraCaptureThread(camtest01 activity, MonitorController motionDetector) {
		this.activity = activity;
		this.motionDetector = motionDetector;
		luma = new short[activity.frameSize.width * activity.frameSize.height];
		argb = new int[luma.length];
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		int width = activity.frameSize.width;
		int height = activity.frameSize.height;
		decodeNV21(data, width, height, luma, argb);
		Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
		motionDetector.camera.bitmap = bitmap;

		long now = System.currentTimeMillis();
		if (activity.captureStarted) {
			// A zero lastFrameTime means no frame has arrived yet; with frames at 1000 and 4500 ms
			// the gap of 3500 exceeds 3000 and the warning is posted.
			if (lastFrameTime != 0 && now - lastFrameTime > SLOW_FRAME_MS && !warnedSlow) {
				warnedSlow = true;
				activity.uiHandler.post(new SlowWarningTask(this));
			}
			if (motionDetector.enabled)
				motionDetector.frameProcessor.processFrame(luma, bitmap);
		}
		// Updated even before capture starts, so the first gap measured afterwards is not inflated
		// by the wait.
		lastFrameTime = now;
		activity.uiHandler.post(new ShowPreviewTask(this));
		// Done last, after every read of data in this method.
		CameraCallbacks.addPreviewBuffer(camera, data);
	}

	/** NV21: a full-size Y plane, then interleaved V and U at half size. */
	static void decodeNV21(byte[] data, int width, int height, short[] luma, int[] argb) {
		int frameSize = width * height;
		for (int y = 0; y < height; y++) {
			// Each chroma row serves two image rows; for width 640, height 480 and y 5 it starts
			// at 307200 + 2 * 640 = 308480.
			int uvRow = frameSize + (y >> 1) * width;
			for (int x = 0; x < width; x++) {
				int i = y * width + x;
				int yy = data[i] & 0xff;
				// x & ~1 rounds down to even, so pixels 6 and 7 share the V byte at offset 6 and
				// the U byte at offset 7.
				int v = (data[uvRow + (x & ~1)] & 0xff) - 128;
				int u = (data[uvRow + (x & ~1) + 1] & 0xff) - 128;
				luma[i] = (short) yy;
				// Clamping keeps channels in 0..255; yy 250 with v 100 gives 250 + 140 = 390,
				// stored as 255.
				int r = clamp(yy + (int) (1.402f * v));
				int g = clamp(yy - (int) (0.344f * u + 0.714f * v));
				int b = clamp(yy + (int) (1.772f * u));
				argb[i] = 0xff000000 | (r << 16) | (g << 8) | b;
			}
		}
	}

	private static int clamp(int value) {
		return value < 0 ? 0 : (value > 255 ? 255 : value);
	}
}
