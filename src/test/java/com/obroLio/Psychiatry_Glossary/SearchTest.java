package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import org.junit.Test;

public class SearchTest extends Screens {
	static final String ALZHEIMER_MEANING = "A progressive dementia that slowly erodes a person's memory and thinking.";

	static search openSearch(String text) {
		search form = press(startHome(), R.id.Button05, search.class);
		type(form, text);
		return form;
	}

	@Test
	public void titleSearchListsMatchesAndItsTermReturnsToThem() {
		search1 results = press(openSearch("Alzheimer's"), R.id.ImageButton02, search1.class);
		assertEquals("Search (Alzheimer's)", text(results, R.id.TextView01));
		assertEquals(1, rows(results));
		assertEquals(ALZHEIMER, text(row(results, 0), R.id.TextView01));

		search2 shown = tap(results, 0, search2.class);
		assertEquals(ALZHEIMER, text(shown, R.id.TextView01));
		assertEquals(ALZHEIMER_MEANING, text(shown, R.id.TextView03));
		assertEquals(ALZHEIMER, home.history.get(0));
		press(shown, R.id.ImageButton04);
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(1, favflag(ALZHEIMER));
		press(shown, R.id.ImageButton04);
		dismiss();
		press(shown, R.id.ImageButton04);
		assertEquals("Item is Deleted", dialog());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, favflag(ALZHEIMER));
		press(shown, R.id.ImageButton05);
		assertEquals(ALZHEIMER_MEANING + " " + link(), posted());
		press(shown, R.id.ImageButton01, search1.class);
	}

	@Test
	public void contentSearchListsTitlesWithMeaningsAndItsTermReturnsToThem() {
		search3 results = press(openSearch("person's"), R.id.ImageButton03, search3.class);
		assertEquals(1, rows(results));
		assertEquals(ALZHEIMER, text(row(results, 0), R.id.TextView01));
		assertEquals(ALZHEIMER_MEANING, text(row(results, 0), R.id.TextView02));

		search2 shown = tap(results, 0, search2.class);
		assertEquals(ALZHEIMER, text(shown, R.id.TextView02));
		press(shown, R.id.ImageButton01, search3.class);
	}

	@Test
	public void emptyOrUnmatchedTextStaysOnSearchWithAMessage() {
		search form = openSearch("");
		press(form, R.id.ImageButton02);
		assertEquals("Please Enter valid Data", dialog());
		type(form, "Kleptomania");
		press(form, R.id.ImageButton02);
		assertEquals("No Record Found", dialog());
		press(form, R.id.ImageButton03);
		assertEquals("No Record Found", dialog());
		assertNull(shadowOf(form).getNextStartedActivity());
	}
}
