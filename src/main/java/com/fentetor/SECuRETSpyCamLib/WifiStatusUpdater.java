package com.fentetor.SECuRETSpyCamLib;

import android.widget.ImageView;
import android.widget.TextView;

import com.fentetor.BabyCamMonitor.R;

/**
 * Touches views, so it must run on the UI thread.
 */
class WifiStatusUpdater implements Runnable {
	private final boolean wifiEnabled;
	private final boolean wifiConnected;
	private final String ssid;
	private final String ipAddress;
	private final String portText;
	final Start owner;

	/**
	 * The arguments map in order to: Wi-Fi enabled, Wi-Fi connected, SSID, IP address and port
	 * text.
	 */
	WifiStatusUpdater(Start secureStart, boolean b, boolean c, String s1,
			String s2, String string) {
		owner = secureStart;
		wifiEnabled = b;
		wifiConnected = c;
		ssid = s1;
		ipAddress = s2;
		portText = string;
	}

	@Override
	public void run() {
		ImageView iv = (ImageView) owner.findViewById(R.id.start_iv_wifi_enabled);
		if (wifiEnabled)
			iv.setImageResource(R.drawable.on);
		else
			iv.setImageResource(R.drawable.off);

		ImageView iv2 = (ImageView) owner.findViewById(R.id.start_iv_wifi_connected);
		if (wifiConnected)
			iv2.setImageResource(R.drawable.on);
		else
			iv2.setImageResource(R.drawable.off);

		((TextView) owner.findViewById(R.id.start_tv_ssid_data)).setText(this.ssid);
		((TextView) owner.findViewById(R.id.start_tv_ip_data)).setText(ipAddress);

		TextView tv = ((TextView) owner.findViewById(R.id.start_tv_port_data));
		// "-" means there is no port and is shown as is. Otherwise the audio port is appended,
		// e.g. "8080" with audioPort 8081 shows "8080 & 8081".
		if (!portText.equalsIgnoreCase("-"))
			tv.setText(portText + " & " + owner.audioPort);
		else
			tv.setText(portText);
	}
}
