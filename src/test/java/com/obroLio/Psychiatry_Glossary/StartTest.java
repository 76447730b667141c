package com.obroLio.Psychiatry_Glossary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends Screens {
	@Test
	public void splashStartsTheSessionThenOpensHomeWithTheGlossaryLoaded() {
		index splash = Robolectric.buildActivity(index.class).setup().get();
		assertTrue(ShadowLog.getLogsForTag("AdNetwork").stream()
				.anyMatch(log -> log.msg.equals("session started for YOUR_APP_ID")));
		assertTrue(ShadowLog.getLogsForTag("AdNetwork").stream()
				.anyMatch(log -> log.msg.equals("rate application requested")));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		next(splash, home.class);
		assertEquals(13, home.title.size());
		assertEquals(home.text.size(), home.title.size());
		int alzheimer = home.title.indexOf(ALZHEIMER);
		assertEquals("A progressive dementia that slowly erodes a person's memory and thinking.",
				home.text.get(alzheimer));
		assertEquals(0, home.favlist.size());
	}

	@Test
	public void backOnTheSplashCancelsHome() {
		index splash = Robolectric.buildActivity(index.class).setup().get();
		pressBack(splash);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
