package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;

public class HistoryTest extends Screens {
	static history openHistory() {
		return press(startHome(), R.id.Button04, history.class);
	}

	@Test
	public void listsViewedTermsWithDateAndTimeAndOpensOne() {
		BynameTest.openTerm(1);
		history list = openHistory();
		assertEquals(1, rows(list));
		View row = row(list, 0);
		assertEquals("Anxiety", text(row, R.id.TextView01));
		assertEquals(byname.getdate(), text(row, R.id.TextView02));
		assertEquals(home.time.get(0), text(row, R.id.TextView03));

		history1 shown = tap(list, 0, history1.class);
		assertEquals("Anxiety", text(shown, R.id.TextView01));
		assertEquals(home.text.get(1), text(shown, R.id.TextView03));
		press(shown, R.id.ImageButton04);
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(1, favflag("Anxiety"));
		assertEquals(R.drawable.favouritesyellow, star(shown, R.id.ImageButton04));
		press(shown, R.id.ImageButton05);
		assertEquals(home.text.get(1) + " " + link(), posted());
		press(shown, R.id.ImageButton01);
		next(shown, history.class);
	}

	@Test
	public void clearEmptiesTheListAndTheNextViewShowsItsOwnTime() throws InterruptedException {
		BynameTest.openTerm(0);
		history list = openHistory();
		press(list, R.id.ImageButton01);
		assertEquals("Permission For Clear Item", dialog());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, rows(list));

		Thread.sleep(1100);
		BynameTest.openTerm(1);
		list = openHistory();
		assertEquals(1, rows(list));
		assertEquals("Anxiety", text(row(list, 0), R.id.TextView01));
		assertEquals(home.time.get(home.time.size() - 1), text(row(list, 0), R.id.TextView03));
	}
}
