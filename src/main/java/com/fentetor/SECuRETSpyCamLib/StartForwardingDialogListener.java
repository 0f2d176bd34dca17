package com.fentetor.SECuRETSpyCamLib;

import android.content.Context;

import com.fentetor.filetransfer.WifiStatusThread;

/**
 * Wi-Fi poller of the Start screen: each reading goes to the Wi-Fi panel before the pause.
 */
class StartForwardingDialogListener extends WifiStatusThread {
	final Start owner;

	StartForwardingDialogListener(Start owner, Context context, String port) {
		super(context, port);
		this.owner = owner;
	}

	@Override
	public void pause(boolean isWifiEnabled, boolean isWifiConnected, String wifiSSID, String ipAddress, String label) {
		owner.postAlert(isWifiEnabled, isWifiConnected, wifiSSID, ipAddress, label);
		super.pause(isWifiEnabled, isWifiConnected, wifiSSID, ipAddress, label);
	}
}
