/*
 * Posts a message to Twitter through TwitterApp after a login, or only logs in when authOnly is
 * set. The constructor stores the message and wires mTwLoginDialogListener into TwitterApp; send()
 * clears any stored token and starts authorization, and the listener's callbacks then post, show
 * toasts and report a result string to onCompleteListener. That listener is called on every
 * outcome, so it must be set through setOnCompleteListener before send().
 */
package com.obrolio.twitter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import twitter4j.TwitterException;
import twitter4j.User;

public class ImageTwitter {
	public interface OnCompleteListener {
		public void onComplete(String response);
	}

	private static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";
	private static final String CONSUMER_SECRET = "YOUR_CONSUMER_SECRET";

	private TwitterApp mTwitter;
	private String message = null;
	Activity activity;
	boolean authOnly = false;
	public OnCompleteListener onCompleteListener;

	@SuppressLint("NewApi")
	public ImageTwitter(Activity activity, boolean authOnly, String message) {
		// Relaxes the thread policy so network calls made on the calling thread, such as
		// updateStatus, are not stopped by StrictMode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		
		}
		this.activity = activity;
		this.authOnly = authOnly;
		this.message = message;

		mTwitter = new TwitterApp(activity, CONSUMER_KEY, CONSUMER_SECRET);
		mTwitter.setListener(mTwLoginDialogListener);

	}

	public void send() {

		// Clearing the token first makes every send ask for a fresh login.
		mTwitter.resetAccessToken();
		mTwitter.authorize();
	}

	private TwitterApp.TwDialogListener mTwLoginDialogListener = new TwitterApp.TwDialogListener() {

		@Override
		public void onComplete(String value, User user) {
			// Simple check for authorizing only
			try {

				if (!authOnly) {
					post();
				}
				// Reached after a successful post or an auth-only login; an exception from post()
				// skips it and goes to the catch.
				onCompleteListener.onComplete("Tweet posted successfully");
			} catch (Exception e) {
				// Only failures whose message mentions duplicate get a toast; other failures are
				// logged and reported.
				if (e.getMessage().contains("duplicate"))
					postAsToast(FROM.TWITTER_POST, MESSAGE.DUPLICATE);

				e.printStackTrace();
				onCompleteListener.onComplete("Tweet posted fail");
			}

			// Runs after both success and failure, so no token outlives one completed login.
			mTwitter.resetAccessToken();
		}

		@Override
		public void onError(String value) {
			postAsToast(FROM.TWITTER_LOGIN, MESSAGE.FAILED);
			Log.e("Twitter", "" + value);
			onCompleteListener.onComplete("Tweet post failed");
		}
	};

	/**
	 * Pairs not covered below, such as a login with DUPLICATE or any CANCELLED result, show no
	 * toast.
	 */
	private void postAsToast(FROM from, MESSAGE result) {
		switch (from) {
		case TWITTER_POST:
			switch (result) {
			case SUCCESS:
				Toast.makeText(activity, "Tweet posted successfully",
						Toast.LENGTH_LONG).show();
				break;
			case DUPLICATE:
				Toast.makeText(activity,
						"Posting Failed because of duplicate message...",
						Toast.LENGTH_LONG).show();
				break;
			case FAILED:
				Toast.makeText(activity, "Posting failed",
						Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}

			break;
		case TWITTER_LOGIN:
			switch (result) {
			case SUCCESS:
				Toast.makeText(activity, "Login Successful", Toast.LENGTH_LONG)
						.show();
				break;
			case FAILED:
				Toast.makeText(activity, "Login Failed", Toast.LENGTH_LONG)
						.show();
				break;
			default:
				break;
			}
			break;
		}
	}

	private enum FROM {
		TWITTER_POST, TWITTER_LOGIN
	}

	private enum MESSAGE {
		SUCCESS, DUPLICATE, FAILED, CANCELLED
	}

	public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
	}

	/**
	 * Lets updateStatus's TwitterException out, so onComplete reports the failure and its
	 * duplicate case.
	 */
	private void post() throws TwitterException {
		String msg = "";
		try {
			// Keeps the first 139 characters; a shorter message makes substring throw and the
			// whole message is sent, so 200 characters become 139 while 50 stay 50.
			msg = message.substring(0, 139);

		} catch (Exception e) {
			msg = message;
		}
		mTwitter.updateStatus(msg);
	}

}
