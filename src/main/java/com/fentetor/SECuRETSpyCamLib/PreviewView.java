/*
 * A view measured at half the frame size that stretches the camera's newest bitmap over its bounds
 * on each draw. It draws nothing while there is no camera or no frame yet.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * The mini preview: draws the camera's newest frame at half size.
 */
class PreviewView extends View {
	final camtest01 activity;
	final int frameWidth;
	final int frameHeight;

	PreviewView(camtest01 activity, int frameWidth, int frameHeight) {
		super(activity);
		this.activity = activity;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the measure specs; a 640 by 480 frame gives a 320 by 240 view.
		setMeasuredDimension(frameWidth / 2, frameHeight / 2);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Read once into a local, so a frame replaced by the capture thread during the draw does
		// not change what is drawn.
		Bitmap frame = activity.camera == null ? null : activity.camera.bitmap;
		if (frame != null)
			canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
	}
}
