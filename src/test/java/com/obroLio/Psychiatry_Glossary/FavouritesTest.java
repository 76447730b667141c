package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;

public class FavouritesTest extends Screens {
	static fev openFavourites(String... titles) {
		glossarydb db = new glossarydb(startHome());
		db.openDataBase();
		for (String title : titles)
			db.setFavFlag(title, 1);
		db.close();
		return press(startHome(), R.id.Button03, fev.class);
	}

	@Test
	public void listsFavouritesSortedAndStepsThroughThemWithWrap() {
		fev list = openFavourites(SCHIZOPHRENIA, "Anxiety", ALZHEIMER);
		assertEquals(3, rows(list));
		assertEquals(ALZHEIMER, text(row(list, 0), R.id.TextView01));
		assertEquals("Anxiety", text(row(list, 1), R.id.TextView01));

		fevorite2 shown = tap(list, 2, fevorite2.class);
		assertEquals(SCHIZOPHRENIA, text(shown, R.id.TextView01));
		assertEquals(meaning(SCHIZOPHRENIA), text(shown, R.id.TextView03));
		press(shown, R.id.ImageButton02);
		assertEquals(ALZHEIMER, text(shown, R.id.TextView02));
		assertEquals(meaning(ALZHEIMER), text(shown, R.id.TextView03));
		press(shown, R.id.ImageButton03);
		assertEquals(SCHIZOPHRENIA, text(shown, R.id.TextView02));
		press(shown, R.id.ImageButton04);
		assertEquals(meaning(SCHIZOPHRENIA) + " " + link(), posted());
		pressBack(shown);
		next(shown, fev.class);
	}

	@Test
	public void deleteModeRemovesAFavouriteAfterYesUntilDone() {
		fev list = openFavourites(ALZHEIMER, "Anxiety");
		assertEquals(View.INVISIBLE, list.findViewById(R.id.imageButton1).getVisibility());
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.ImageButton02).getVisibility());
		press(list, R.id.ImageButton02);
		View remove = row(list, 0).findViewById(R.id.ImageButton02);
		assertEquals(View.VISIBLE, remove.getVisibility());
		remove.performClick();
		assertEquals("Permission For Delete Item", dialog());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, favflag(ALZHEIMER));
		assertEquals(1, rows(list));
		assertEquals("Anxiety", text(row(list, 0), R.id.TextView01));

		press(list, R.id.imageButton1);
		assertEquals(View.VISIBLE, list.findViewById(R.id.ImageButton02).getVisibility());
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.ImageButton02).getVisibility());
	}
}
