/*
 * Shows one favourite glossary term at a time and lets the user step through the favourites in a
 * ring, share the meaning, or change the text size. onCreate reads the start index from
 * fev.selectedPosition and the names from the shared static list home.favlist, so both must be
 * filled before this screen starts. Each name shown is passed to retrivetext, which opens the
 * glossarydb database, reads the meaning into a static field and closes the database again.
 * uiHelper gets every lifecycle callback, so the Facebook helper follows this activity's state.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.Feed;
import com.facebook.UiLifecycleHelper;

public class fevorite2 extends Activity implements
		android.view.View.OnClickListener {
	public UiLifecycleHelper uiHelper;
	public Feed feed=new Feed();
	TextView categoryText;
	TextView meaningText;
	TextView titleText;
	ImageButton backButton,nextButton,previousButton;
	ImageButton facebookButton,twitterButton,increaseSizeButton,decreaseSizeButton;
	ImageButton favouriteButton;
	 /**
	  * position is the index in home.favlist of the term on screen. It stays between 0 and size-1
	  * because next and previous wrap around.
	  */
	 int length,position;
	 /**
	  * These are sizes for TextView.setTextSize(float), which counts in sp. They start at 15,
	  * always move together, and stay between 10 and 25.
	  */
	 float meaningSize,categorySize; 
	 String temp;
	glossarydb glossaryDb;
	public void initControls()
	{
		titleText=(TextView)findViewById(R.id.TextView01);
		categoryText=(TextView)findViewById(R.id.TextView02);
		meaningText=(TextView)findViewById(R.id.TextView03);
		backButton=(ImageButton)findViewById(R.id.ImageButton01);
		nextButton=(ImageButton)findViewById(R.id.ImageButton02);
		previousButton=(ImageButton)findViewById(R.id.ImageButton03);
		facebookButton=(ImageButton)findViewById(R.id.ImageButton04);
		twitterButton=(ImageButton)findViewById(R.id.ImageButton05);
		increaseSizeButton=(ImageButton)findViewById(R.id.ImageButton06);
		decreaseSizeButton=(ImageButton)findViewById(R.id.ImageButton07);
		meaningSize=15;
		categorySize=15;
		// One helper is reused by every retrivetext call, and each call opens and closes the
		// database around its single lookup.
		glossaryDb=new glossarydb(fevorite2.this);
		
		
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite2);
		initControls();
		// The helper must be created and given onCreate before any share click, because
		// postToFacebook receives it.
		uiHelper = new UiLifecycleHelper(this);
	    uiHelper.onCreate(savedInstanceState);
	    
	    // The start index is the favourite tapped in fev, an index into its sorted home.favlist.
	    position=fev.selectedPosition;
		// The title and category views both show the favourite's name, and only the meaning comes
		// from the database.
		temp=home.favlist.get(position);
		titleText.setText(temp);
		categoryText.setText(home.favlist.get(position));
		meaningText.setText(retrivetext(home.favlist.get(position)));
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		facebookButton.setOnClickListener(this);
		twitterButton.setOnClickListener(this);
		increaseSizeButton.setOnClickListener(this);
		decreaseSizeButton.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		
		if(v==backButton)
		{
			// Finishing and then starting fev replaces this screen with a new fev instance, so no
			// earlier screen is returned to.
			finish();
			Intent i=new Intent(this,fev.class);
			startActivity(i);
		}
		if(v==nextButton)
		{
			position=position+1;
			// Moving past the last entry wraps to the first. For example, with 3 favourites the
			// position goes 2 to 3, fails this check, and becomes 0.
			if(position>=home.favlist.size())
			{
				position=0;
				temp=home.favlist.get(position);
				titleText.setText(temp);
				categoryText.setText(home.favlist.get(position));
				meaningText.setText(retrivetext(home.favlist.get(position)));
			}
			else
			{
				temp=home.favlist.get(position);
				titleText.setText(temp);
				categoryText.setText(home.favlist.get(position));
				meaningText.setText(retrivetext(home.favlist.get(position)));
			}
		}
		if(v==previousButton)
		{
			position=position-1;
			// Moving back from the first entry wraps to the last. For example, with 3 favourites
			// the position goes 0 to -1 and becomes 2.
			if(position<0)
			{
				position=home.favlist.size()-1;
				temp=home.favlist.get(position);
				titleText.setText(temp);
				categoryText.setText(home.favlist.get(position));
				meaningText.setText(retrivetext(home.favlist.get(position)));
			}
			else
			{
				temp=home.favlist.get(position);
				titleText.setText(temp);
				categoryText.setText(home.favlist.get(position));
				meaningText.setText(retrivetext(home.favlist.get(position)));
			}
		}
		if(v==facebookButton)
		{
			NetworkAccessibility.postToFacebook(meaningText.getText().toString(), fevorite2.this,uiHelper);
		}
		if(v==twitterButton)
		{
			NetworkAccessibility.postToTwitter(meaningText.getText().toString(),fevorite2.this);
		}
		if(v==increaseSizeButton)
		{
			// Both sizes always hold the same value, so the check stops at 25. For example, 24
			// becomes 25, and a later press leaves it at 25 but still reapplies the size.
			if(meaningSize < 25 || categorySize < 25){
				meaningSize=meaningSize+1;
				categorySize=categorySize+1;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}
		if(v==decreaseSizeButton)
		{
			// The lower limit works the same way: 11 becomes 10, and a later press keeps 10.
			if(meaningSize > 10 || categorySize > 10){
				meaningSize=meaningSize-1;
				categorySize=categorySize-1;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}
		
	}
		
		/**
		 * The name must match an existing Category row. retrivefev writes the meaning into the
		 * static glossarydb.fevMeaning, which is read after the database is closed.
		 */
		public String retrivetext(String str)
		{
			
			glossaryDb.openDataBase();
			glossaryDb.retrivefev(str);
			glossaryDb.close();
			return glossarydb.fevMeaning;
			
		}
		
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean ret = false;
			
				if( keyCode == KeyEvent.KEYCODE_BACK )
				{
					// The hardware back key acts like backButton. Every other key goes to the
					// default handling.
					finish();
					Intent i=new Intent(this,fev.class);
					startActivity(i);
					ret = true;
				}
			
			else
			{
				ret = super.onKeyDown( keyCode, event );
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
