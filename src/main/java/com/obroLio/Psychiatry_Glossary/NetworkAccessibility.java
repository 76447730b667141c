/*
 * Static helpers that gate sharing on connectivity. Each post method gets the ConnectivityManager
 * from the activity and checks it with isNetworkAvailable. It then either posts or shows an alert
 * whose only button is OK. Facebook gets the text plus the play_store_link string through the
 * caller's UiLifecycleHelper. Twitter gets a message built by getTweetMsg and sent by
 * ImageTwitter, which reports its result string back as a toast.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.facebook.UiLifecycleHelper;
import com.obrolio.twitter.ImageTwitter;

public class NetworkAccessibility {
	/**
	 * True exactly when the manager reports an active network; cm must not be null.
	 */
	public static boolean isNetworkAvailable(ConnectivityManager cm) {

		// test for connection
		if (cm.getActiveNetworkInfo() != null) {
			return true;
		} else {
			return false;
		}
	}

	public static void networkAccessMessage(final Activity activity) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(activity);
		alertbox.setMessage("Please check your network connection");
		// The OK listener does nothing, so pressing it only closes the dialog.
		alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		alertbox.show();
	}

	public static void postToFacebook(String facebookText,
			final Activity activity, UiLifecycleHelper uiHelper) {

		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (isNetworkAvailable(cm)) {
			uiHelper.postSimpleText(facebookText + " "
					+ activity.getString(R.string.play_store_link));

		} else {
			networkAccessMessage(activity);
		}

	}

	public static void postToTwitter(String txtPost, final Activity activity) {

		ConnectivityManager cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (isNetworkAvailable(cm)) {
			boolean authOnly = false;
			ImageTwitter imgTweet = new ImageTwitter(activity, authOnly,
					getTweetMsg(txtPost, activity));
			imgTweet.setOnCompleteListener(new ImageTwitter.OnCompleteListener() {

				@Override
				public void onComplete(String result) {
					Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
				}
			});
			imgTweet.send();

		} else {
			networkAccessMessage(activity);
		}
	}

	/**
	 * Posts under 40 characters are kept whole, and longer ones are cut to their first 35
	 * characters plus " ...". A 39-character post is kept whole, while a 40-character post keeps
	 * 35. The hashtag suffix and link are appended either way. txtPost must not be null.
	 */
	public static String getTweetMsg(String txtPost, Activity activity) {
		String txtTweet = "";
		if (txtPost.length() < 40)
			txtTweet = txtPost + " #Glossary for #Android "
					+ activity.getString(R.string.play_store_link);
		else
			txtTweet = txtPost.substring(0, 35) + " ..."
					+ " #Glossary for #Android "
					+ activity.getString(R.string.play_store_link);

		return txtTweet;
	}
}
