/*
 * Polls the Wi-Fi state in a loop until running is cleared. Each pass starts from placeholder
 * values, then reads the enabled flag, SSID and IPv4 address from WifiManager. It then sleeps
 * through pause: 5 s when connected, 2 s otherwise. Clearing the volatile running flag from
 * another thread ends the loop after the current sleep.
 */
package com.fentetor.filetransfer;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;

public class WifiStatusThread implements Runnable
{
	public Context       context;
	public String        label;
	public volatile boolean running;
	
	public static final String EMPTY_VALUE = "-";
	
	//-------------------------------------------------------------------------------
	public WifiStatusThread(Context context, String label)
	{
		this.context = context;
		this.label   = label;
		running      = true;
	}
	
	//-------------------------------------------------------------------------------
	public void pause(boolean isWifiEnabled, boolean isWifiConnected, String wifiSSID, String ipAddress, String label)
	{ 
		// An interrupted sleep is swallowed, so an interrupt only shortens the wait. The loop
		// keeps running until running is false.
		try 
		{ 
			if (isWifiConnected)
				Thread.sleep(5000); 
			else
				Thread.sleep(2000);
		} 
		catch (Exception e) {} 
	}

	//-------------------------------------------------------------------------------
	@Override
	public void run()
	{
		String wifiSSID;
		String ipAddress;
		boolean isWifiEnabled;
		boolean isWifiConnected;
		String  serverLabel;
		
		// Prepares a Looper so Handlers can be created on this thread. Looper.prepare throws if
		// the thread already has one, so run needs a fresh thread each time.
		Looper.prepare();
		
		while (running)
		{
			//--------------------------------------------------------------- 

			// assume worst case
			wifiSSID = EMPTY_VALUE;
			ipAddress = EMPTY_VALUE;
			serverLabel = EMPTY_VALUE;
			isWifiEnabled = false;
			isWifiConnected = false;
			
			try 
			{
				WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	
				if (wifiManager != null)
				{
					// --------------------------------------------------------				
					// Wifi manager - assured not null
					
					isWifiEnabled   = wifiManager.isWifiEnabled(); 
					int ipAddrInt   = wifiManager.getConnectionInfo().getIpAddress(); 
					// An address of 0 means no IPv4 address is assigned. The placeholders stay,
					// connected stays false, and the next pause is the shorter 2 s.
					if (ipAddrInt != 0)
					{
						// ----------------------------------------------------
						wifiSSID   = wifiManager.getConnectionInfo().getSSID();
						if (wifiSSID == null)
							wifiSSID = "";
						wifiSSID   = wifiSSID.trim();	
						
						// The int holds the address low byte first, so 0x0101A8C0 prints as
						// 192.168.1.1. The 0xff masks remove the sign extension from >>.
						ipAddress =	(ipAddrInt & 0xff) + "." 
									+ ( ( ipAddrInt >> 8  ) & 0xff ) + "."
									+ ( ( ipAddrInt >> 16 ) & 0xff ) + "." 
									+ ( ( ipAddrInt >> 24 ) & 0xff ) ;							
						ipAddress = ipAddress.trim();
						
						// the network stuff is OK
						isWifiConnected = true;

						// ----------------------------------------------------
						serverLabel = label;
						
						// An SSID that is empty after trimming is shown as the placeholder.
						if (wifiSSID.equalsIgnoreCase("")) wifiSSID = EMPTY_VALUE;
						if (ipAddress.equalsIgnoreCase("")) ipAddress = EMPTY_VALUE;
					}
				}
			}
			catch (Exception ex)
			{ 
				ex.printStackTrace(); 
				
				// assume worst case
				wifiSSID = EMPTY_VALUE;
				ipAddress = EMPTY_VALUE;
				serverLabel = EMPTY_VALUE;
				isWifiEnabled = false;
				isWifiConnected = false;
			}
			
			//--------------------------------------------------------------- 
			pause(isWifiEnabled, isWifiConnected, wifiSSID, ipAddress, serverLabel);
		} 
	}
	
	//-------------------------------------------------------------------------------
}
