/*
 * Decides when motion in one rectangular cell of the frame lasts long enough to count as an alarm.
 * processFrame takes the cell's changed-pixel count and motion centre. It parses the text settings
 * once, then runs a linger cycle: motion above the sensitivity share starts a linger, and a linger
 * longer than lingerTrigger fires one alarm and captures bitmaps. A quiet gap longer than
 * lingerStopDelay ends the linger. With staticCheck on, the cell is also compared against a
 * reference frame so slow changes count, and it re-arms only once nearly still. Time and alarm
 * counters are added to the owning FrameEffectProcessor.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class CellMotionTracker {

	int alarmPeak;
	/**
	 * These text settings are parsed into the int fields below only while firstRun is true, which
	 * the first processFrame call clears. Later edits to the text are not picked up.
	 */
	public String sensitivityText = "50";
	public String lingerTriggerText = "10000";
	public String lingerStopDelayText = "1000";
	public String staticWindowText = "30000";
	public String readyText = "0";
	public String lingerBackstopText = "60000";
	public int modeSetting;
	public boolean sensitiveSetting;
	public boolean staticCheckSetting;
	int cellIndex;
	int cellX;
	int cellY;
	int cellWidth;
	int cellHeight;
	int cellPixels;
	long lastFrameTime;
	long lastMotionTime;
	long motionTime;
	long lastActivityTime;
	long lingerTime;
	long lastLinger;
	long totalLinger;
	long lastLingerEnd;
	long lingerStart;
	boolean firstRun = true;
	int peakChanges;
	/**
	 * False after a linger ends with staticCheck on. While false, no new linger starts until the
	 * changed count falls to readyLevel or below.
	 */
	boolean ready = true;
	int sensitivity;
	int lingerTrigger;
	int staticWindow;
	int readyLevel;
	int lingerStopDelay;
	int lingerBackstop;
	int alarmCount;
	int triggerX;
	int triggerY;
	boolean staticCheck;
	boolean sensitiveFlag;
	boolean lingering;
	boolean alarmFired;
	/**
	 * Copy of the region's baseFrame, taken the first time staticCheck runs and refreshed whenever
	 * the cell is quiet and not lingering.
	 */
	short[] referenceFrame;
	Bitmap startBitmap;
	Bitmap peakBitmap;
	Bitmap alarmBitmap;
	Bitmap startThumbnail;
	Bitmap peakThumbnail;
	Bitmap alarmThumbnail;
	Matrix scaleMatrix;
	String name;
	FrameEffectProcessor owner;

	public CellMotionTracker(FrameEffectProcessor owner, int cellIndex,
			int cellX, int cellY, int cellWidth,
			int cellHeight) {
		this.owner = owner;
		this.cellIndex = cellIndex;
		this.cellX = cellX;
		this.cellY = cellY;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		cellPixels = cellWidth * cellHeight;
	}

	/**
	 * threshold is the per-pixel difference a static comparison must exceed to count a pixel as
	 * changed.
	 */
	public void processFrame(int nonZeroCount, int centerX,
			int centerY, int threshold) {
		// The three full-frame bitmaps are allocated lazily at the preview frame size.
		if (startBitmap == null)
			startBitmap = Bitmap.createBitmap(
					owner.context.previewView.frameWidth,
					owner.context.previewView.frameHeight,
					Bitmap.Config.ARGB_8888);

		if (peakBitmap == null)
			peakBitmap = Bitmap.createBitmap(
					owner.context.previewView.frameWidth,
					owner.context.previewView.frameHeight,
					Bitmap.Config.ARGB_8888);

		if (alarmBitmap == null)
			alarmBitmap = Bitmap.createBitmap(
					owner.context.previewView.frameWidth,
					owner.context.previewView.frameHeight,
					Bitmap.Config.ARGB_8888);

		if (firstRun) {
			sensitivity = Integer.parseInt(sensitivityText.trim());
			readyLevel = Integer.parseInt(readyText.trim());
			lingerTrigger = Integer.parseInt(lingerTriggerText
					.trim());
			lingerStopDelay = Integer.parseInt(lingerStopDelayText
					.trim());

			staticWindow = Integer.parseInt(staticWindowText.trim());
			lingerBackstop = Integer.parseInt(lingerBackstopText
					.trim());

			staticCheck = staticCheckSetting;
			sensitiveFlag = sensitiveSetting;
			firstRun = false;
		}
		// Copies cellPixels values, so the region's baseFrame must hold at least cellPixels
		// entries.
		if ((this.staticCheck) && (this.referenceFrame == null)) {
			this.referenceFrame = new short[this.cellPixels];
			System.arraycopy(
					this.owner.regions[this.cellIndex].baseFrame, 0,
					this.referenceFrame, 0, this.cellPixels);
		}

		// lastFrameTime starts at 0, so the first call adds no elapsed time to the activity
		// counters.
		long elapsed = 0L;
		if (this.lastFrameTime != 0L)
			elapsed = System.currentTimeMillis() - this.lastFrameTime;

		this.lastFrameTime = System.currentTimeMillis();

		// sensitivity is in hundredths of a percent of the cell. With the default 50 and a 100x100
		// cell, 50*10000/10000 gives more than 50 changed pixels counting as motion.
		if (nonZeroCount * 10000 > this.sensitivity * this.cellPixels) {
			this.lastMotionTime = System
					.currentTimeMillis();
		}

		// Shortly after motion, also compare against the reference frame so slow changes count
		if (this.staticCheck && System.currentTimeMillis() - this.lastMotionTime <= this.staticWindow) {
			// The loop walks the cell row by row, so index equals y*cellWidth+x. Only creepChanges
			// affects the result; snapshotChanges is only printed.
			int creepChanges = 0;
			int snapshotChanges = 0;
			int index = -1;

			for (int y = 0; y < this.cellHeight; y++) {
				for (int x = 0; x < this.cellWidth; x++) {
					index++;
					int diff = this.owner.regions[this.cellIndex].baseFrame[index]
							- this.referenceFrame[index];
					int absDiff = Math.abs(diff);
					if (absDiff > threshold) {
						creepChanges++;
					}
					diff = this.owner.regions[this.cellIndex].baseFrame[index]
							- this.owner.regions[this.cellIndex].snapshotFrame[index];

					absDiff = Math.abs(diff);
					if (absDiff > threshold) {
						snapshotChanges++;
					}
				}
			}
			Thread.yield();
			// The larger of the frame count and the drift from the reference wins, so slow
			// creeping changes can keep a linger going.
			if (creepChanges > nonZeroCount) {
				if (this.owner.testMode) {
					System.out.println("static "
							+ creepChanges
							+ " check "
							+ nonZeroCount
							+ "="
							+ snapshotChanges
							+ " ready "
							+ this.ready
							+ " tol "
							+ this.sensitivity
							* this.cellPixels
							/ 10000);
				}
				nonZeroCount = creepChanges;
			}
		}

		// Once a linger outlasts lingerBackstop (default 60000 ms), the count is forced to 0 and
		// lastActivityTime to 0. This makes the quiet-gap test below succeed, so the linger ends
		// on this call.
		if ((this.lingering)
				&& (System.currentTimeMillis() - this.lingerStart > this.lingerBackstop)) {
			nonZeroCount = 0;
			this.lastActivityTime = 0L;
			if (this.owner.testMode) {
				System.out.println("lingerbackstop " + this.lingerBackstop);
			}

		}

		if (this.ready) {
			if (nonZeroCount * 10000 > this.sensitivity * this.cellPixels) {
				this.lastActivityTime = System.currentTimeMillis();
				// A new linger records its start time, snapshots the owner's previous bitmap and
				// resets the peak.
				if (!this.lingering) {

					this.lingerStart = System.currentTimeMillis();
					this.startBitmap = Bitmap
							.createBitmap(this.owner.previousBitmap);
					this.peakChanges = 0;
					this.lingering = true;
					if (this.owner.testMode) {
						System.out.println("linger started "
								+ this.lingerTrigger);
					}
				}

				// The linger length runs from lingerStart to the latest active frame, so quiet
				// frames do not lengthen it.
				this.lingerTime = (this.lastActivityTime - this.lingerStart);
				if (nonZeroCount > this.peakChanges) {
					this.peakChanges = nonZeroCount;
					this.peakBitmap = Bitmap
							.createBitmap(this.owner.previousBitmap);
				}

				// Fires at most once per linger, because alarmFired stays set until the linger
				// ends. With the default lingerTrigger of 10000 ms, 10 s of continued motion
				// fires. The overlay is a 50x50 box centred on the motion centre.
				if ((this.lingerTime > this.lingerTrigger) && (!this.alarmFired)) {
					this.owner.lineCount += 1;
					this.alarmCount += 1;
					this.alarmFired = true;
					if (this.owner.testMode) {
						System.out.println("linger > " + this.lingerTrigger);
					}

					this.alarmBitmap = Bitmap
							.createBitmap(this.owner.previousBitmap);
					this.alarmBitmap = this.owner
							.drawOverlay(
									centerX - 25,
									centerY - 25, 50.0F,
									50.0F,
									this.alarmBitmap,
									this.owner.keepEdges, this.owner.keepFrames);

					this.alarmPeak = this.peakChanges;
					this.triggerX = centerX;
					this.triggerY = centerY;
				}
				// Activity time grows only on frames counted as motion.
				this.owner.activityMillis += elapsed;
				this.motionTime += elapsed;
			} else if (this.lingering
					&& System.currentTimeMillis() - this.lastActivityTime > this.lingerStopDelay) {
				// Reached once a linger has seen no activity for more than lingerStopDelay
				// (default 1000 ms). Thumbnails are saved only if an alarm fired during this
				// linger.
				if (this.alarmFired) {
					String stats = new StringBuilder(
							String.valueOf(this.cellIndex)).append(" ")
							.append(this.alarmPeak).append(" ")
							.append(this.triggerX).append(" ")
							.append(this.triggerY).append(" ")
							.append(this.lastLinger).append(" ")
							.append(this.cellPixels).toString();

					if (this.owner.testMode) {
						System.out.println(stats);
					}
					this.lastLinger = this.lingerTime;
					this.lastLingerEnd = System.currentTimeMillis();

					saveThumbnails(this.startBitmap,
							this.peakBitmap, this.alarmBitmap);
				}
				// Linger length is added to the totals whether or not an alarm fired.
				this.owner.lightMillis += this.lingerTime;
				this.totalLinger += this.lingerTime;
				if (this.owner.testMode) {
					System.out.println("linger ends " + this.lingerStopDelay
							+ " "
							+ this.lingerTime);
				}

				if (this.staticCheck) {
					this.ready = false;
				}
				this.alarmFired = false;
				this.lingering = false;
			}
		}
		// Re-arms when not lingering and the count is at or below readyLevel. With the default
		// readyLevel of 0, only a count of 0 passes, since 0*10000 <= 0.
		if (this.staticCheck && !this.lingering
				&& nonZeroCount * 10000 <= this.readyLevel * this.cellPixels) {
			System.arraycopy(
					this.owner.regions[this.cellIndex].baseFrame, 0,
					this.referenceFrame, 0, this.cellPixels);
			if (!this.ready) {
				if (this.owner.testMode) {
					System.out.println("Ready " + nonZeroCount);
				}
			}
			this.ready = true;
		}
	}

	/**
	 * With none of extraModeG, extraModeH or extraModeI set, all three thumbnails are cleared.
	 * Otherwise each bitmap is scaled by owner.scale*0.25. The matrix is built once, so a later
	 * change to owner.scale does not reach it.
	 */
	public void saveThumbnails(Bitmap start, Bitmap peak,
			Bitmap alarm) {
		if ((!this.owner.extraModeG)
				&& (!this.owner.extraModeH)
				&& (!this.owner.extraModeI)) {
			this.alarmThumbnail = (this.peakThumbnail = this.startThumbnail = null);
		} else {
			if (this.scaleMatrix == null) {
				this.scaleMatrix = new Matrix();
				this.scaleMatrix.setScale(this.owner.scale * 0.25F,
						this.owner.scale * 0.25F);
			}
			this.startThumbnail = Bitmap.createBitmap(start, 0, 0,
					start.getWidth(), start.getHeight(),
					this.scaleMatrix, false);

			this.peakThumbnail = Bitmap.createBitmap(peak, 0, 0,
					peak.getWidth(), peak.getHeight(),
					this.scaleMatrix, false);

			this.alarmThumbnail = Bitmap.createBitmap(alarm, 0, 0,
					alarm.getWidth(), alarm.getHeight(),
					this.scaleMatrix, false);
		}
	}
}
