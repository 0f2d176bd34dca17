package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Splits each frame into a grid of cells, counts the pixels of each cell whose brightness changed
 * by more than the threshold since the frame before, and hands the count to the cell's
 * CellMotionTracker with the centre of the cell's last change (the cell's middle until one). A
 * tracker's new alarm reaches the monitor.
 */
public class FrameEffectProcessor {
	static final int COLUMNS = 2;
	static final int ROWS = 2;
	static final int THRESHOLD = 30;

	camtest01 context;
	final FrameRegion[] regions;
	final CellMotionTracker[] trackers;
	private final int[] alarmsSeen;
	private final int width;
	Bitmap previousBitmap;
	boolean testMode;
	int lineCount;
	boolean keepEdges = true;
	boolean keepFrames = true;
	long activityMillis;
	long lightMillis;
	boolean extraModeG;
	boolean extraModeH;
	boolean extraModeI;
	float scale = 1.0F;
	private boolean first = true;

	FrameEffectProcessor(camtest01 context, int width, int height) {
		this.context = context;
		this.width = width;
		int cellWidth = width / COLUMNS;
		int cellHeight = height / ROWS;
		regions = new FrameRegion[COLUMNS * ROWS];
		trackers = new CellMotionTracker[COLUMNS * ROWS];
		alarmsSeen = new int[COLUMNS * ROWS];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = new FrameRegion(cellWidth * cellHeight);
			trackers[i] = new CellMotionTracker(this, i, (i % COLUMNS) * cellWidth, (i / COLUMNS) * cellHeight,
					cellWidth, cellHeight);
			regions[i].centerX = trackers[i].cellX + cellWidth / 2;
			regions[i].centerY = trackers[i].cellY + cellHeight / 2;
			// slow changes that stay, such as a baby who sat up, count as motion too
			trackers[i].staticCheckSetting = true;
		}
	}

	void processFrame(short[] luma, Bitmap frame) {
		previousBitmap = frame;
		for (int i = 0; i < regions.length; i++) {
			CellMotionTracker cell = trackers[i];
			FrameRegion region = regions[i];
			int changed = 0;
			long sumX = 0;
			long sumY = 0;
			int index = 0;
			for (int y = cell.cellY; y < cell.cellY + cell.cellHeight; y++) {
				for (int x = cell.cellX; x < cell.cellX + cell.cellWidth; x++) {
					short value = luma[y * width + x];
					region.baseFrame[index] = value;
					if (first)
						region.snapshotFrame[index] = value;
					if (Math.abs(value - region.snapshotFrame[index]) > THRESHOLD) {
						changed++;
						sumX += x;
						sumY += y;
					}
					index++;
				}
			}
			if (changed > 0) {
				region.centerX = (int) (sumX / changed);
				region.centerY = (int) (sumY / changed);
			}
			cell.processFrame(changed, region.centerX, region.centerY, THRESHOLD);
			System.arraycopy(region.baseFrame, 0, region.snapshotFrame, 0, region.baseFrame.length);
			if (cell.alarmCount > alarmsSeen[i]) {
				alarmsSeen[i] = cell.alarmCount;
				context.onAlarm(cell.alarmBitmap);
			}
		}
		first = false;
	}

	/**
	 * Marks a box on a copy of the bitmap: an outline when keepFrames is set, else a filled box.
	 * keepEdges keeps the box inside the picture.
	 */
	Bitmap drawOverlay(float x, float y, float w, float h, Bitmap bitmap, boolean keepEdges, boolean keepFrames) {
		Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		RectF box = new RectF(x, y, x + w, y + h);
		if (keepEdges)
			box.offset(Math.max(0, -box.left) - Math.max(0, box.right - copy.getWidth()),
					Math.max(0, -box.top) - Math.max(0, box.bottom - copy.getHeight()));
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStrokeWidth(3);
		paint.setStyle(keepFrames ? Paint.Style.STROKE : Paint.Style.FILL);
		new Canvas(copy).drawRect(box, paint);
		return copy;
	}
}
