/*
 * Stand-in for the cross-promotion ad network's ContextHolder, which no registry serves. It keeps
 * the activity it is given.
 */
package com.jv.adnetwork.data;

import android.content.Context;

public class ContextHolder {
	private static final ContextHolder instance = new ContextHolder();
	private Context context;

	public static ContextHolder getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
