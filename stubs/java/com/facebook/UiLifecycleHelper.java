/*
 * Stand-in for the app's Facebook sharing helper; the served Facebook SDK has neither this
 * constructor nor postSimpleText. It takes the lifecycle calls the screens forward, and
 * postSimpleText logs the text as a post would carry it; nothing is sent.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UiLifecycleHelper {
	public UiLifecycleHelper(Activity activity) {
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void postSimpleText(String text) {
		Log.i("Facebook", text);
	}
}
