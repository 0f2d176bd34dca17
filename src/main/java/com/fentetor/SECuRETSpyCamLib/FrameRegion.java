package com.fentetor.SECuRETSpyCamLib;

/**
 * One cell's brightness in the current frame (baseFrame) and in the frame before (snapshotFrame).
 */
class FrameRegion {
	final short[] baseFrame;
	final short[] snapshotFrame;
	/** Where the cell last changed, so that a change that then keeps still is still marked. */
	int centerX;
	int centerY;

	FrameRegion(int pixels) {
		baseFrame = new short[pixels];
		snapshotFrame = new short[pixels];
	}
}
