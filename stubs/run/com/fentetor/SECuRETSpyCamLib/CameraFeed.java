// Stand-in for the camera device: Robolectric's ShadowCamera is the device, and this turns input
// pictures into the NV21 preview frames that a real camera delivers, handing each one to the
// monitor's preview callback.
package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;

import static org.robolectric.Shadows.shadowOf;

public class CameraFeed {

	/** Shows the picture to the monitor's camera as one preview frame of the preview size, while it previews. */
	public static void show(camtest01 monitor, Bitmap picture) {
		if (!shadowOf(monitor.camera.device).isPreviewing())
			return;
		int width = monitor.frameSize.width;
		int height = monitor.frameSize.height;
		Bitmap frame = Bitmap.createScaledBitmap(picture, width, height, true);
		int[] argb = new int[width * height];
		frame.getPixels(argb, 0, width, 0, 0, width, height);
		byte[] nv21 = new byte[width * height * 3 / 2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int c = argb[y * width + x];
				int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
				nv21[y * width + x] = (byte) clamp((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
				if ((x & 1) == 0 && (y & 1) == 0) {
					int uv = width * height + (y >> 1) * width + x;
					nv21[uv] = (byte) clamp((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
					nv21[uv + 1] = (byte) clamp((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
				}
			}
		}
		shadowOf(monitor.camera.device).invokePreviewCallback(nv21);
	}

	private static int clamp(int value) {
		return value < 0 ? 0 : (value > 255 ? 255 : value);
	}
}
