package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import java.util.Arrays;

import org.junit.Test;

public class BynameTest extends Screens {
	static byname2 openTerm(int position) {
		return tap(press(startHome(), R.id.Button01, byname.class), position, byname2.class);
	}

	@Test
	public void listsTitlesSortedAndATapOpensTheTermAndRecordsIt() {
		byname list = press(startHome(), R.id.Button01, byname.class);
		assertEquals(13, rows(list));
		assertEquals(ALZHEIMER, text(row(list, 0), R.id.TextView01));
		assertEquals("Attention deficit hyperactivi...", text(row(list, 2), R.id.TextView01));

		byname2 term = tap(list, 12, byname2.class);
		assertEquals(SCHIZOPHRENIA, text(term, R.id.TextView01));
		assertEquals("A chronic disorder of thought and perception, with psychosis and withdrawal.",
				text(term, R.id.TextView03));
		assertEquals(Arrays.asList(SCHIZOPHRENIA), home.history);
		pressBack(term);
		next(term, byname.class);
	}

	@Test
	public void filterShowsMatchingTitlesOrSaysWhyNot() {
		byname list = press(startHome(), R.id.Button01, byname.class);
		press(list, R.id.ImageButton02);
		assertEquals("No Item To Search", dialog());
		type(list, "Kleptomania");
		press(list, R.id.ImageButton02);
		assertEquals("No Search Result Found", dialog());
		assertEquals(13, rows(list));

		type(list, "Alzheimer's");
		press(list, R.id.ImageButton02);
		assertEquals(1, rows(list));
		assertEquals(ALZHEIMER, text(row(list, 0), R.id.TextView01));

		type(list, "ia");
		press(list, R.id.ImageButton02);
		byname2 term = tap(list, 3, byname2.class);
		assertEquals("Phobia", text(term, R.id.TextView01));
		press(term, R.id.ImageButton02);
		assertEquals("Psychosis", text(term, R.id.TextView02));
	}

	@Test
	public void nextAndPreviousWrapAtBothEndsAndSizesStayBetween10And25() {
		byname2 term = openTerm(12);
		press(term, R.id.ImageButton02);
		assertEquals(ALZHEIMER, text(term, R.id.TextView02));
		assertEquals(home.text.get(0), text(term, R.id.TextView03));
		press(term, R.id.ImageButton03);
		assertEquals(SCHIZOPHRENIA, text(term, R.id.TextView02));
		assertEquals(Arrays.asList(SCHIZOPHRENIA, ALZHEIMER, SCHIZOPHRENIA), home.history);
		assertEquals(3, home.time.size());

		for (int i = 0; i < 12; i++)
			press(term, R.id.ImageButton07);
		assertEquals(25, size(term, R.id.TextView03), 0.01);
		for (int i = 0; i < 20; i++)
			press(term, R.id.ImageButton08);
		assertEquals(10, size(term, R.id.TextView03), 0.01);
		assertEquals(10, size(term, R.id.TextView02), 0.01);
	}

	@Test
	public void starAddsTheTermToFavouritesAndAgainRemovesIt() {
		byname2 term = openTerm(0);
		assertEquals(R.drawable.favouritesgrey, star(term, R.id.ImageButton04));
		press(term, R.id.ImageButton04);
		assertEquals("Added to Favourites", dialog());
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(1, favflag(ALZHEIMER));
		assertEquals(Arrays.asList(ALZHEIMER), home.favlist);
		assertEquals(R.drawable.favouritesyellow, star(term, R.id.ImageButton04));

		press(term, R.id.ImageButton04);
		assertEquals("Item is Deleted ", dialog());
		dismiss();
		assertEquals(Arrays.asList(ALZHEIMER), home.favlist);
		press(term, R.id.ImageButton04);
		assertEquals("Item is Deleted ", dialog());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, favflag(ALZHEIMER));
		assertEquals(0, home.favlist.size());
		assertEquals(R.drawable.favouritesgrey, star(term, R.id.ImageButton04));
	}

	@Test
	public void facebookPostsTheMeaningWithTheStoreLink() {
		byname2 term = openTerm(1);
		press(term, R.id.ImageButton05);
		assertEquals(home.text.get(1) + " " + link(), posted());
	}
}
