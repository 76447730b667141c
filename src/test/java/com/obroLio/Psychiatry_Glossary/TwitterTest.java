package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import twitterstub.TwitterServer;

public class TwitterTest extends Screens {
	static TwitterServer twitter;

	@BeforeClass
	public static void startTwitter() throws IOException {
		twitter = TwitterServer.start(0);
		String base = "http://127.0.0.1:" + twitter.port() + "/";
		System.setProperty("twitter4j.restBaseURL", base + "1.1/");
		System.setProperty("twitter4j.oauth.requestTokenURL", base + "oauth/request_token");
		System.setProperty("twitter4j.oauth.authenticationURL", base + "oauth/authenticate");
		System.setProperty("twitter4j.oauth.accessTokenURL", base + "oauth/access_token");
	}

	@AfterClass
	public static void stopTwitter() {
		twitter.stop();
	}

	/** The browser's part: loads the login page and hands its redirect to the WebView's client. */
	static void signIn(boolean allowed) throws IOException {
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		WebView login = (WebView) content.getChildAt(0);
		HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(login).getLastLoadedUrl()).openConnection();
		page.setInstanceFollowRedirects(false);
		String callback = page.getHeaderField("Location");
		page.disconnect();
		if (!allowed)
			callback = callback.replaceAll("oauth_verifier=[^&]*", "oauth_verifier=refused");
		shadowOf(login).getWebViewClient().shouldOverrideUrlLoading(login, callback);
		idle();
	}

	@Test
	public void postsTheTweetOnceThenReportsTheDuplicateAndAFailedSignIn() throws IOException {
		byname2 term = BynameTest.openTerm(2);
		String tweet = NetworkAccessibility.getTweetMsg(text(term, R.id.TextView03), term);
		press(term, R.id.ImageButton06);
		signIn(true);
		assertEquals("Tweet posted successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(tweet.substring(0, 139)), twitter.statuses());

		press(term, R.id.ImageButton06);
		signIn(true);
		assertTrue(ShadowToast.showedToast("Posting Failed because of duplicate message..."));
		assertEquals("Tweet posted fail", ShadowToast.getTextOfLatestToast());
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(1, twitter.statuses().size());

		press(term, R.id.ImageButton06);
		signIn(false);
		assertTrue(ShadowToast.showedToast("Login Failed"));
		assertEquals(5, ShadowToast.shownToastCount());
	}
}
