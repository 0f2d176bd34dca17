package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;
import android.hardware.Camera;

/**
 * The opened camera of the monitor, its newest frame and the controller of what it does.
 */
class MonitorCamera {
	final Camera device;
	volatile Bitmap bitmap;
	final MonitorController controller;

	MonitorCamera(camtest01 activity, Camera device, Camera.Size size) {
		this.device = device;
		Camera.Parameters parameters = device.getParameters();
		parameters.setPreviewSize(size.width, size.height);
		device.setParameters(parameters);
		controller = new MonitorController(activity, this);
	}

	void release() {
		controller.stopLullaby();
		controller.stopRecording();
		device.stopPreview();
		device.release();
	}
}
