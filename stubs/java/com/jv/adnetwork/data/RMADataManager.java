/*
 * Stand-in for the cross-promotion ad network's rate-my-app manager, which no registry serves. It
 * logs each request to rate the app and shows no dialog.
 */
package com.jv.adnetwork.data;

import android.util.Log;

public class RMADataManager {
	private static final RMADataManager instance = new RMADataManager();

	public static RMADataManager getInstance() {
		return instance;
	}

	public void rateApplication() {
		Log.i("AdNetwork", "rate application requested");
	}

	public void invalidate() {
	}
}
