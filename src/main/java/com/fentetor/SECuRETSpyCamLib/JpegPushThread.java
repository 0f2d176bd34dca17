package com.fentetor.SECuRETSpyCamLib;

/**
 * Keeps the newest camera frame ready for the server's takeFrame, once per shutter period.
 */
class JpegPushThread extends Thread {
	final LiveStreamServer server;
	private final int shutterSpeed;

	JpegPushThread(LiveStreamServer server, String filePrefix, int shutterSpeed) {
		super(filePrefix + " stream");
		this.server = server;
		this.shutterSpeed = shutterSpeed;
		server.threads.add(this);
	}

	@Override
	public void run() {
		try {
			while (server.running) {
				FrameEffectProcessor frameProcessor = server.frameProcessor;
				if (frameProcessor != null && frameProcessor.context.camera != null && frameProcessor.context.camera.bitmap != null)
					server.setUseSnapshot(false);
				Thread.sleep(shutterSpeed);
			}
		} catch (InterruptedException ex) {
			// stopThreads ends the stream
		} catch (RuntimeException ex) {
			// the server shut down while a frame was taken
		}
		server.threads.remove(this);
	}
}
