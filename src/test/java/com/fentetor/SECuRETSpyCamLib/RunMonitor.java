package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the monitor screen as Start opens it, its camera fed a still scene and then a lasting
 * change (an alarm once it has lasted the app's 10 s), with the live stream server on -Dport
 * (8080) for -Dseconds (60), for a browser or curl. The licence check refuses in this build, so
 * this try starts the monitor directly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunMonitor {

	@Test
	public void monitor() throws Exception {
		MonitorTest.prepareDevice();
		StartTest.settings().edit().putString("port", System.getProperty("port", "8080")).commit();
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		shadowOf(wifi).setConnectionInfo(info);

		ActivityController<camtest01> controller = MonitorTest.launch(true);
		camtest01 monitor = controller.get();
		System.out.println("monitor serving http://127.0.0.1:" + System.getProperty("port", "8080") + "/");
		long last = System.currentTimeMillis();
		long end = last + 1000L * Integer.getInteger("seconds", 60);
		for (int frame = 0; last < end; frame++) {
			if (monitor.camera != null)
				CameraFeed.show(monitor, MonitorTest.scene(frame > 25));
			Thread.sleep(200);
			// the main looper's clock moves with the time that passes, so delayed tasks run in time
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
			last = now;
		}
		for (File f : monitor.capturesFolder().listFiles())
			System.out.println("capture: " + f.getName());
		controller.pause();
	}
}
