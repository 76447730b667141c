/*
 * Opens with the strings glossarydb left from the last lookup and the index
 * byname.selectedPosition. Next and previous then step that index through home.title with
 * wraparound, and they take meanings from home.text at the same index. Favourite state lives in
 * two places: the static home.favlist and the database flag written by updateFavList. Each
 * dialog's OK updates both. Every step is logged to home.history, date and time, and lifecycle
 * callbacks are forwarded to the UiLifecycleHelper used for Facebook sharing.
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
 * Detail screen for one entry. Shows glossarydb.bynameCategory as the title and bynameMeaning as
 * the text, steps through home.title, toggles favourites, shares, and resizes the text.
 */
public class byname2 extends Activity implements View.OnClickListener{
	int len, currentPosition;
	/**
	 * Static, so these refer to the views of the most recently created byname2.
	 */
	public static TextView titleText, categoryText, meaningText;
	public static ImageButton backButton, nextButton, previousButton, favouriteButton, facebookButton, twitterButton, increaseSizeButton, decreaseSizeButton;

	public UiLifecycleHelper uiHelper;
	public Feed feed = new Feed();
	

     /**
      * Set when the shown title is already in home.favlist; it chooses the delete dialog over the
      * add dialog.
      */
     boolean favouriteRemoved ;
     /**
      * Text sizes in sp, starting at 15 and always changed together, so they stay equal.
      */
     float  meaningSize, categorySize; 
    
	public void initControls()

	{
		titleText = (TextView) findViewById(R.id.TextView01);
		categoryText = (TextView) findViewById(R.id.TextView02);
		meaningText = (TextView) findViewById(R.id.TextView03);
		backButton = (ImageButton) findViewById(R.id.ImageButton01);
		nextButton = (ImageButton) findViewById(R.id.ImageButton02);
		previousButton = (ImageButton) findViewById(R.id.ImageButton03);
		favouriteButton =(ImageButton) findViewById(R.id.ImageButton04);
		facebookButton =(ImageButton) findViewById(R.id.ImageButton05);
		twitterButton =(ImageButton) findViewById(R.id.ImageButton06);
		increaseSizeButton =(ImageButton) findViewById(R.id.ImageButton07);
		decreaseSizeButton =(ImageButton) findViewById(R.id.ImageButton08);
		meaningSize=15; categorySize=15;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.byname2);
		initControls();
		uiHelper = new UiLifecycleHelper(this);
		uiHelper.onCreate(savedInstanceState);
		
		// The title view shows the category string as well; the favourite check compares against
		// that string.
		titleText.setText(glossarydb.bynameCategory);
		categoryText.setText(glossarydb.bynameCategory);
		meaningText.setText(glossarydb.bynameMeaning);

		currentPosition = byname.selectedPosition;
		// Yellow if any favourite equals the title; with a non-empty favlist and no match, the
		// icon keeps the layout's default.
		if(home.favlist.size()>0)
		{
			for(int i=0;i<home.favlist.size();i++)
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
		nextButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		favouriteButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		increaseSizeButton.setOnClickListener(this);
		decreaseSizeButton.setOnClickListener(this);
			
	}
	
	
	

