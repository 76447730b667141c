/*
 * Stand-in for the cross-promotion ad network's DataManager, which no registry serves. It takes
 * the base URL it is given and calls no server.
 */
package com.jv.adnetwork.data;

public class DataManager {
	private static final DataManager instance = new DataManager();

	public static DataManager getInstance() {
		return instance;
	}

	public void setBaseUrl(String baseUrl) {
	}
}
