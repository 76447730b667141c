package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends Screens {
	@Test
	public void recommendOffersAMailWithTheStoreLink() {
		home screen = startHome();
		press(screen, R.id.Button06);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Psychiatry Glossary", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I am using Psychiatry Glossary Application " + link(), mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void withoutANetworkRecommendAndSharingShowTheNetworkMessage() {
		noNetwork();
		home screen = startHome();
		press(screen, R.id.Button06);
		assertEquals("Please check your network connection", dialog());
		byname2 term = tap(press(screen, R.id.Button01, byname.class), 0, byname2.class);
		press(term, R.id.ImageButton05);
		press(term, R.id.ImageButton06);
		assertEquals(3, ShadowDialog.getShownDialogs().size());
		assertEquals("Please check your network connection", dialog());
		assertNull(posted());
		assertNull(shadowOf(term).getNextStartedActivity());
	}

	@Test
	public void infoShowsTheAppTextAndBothBacksReturnHome() {
		index1 info = press(startHome(), R.id.ImageButton07, index1.class);
		assertTrue(text(info, R.id.textView1).startsWith("Psychiatry Glossary\n\nA pocket glossary"));
		pressBack(info);
		next(info, home.class);
		press(info, R.id.ImageButton01);
		next(info, home.class);
	}

	@Test
	public void moreAppsShowsItsPanelUntilHomeIsLeft() {
		ActivityController<home> controller = Robolectric.buildActivity(home.class).setup();
		RelativeLayout page = controller.get().findViewById(R.id.homePage);
		int children = page.getChildCount();
		press(controller.get(), R.id.Button08);
		assertEquals(children + 1, page.getChildCount());
		assertEquals("More apps", ((TextView) page.getChildAt(children)).getText().toString());
		controller.pause();
		assertEquals(children, page.getChildCount());
	}
}
