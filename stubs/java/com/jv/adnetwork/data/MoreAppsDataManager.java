/*
 * Stand-in for the cross-promotion ad network's "more apps" panel, which no registry serves. It
 * adds one plain view saying "More apps" to the layout it is given, and takes it away again on
 * invalidate.
 */
package com.jv.adnetwork.data;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MoreAppsDataManager {
	private static final MoreAppsDataManager instance = new MoreAppsDataManager();
	private TextView panel;

	public static MoreAppsDataManager getInstance() {
		return instance;
	}

	public void showMoreApps(RelativeLayout layout) {
		invalidate();
		panel = new TextView(layout.getContext());
		panel.setText("More apps");
		layout.addView(panel);
	}

	public void invalidate() {
		if (panel != null) {
			((ViewGroup) panel.getParent()).removeView(panel);
			panel = null;
		}
	}

	public void invalidate(boolean animated) {
		invalidate();
	}
}
