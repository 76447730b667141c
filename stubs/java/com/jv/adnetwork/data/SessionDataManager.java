/*
 * Stand-in for the cross-promotion ad network's SessionDataManager, which no registry serves. It
 * logs the session's start for the app id it is given; no server is called.
 */
package com.jv.adnetwork.data;

import android.util.Log;

public class SessionDataManager {
	private static final SessionDataManager instance = new SessionDataManager();

	public static SessionDataManager getInstance() {
		return instance;
	}

	public void startSession(String appId, String signature) {
		Log.i("AdNetwork", "session started for " + appId);
	}
}
