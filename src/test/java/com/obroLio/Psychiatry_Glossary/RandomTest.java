package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Test;

public class RandomTest extends Screens {
	@Test
	public void opensOnARandomTermStepsWithWrapFavouritesAndResizes() {
		random screen = press(startHome(), R.id.Button02, random.class);
		String shown = text(screen, R.id.TextView01);
		assertEquals(meaning(shown), text(screen, R.id.TextView03));
		assertEquals(shown, home.history.get(0));
		assertTrue(inside(screen, R.id.ImageButton01, R.id.ImageButton03, R.id.ImageButton02, R.id.ImageButton04,
				R.id.ImageButton05, R.id.ImageButton06, R.id.ImageButton07, R.id.ImageButton08));

		while (!text(screen, R.id.TextView01).equals(SCHIZOPHRENIA))
			press(screen, R.id.ImageButton02);
		press(screen, R.id.ImageButton02);
		assertEquals(ALZHEIMER, text(screen, R.id.TextView02));
		assertEquals(home.text.get(0), text(screen, R.id.TextView03));
		press(screen, R.id.ImageButton03);
		assertEquals(SCHIZOPHRENIA, text(screen, R.id.TextView02));

		press(screen, R.id.ImageButton04);
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(1, favflag(SCHIZOPHRENIA));
		assertEquals(R.drawable.favouritesyellow, star(screen, R.id.ImageButton04));

		press(screen, R.id.ImageButton07);
		assertEquals(16, size(screen, R.id.TextView03), 0.01);
		press(screen, R.id.ImageButton05);
		assertEquals(text(screen, R.id.TextView03) + " " + link(), posted());
	}
}
