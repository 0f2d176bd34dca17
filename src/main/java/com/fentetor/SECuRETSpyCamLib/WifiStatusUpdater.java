/*
 * Runnable that copies network details captured at construction onto the start screen. It sets the
 * wifi enabled and connected icons to on or off and fills the SSID, IP and port text views.
 */
package com.fentetor.SECuRETSpyCamLib;

import android.widget.ImageView;
import android.widget.TextView;

import com.fentetor.BabyCamMonitor.R;

class WifiStatusUpdater implements Runnable {
	private final boolean wifiEnabled;
	private final boolean wifiConnected;
	private final String ssid;
	private final String ipAddress;
	private final String portText;
	final Start owner;

	WifiStatusUpdater(Start owner, boolean wifiEnabled, boolean wifiConnected, String ssid,
			String ipAddress, String portText) {
		this.owner = owner;
		this.wifiEnabled = wifiEnabled;
		this.wifiConnected = wifiConnected;
		this.ssid = ssid;
		this.ipAddress = ipAddress;
		this.portText = portText;
	}

	@Override
	public void run() {
		ImageView enabledIcon = (ImageView) owner.findViewById(R.id.start_iv_wifi_enabled);
		if (wifiEnabled)
			enabledIcon.setImageResource(R.drawable.on);
		else
			enabledIcon.setImageResource(R.drawable.off);

		ImageView connectedIcon = (ImageView) owner.findViewById(R.id.start_iv_wifi_connected);
		if (wifiConnected)
			connectedIcon.setImageResource(R.drawable.on);
		else
			connectedIcon.setImageResource(R.drawable.off);

		((TextView) owner.findViewById(R.id.start_tv_ssid_data)).setText(this.ssid);
		((TextView) owner.findViewById(R.id.start_tv_ip_data)).setText(ipAddress);

		// The port text "-", in any case, is shown alone. Any other value gets the owner's
		// audioPort appended, so port 8080 and audio port 8081 show as "8080 & 8081".
		TextView tv = ((TextView) owner.findViewById(R.id.start_tv_port_data));
		if (!portText.equalsIgnoreCase("-"))
			tv.setText(portText + " & " + owner.audioPort);
		else
			tv.setText(portText);
	}
}
