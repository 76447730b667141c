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
 * Shows one glossary entry and lets the user favourite it, share its meaning, and resize its text.
 * glossarydb.searchCategory fills both the title and the category; glossarydb.searchMeaning fills
 * the meaning.
 */
public class search2 extends Activity implements View.OnClickListener {

	ImageButton backButton, favouriteButton, facebookButton, twitterButton, increaseSizeButton, decreaseSizeButton;
	TextView titleText, categoryText, meaningText;
	int len;
	float meaningTextSize, categoryTextSize;
	/**
	 * Cleared at each press of the star and set while scanning the favourites list, so a delete
	 * dialog dismissed earlier leaves no stale flag.
	 */
	boolean favourited=false;
	public Feed feed = new Feed();	

	byname2 favouriteStore = new byname2();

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
		// Both sizes start at 15 and always move together by 1, so they stay equal. From 15, ten
		// presses of increase reach the cap of 25, and five presses of decrease reach the floor of
		// 10.
		meaningTextSize = 15;
		categoryTextSize = 15;
	}

	public UiLifecycleHelper uiHelper;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.search2);
		initControls();

		// The helper must get onCreate with the saved state here, and each later lifecycle
		// callback below, each forwarded after the matching super call.
		uiHelper = new UiLifecycleHelper(this);
		uiHelper.onCreate(savedInstanceState);

		titleText.setText(glossarydb.searchCategory);
		categoryText.setText(glossarydb.searchCategory);
		meaningText.setText(glossarydb.searchMeaning);

		// The star turns yellow when the title equals any entry in home.favlist. With an empty
		// list it is grey. With a non-empty list and no match, it keeps the background from the
		// layout.
		if(home.favlist.size()>0)
		{
			for (int i = 0; i < home.favlist.size(); i++) 
			{
				if(titleText.getText().toString().equals(home.favlist.get(i)))
				{
					favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
				}
			}
		}
		else
		{
			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
		}

		backButton.setOnClickListener(this);
		favouriteButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		increaseSizeButton.setOnClickListener(this);
		decreaseSizeButton.setOnClickListener(this);


	}

	public void onClick(View v) {
		if (v == backButton) {

			// search.searchedByTitle picks which screen Back returns to. finish() runs first so this
			// entry screen is not left on the back stack.
			if (search.searchedByTitle) {
				Intent myintent = new Intent(search2.this, search1.class);
				finish();
				startActivity(myintent);
			} else {
				Intent intent = new Intent(search2.this, search3.class);
				finish();
				startActivity(intent);
			}
		}

		if (v == favouriteButton) 
		{

			// A match in the list means a delete. The in-memory entry, the stored list (flag 0) and
			// the icon change only when OK is pressed. With no match, this is an add, and nothing
			// changes until OK.
			favourited=false;
			if(home.favlist.size()>0)
			{
				for (int i = 0; i < home.favlist.size(); i++) 
				{
					if(categoryText.getText().toString().equals(home.favlist.get(i)))
					{
						favourited=true;
					}
				}
				if(favourited==true)
				{
					AlertDialog.Builder alertbox1 = new AlertDialog.Builder(search2.this);
					alertbox1.setMessage("Item is Deleted");
					alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						// do something when the button is clicked
						public void onClick(DialogInterface dialog, int which) {
							favouriteStore.updateFavList(categoryText.getText().toString(), 0);
							home.favlist.remove(categoryText.getText().toString());
							favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
							favourited=false;		
						}
					});
					alertbox1.show();
				}
				else
				{
					AlertDialog.Builder alertbox2 = new AlertDialog.Builder(search2.this);
					alertbox2.setMessage("Added to Favourites");
					alertbox2.setPositiveButton("OK", new DialogInterface.OnClickListener()
					{
						// do something when the button is clicked
						public void onClick(DialogInterface dialog, int which) {
							favouriteStore.updateFavList(categoryText.getText().toString(), 1);
							home.favlist.add(String.valueOf(categoryText.getText()));					
							favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
						}
					});
					alertbox2.show();
				}
			}
			else
			{
				// With an empty list there is nothing to match, so the press is always an add
				// (flag 1 to the store).
				AlertDialog.Builder alertbox = new AlertDialog.Builder(search2.this);
				alertbox.setMessage("Added to Favourites");
				alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener()
				{
					// do something when the button is clicked
					public void onClick(DialogInterface dialog, int which) {
						favouriteStore.updateFavList(categoryText.getText().toString(), 1);
						home.favlist.add(String.valueOf(categoryText.getText()));					
						favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
					}
				});
				alertbox.show();
			}
		}


		if(v==facebookButton)
		{
			// Only the meaning text is shared, not the title.
			NetworkAccessibility.postToFacebook(meaningText.getText().toString(), search2.this,uiHelper);
		}	

		if(v==twitterButton)
		{
			NetworkAccessibility.postToTwitter(meaningText.getText().toString(), search2.this);
		}

		if(v==increaseSizeButton)
		{
			// Growth stops once both sizes reach 25.
			if((meaningTextSize>=25) && (categoryTextSize>=25))
			{
				meaningTextSize=meaningTextSize+0;
				categoryTextSize=categoryTextSize+0;
			}
			else
			{
				meaningTextSize=meaningTextSize+1;
				categoryTextSize=categoryTextSize+1;
			}
			meaningText.setTextSize(meaningTextSize);
			categoryText.setTextSize(categoryTextSize);
		}

		if(v==decreaseSizeButton)
		{
			if((meaningTextSize<=10) && (categoryTextSize<=10))
			{
				meaningTextSize=meaningTextSize-0;
				categoryTextSize=categoryTextSize-0;
			}
			else
			{
				meaningTextSize=meaningTextSize-1;
				categoryTextSize=categoryTextSize-1;
			}
			meaningText.setTextSize(meaningTextSize);
			categoryText.setTextSize(categoryTextSize);

		}
	}


	/**
	 * Hardware Back always goes to the search screen, ignoring search.searchedByTitle.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventProcessed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(search2.this, search.class);
			finish();
			startActivity(intent);
			eventProcessed = true;
		} else {
			eventProcessed = super.onKeyDown(keyCode, event);
		}
		return eventProcessed;
	}

	@Override
	public void onResume() {
		super.onResume();
		uiHelper.onResume();
	}



	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		uiHelper.onActivityResult(requestCode, resultCode, data);
	}	

	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHelper.onDestroy();
	}	

}
