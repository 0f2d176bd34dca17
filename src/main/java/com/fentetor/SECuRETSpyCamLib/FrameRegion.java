package com.fentetor.SECuRETSpyCamLib;

/**
 * One cell's brightness in the current frame (baseFrame) and in the frame before (snapshotFrame).
 */
class FrameRegion {
	final short[] baseFrame;
	final short[] snapshotFrame;

	FrameRegion(int pixels) {
		baseFrame = new short[pixels];
		snapshotFrame = new short[pixels];
	}
}
