package com.obroLio.Psychiatry_Glossary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the launcher activity index, its 2 s timer, then
 * home from the Intent that index started. Prints home's labels and how many terms it loaded.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() {
		index splash = Robolectric.buildActivity(index.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		home screen = Robolectric.buildActivity(home.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();
		ViewGroup page = screen.findViewById(R.id.homePage);
		for (int i = 0; i < page.getChildCount(); i++) {
			View child = page.getChildAt(i);
			System.out.println(child instanceof TextView ? ((TextView) child).getText()
					: child.getContentDescription());
		}
		System.out.println(home.title.size() + " terms loaded");
	}
}
