/*
 * Stand-in for the cross-promotion ad network's SessionDataManager, which no registry serves. It
 * keeps the app id and signature it is given and logs the session's start; no server is called.
 */
package com.jv.adnetwork.data;

import android.util.Log;

public class SessionDataManager {
	private static final SessionDataManager instance = new SessionDataManager();
	private String appId, signature;

	public static SessionDataManager getInstance() {
		return instance;
	}

	public void startSession(String appId, String signature) {
		this.appId = appId;
		this.signature = signature;
		Log.i("AdNetwork", "session started for " + appId);
	}
}