	@Override
	public void onClick(View v) {
		// back
		if (v == backButton) {			
			finish();
			 startActivity(new Intent(byname2.this, byname.class));
		}
		// next entry
		if (v == nextButton) {
			// Reset to grey first, because setext only turns it yellow on a match.
			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
			currentPosition++;			
			// Wraps around: next from the last index (size-1) goes to 0, and previous from 0 goes
			// to size-1. home.title must not be empty.
			if (currentPosition >= home.title.size()) {
				currentPosition = 0;
				setext(home.title.get(currentPosition));
			} else {
				setext(home.title.get(currentPosition));
			}
			
		}
		// previous entry
		if (v == previousButton) {
			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
			currentPosition--;
			if (currentPosition < 0) {
				currentPosition = home.title.size() - 1;
				setext(home.title.get(currentPosition));
			} else {
				setext(home.title.get(currentPosition));
			}
			
		}
		
		// toggle favourite
		if(v == favouriteButton){
			
			// Set afresh on each press, so a delete dialog dismissed earlier leaves no stale flag.
			favouriteRemoved = false;
			if(home.favlist.size()>0)
				{				     
					 for(int i=0;i<home.favlist.size();i++)
					 {						
						 // Compared against categoryText, which setext and onCreate fill with the
						 // same string as titleText.
						 if(categoryText.getText().toString().equals(home.favlist.get(i)))
						 {
							 // The entry leaves favlist, and the database flag and the icon
							 // change, only when OK is pressed.
							 favouriteRemoved = true;
						 }
							
					 }
				    if(favouriteRemoved)				     
				    {
				    	AlertDialog.Builder  alertbox1 = new AlertDialog.Builder(byname2.this);    			
						alertbox1.setMessage("Item is Deleted ");
						alertbox1.setPositiveButton("OK",new DialogInterface.OnClickListener() {						 			
						 	public void onClick(DialogInterface dialog, int which) {
						 		
						 		// Clears the database flag (0), then removes the first equal
						 		// string from home.favlist.
						 		updateFavList(categoryText.getText().toString(), 0);
						 		home.favlist.remove(categoryText.getText().toString());
						    	favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
						    			
								favouriteRemoved = false;		
						 	 }
							}); 					    
						alertbox1.show();					   
						
	   				}	   				
				   else
				   {
			     		AlertDialog.Builder  alertbox2 = new AlertDialog.Builder(byname2.this);    			
						alertbox2.setMessage("Added to Favourites");
						alertbox2.setPositiveButton("OK",new DialogInterface.OnClickListener() {						 			
							 	public void onClick(DialogInterface dialog, int which) {
							 		// Flag 1 goes to the database and the title is appended to
							 		// favlist; this branch runs only when no match was found.
							 		updateFavList(categoryText.getText().toString(), 1);
							 		home.favlist.add(categoryText.getText() + "");
								    favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
								}
							}); 					    
						alertbox2.show();						
				    }			 
				}
				else
				{
					// With an empty favlist the add dialog is shown directly; it uses a neutral
					// button but does the same work as the positive one.
					AlertDialog.Builder  alertbox = new AlertDialog.Builder(byname2.this);    			
					alertbox.setMessage("Added to Favourites");
					alertbox.setNeutralButton("OK",new DialogInterface.OnClickListener() {						 			
						 	public void onClick(DialogInterface dialog, int which) {
						 		updateFavList(categoryText.getText().toString(), 1);
						 		home.favlist.add(categoryText.getText() + "");
						    	favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
						 	}
						}); 	 
					alertbox.show();					
		   		} 			 			
		}
		
		if(v == facebookButton){
   			// Shares the meaning text, not the title.
   			NetworkAccessibility.postToFacebook(meaningText.getText().toString(), this, uiHelper);			
		}
		
		if(v == twitterButton){
			NetworkAccessibility.postToTwitter(meaningText.getText().toString(), this);
		}
		
		// increase text size
		if (v == increaseSizeButton) {
						 
			// Both sizes are always equal, so this caps them at 25: from 15, ten presses reach 25,
			// and an eleventh only reapplies 25.
			if(meaningSize<25 || categorySize<25){
				meaningSize++;
				categorySize++;
			}
				 meaningText.setTextSize(meaningSize);
				 categoryText.setTextSize(categorySize);
		}
		
		// decrease text size
		if (v == decreaseSizeButton) {
						 
			// Lower bound 10: from 15, five presses reach 10, and further presses only reapply 10.
			if(meaningSize>10 || categorySize>10){
				meaningSize--;
				categorySize--;
			}
				meaningText.setTextSize(meaningSize);
				categoryText.setTextSize(categorySize);		
			
		}
		
	}
			

	/**
	 * Shows the title string in both title and category views and home.text at currentPosition as
	 * the meaning, so home.text must line up index for index with home.title. It also logs the
	 * visit with date and time.
	 */
	public void setext(String string) {

		
		titleText.setText(string);
		categoryText.setText(string);
		meaningText.setText(home.text.get(currentPosition));

		if(home.favlist.size()>0)
		{
			for(int i=0;i<home.favlist.size();i++)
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
		home.history.add(string);
		home.date.add(byname.getdate());
		home.time.add(byname.gettime());
	
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this screen and starts a new byname list instead of the default pop.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			startActivity(new Intent(byname2.this, byname.class));
			return true;
		}

		return super.onKeyDown(keyCode, event);

}
	/**
	 * Each lifecycle callback is forwarded to uiHelper after the super call.
	 */
	@Override
	public void onResume() {
		super.onResume();
		uiHelper.onResume();
	
	}

	@Override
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
    /**
     * Opens the database, writes the favourite flag for the title (1 adds it and 0 removes it), and
     * closes it.
     */
    public void updateFavList(String txtString,int flag){   	
   		    glossarydb db = new glossarydb(this);
   			db.openDataBase();
   			db.setFavFlag(txtString, flag);
   			db.close();
   	}

}
