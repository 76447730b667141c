/*
 * Stand-in for the cross-promotion ad network's ContextHolder, which no registry serves. It takes
 * the activity it is given and needs nothing from it.
 */
package com.jv.adnetwork.data;

import android.content.Context;

public class ContextHolder {
	private static final ContextHolder instance = new ContextHolder();

	public static ContextHolder getInstance() {
		return instance;
	}

	public void setContext(Context context) {
	}
}
