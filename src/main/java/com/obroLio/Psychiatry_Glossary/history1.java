/*
 * Shows one history entry's term and meaning, and lets the user toggle it as a favourite, share
 * the meaning, or change the text size. Whether the term is a favourite is decided by an exact
 * name match against the static list home.favlist. A toggle is carried out only when the dialog's
 * OK is pressed: it writes the flag through byname2.updateFavList, then changes home.favlist and
 * the star icon to match. The back button and the back key both return to history, and uiHelper
 * receives each lifecycle callback and goes to the Facebook share call.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.Feed;
import com.facebook.UiLifecycleHelper;

/**
 * Detail view for a history entry. Its text comes from glossarydb.historyCategory and
 * historyMeaning, which history fills before starting this screen.
 */
public class history1 extends Activity implements
		android.view.View.OnClickListener {
	public UiLifecycleHelper uiHelper;
	public Feed feed = new Feed();
	TextView categoryText;
	TextView meaningText;
	TextView titleText;
	ImageButton backButton;
	ImageButton facebookButton, twitterButton, increaseSizeButton,
			decreaseSizeButton;
	ImageButton favouriteButton;
	int length;
	float meaningSize, categorySize;
	/**
	 * The byname2 instance is created with new, not started as an activity, and only its
	 * updateFavList method is called here.
	 */
	byname2 detailScreen = new byname2();

	public void initControls() {
		titleText = (TextView) findViewById(R.id.TextView01);
		categoryText = (TextView) findViewById(R.id.TextView02);
		meaningText = (TextView) findViewById(R.id.TextView03);
		backButton = (ImageButton) findViewById(R.id.ImageButton01);
		favouriteButton = (ImageButton) findViewById(R.id.ImageButton04);
		facebookButton = (ImageButton) findViewById(R.id.ImageButton05);
		twitterButton = (ImageButton) findViewById(R.id.ImageButton06);
		increaseSizeButton = (ImageButton) findViewById(R.id.ImageButton07);
		decreaseSizeButton = (ImageButton) findViewById(R.id.ImageButton08);
		meaningSize = 15;
		categorySize = 15;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history1);
		initControls();
		uiHelper = new UiLifecycleHelper(this);
		uiHelper.onCreate(savedInstanceState);

		titleText.setText(glossarydb.historyCategory);
		categoryText.setText(glossarydb.historyCategory);
		meaningText.setText(glossarydb.historyMeaning);
		// The star turns yellow when any favourite equals the title, and grey when the list is
		// empty. For example, with favlist ["A"] and title "B", neither call runs, and the
		// layout's own background stays.
		if (home.favlist.size() > 0) {
			for (int i = 0; i < home.favlist.size(); i++) {
				if (titleText.getText().toString()
						.equals(home.favlist.get(i))) {
					favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
				}
			}
		} else {

			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
		}

		backButton.setOnClickListener(this);
		favouriteButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		increaseSizeButton.setOnClickListener(this);
		decreaseSizeButton.setOnClickListener(this);

	}

	/**
	 * Kept as a field so the dialog handler can see it. It is reset to false at each press of the
	 * star and in the deletion OK handler.
	 */
	boolean wasFavourite = false;

	@Override
	public void onClick(View v) {

		if (v == backButton) {
			finish();
			Intent i = new Intent(this, history.class);
			startActivity(i);
		}
		if (v == favouriteButton) {
			// The flag is cleared on each press, so a match found on an earlier press does not
			// carry over.
			wasFavourite = false;
			if (home.favlist.size() > 0) {
				// A matching name leaves home.favlist, and the database flag and icon change, only
				// when OK is pressed.
				for (int i = 0; i < home.favlist.size(); i++) {
					if (categoryText.getText().toString()
							.equals(home.favlist.get(i))) {

						wasFavourite = true;

					}
				}
				if (wasFavourite) {
					AlertDialog.Builder alertbox1 = new AlertDialog.Builder(
							history1.this);
					alertbox1.setMessage("Item is Deleted");
					alertbox1.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// A status of 0 clears the database flag. remove(Object) then
									// takes out the first list entry equal to the name.
									detailScreen.updateFavList(
											categoryText.getText().toString(),
											0);
									home.favlist.remove(categoryText.getText()
											.toString());
									favouriteButton
											.setBackgroundResource(R.drawable.favouritesgrey);
									wasFavourite = false;
								}
							});
					alertbox1.show();

				} else {
					AlertDialog.Builder alertbox = new AlertDialog.Builder(
							history1.this);
					alertbox.setMessage("Added to Favourites");
					alertbox.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									detailScreen.updateFavList(
											categoryText.getText().toString(),
											1);
									// String.valueOf takes the CharSequence as an Object and
									// returns its toString, which is the same text that is stored
									// in the database.
									home.favlist.add(String
											.valueOf(categoryText.getText()));
									favouriteButton
											.setBackgroundResource(R.drawable.favouritesyellow);
								}
							});
					alertbox.show();

				}
			} else {
				AlertDialog.Builder alertbox = new AlertDialog.Builder(
						history1.this);
				alertbox.setMessage("Added to Favourites");
				// When the favourites list is empty, this dialog uses a neutral button but has the
				// same effect as the add branch above.
				alertbox.setNeutralButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								detailScreen.updateFavList(categoryText
										.getText().toString(), 1);
								home.favlist.add(String.valueOf(categoryText
										.getText()));
								favouriteButton
										.setBackgroundResource(R.drawable.favouritesyellow);
							}
						});
				alertbox.show();

			}

		}
		if (v == facebookButton) {
			NetworkAccessibility.postToFacebook(meaningText.getText()
					.toString(), history1.this, uiHelper);
		}
		if (v == twitterButton) {
			NetworkAccessibility.postToTwitter(meaningText.getText().toString(),
					history1.this);
		}
		if (v == increaseSizeButton) {
			// Both sizes move by one together, limited to 25 at the top and 10 at the bottom. For
			// example, 15 becomes 16.
			if (meaningSize < 25 || categorySize < 25) {
				meaningSize = meaningSize + 1;
				categorySize = categorySize + 1;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}
		if (v == decreaseSizeButton) {
			if (meaningSize > 10 || categorySize > 10) {
				meaningSize = meaningSize - 1;
				categorySize = categorySize - 1;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key acts like backButton and starts a new history screen, whose onCreate
			// rebuilds its list from home.history.
			finish();
			Intent i = new Intent(this, history.class);
			startActivity(i);
			ret = true;
		}

		else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	public void onResume() {
		super.onResume();
		uiHelper.onResume();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}

	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}
}
