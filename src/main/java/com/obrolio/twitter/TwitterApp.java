package com.obrolio.twitter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.RequestToken;

/**
 * Signs in to Twitter through a login page in a WebView and posts statuses. twitter4j's default
 * configuration (twitter4j.properties or its system properties) chooses the server.
 */
public class TwitterApp {
	public interface TwDialogListener {
		public void onComplete(String value, User user);

		public void onError(String value);
	}

	private static final String CALLBACK_URL = "twitterapp://connect";

	private Twitter mTwitter;
	private Activity activity;
	private RequestToken mRequestToken;
	private TwDialogListener mListener;

	public TwitterApp(Activity activity, String consumerKey, String consumerSecret) {
		this.activity = activity;
		mTwitter = new TwitterFactory().getInstance();
		mTwitter.setOAuthConsumer(consumerKey, consumerSecret);
	}

	public void setListener(TwDialogListener listener) {
		mListener = listener;
	}

	public void resetAccessToken() {
		mTwitter.setOAuthAccessToken(null);
	}

	/**
	 * Shows the login page for a new request token. When the page is sent on to CALLBACK_URL, its
	 * oauth_verifier is traded for the access token and the listener gets the signed-in user.
	 */
	public void authorize() {
		try {
			mRequestToken = mTwitter.getOAuthRequestToken(CALLBACK_URL);
		} catch (TwitterException e) {
			mListener.onError(e.getMessage());
			return;
		}
		final Dialog dialog = new Dialog(activity);
		WebView webView = new WebView(activity);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.startsWith(CALLBACK_URL))
					return false;
				dialog.dismiss();
				processVerifier(Uri.parse(url).getQueryParameter("oauth_verifier"));
				return true;
			}
		});
		dialog.setContentView(webView);
		webView.loadUrl(mRequestToken.getAuthenticationURL());
		dialog.show();
	}

	private void processVerifier(String verifier) {
		try {
			mTwitter.getOAuthAccessToken(mRequestToken, verifier);
			User user = mTwitter.verifyCredentials();
			mListener.onComplete(user.getScreenName(), user);
		} catch (TwitterException e) {
			mListener.onError(e.getMessage());
		}
	}

	public void updateStatus(String status) throws TwitterException {
		mTwitter.updateStatus(status);
	}
}
