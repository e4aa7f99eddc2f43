/*
 * Classifies the active network through ConnectivityManager's active NetworkInfo and returns one
 * small code.
 */
package com.convert.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StatusUtil {

	/**
	 * 0 no network, 1 mobile, 2 Wi-Fi.
	 */
	public static int getStatus(Context context) {
		NetworkInfo info = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		// Every connected type other than Wi-Fi, Ethernet included, is reported as mobile.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
	}
}
