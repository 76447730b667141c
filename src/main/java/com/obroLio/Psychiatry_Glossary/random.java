/*
 * Shows one glossary entry picked at random from home.title, then lets next and previous step
 * through the list cyclically. currentPosition is the shared index: getrandom and the navigation
 * buttons set it, and setext reads home.text at it and records the view in the history lists. The
 * favourite button confirms through a dialog and, on OK, updates both the database through
 * detailScreen and home.favlist. Other buttons share the definition, resize the text between 10
 * and 25, or return to a new home, and lifecycle calls are forwarded to uiHelper for the Facebook
 * share.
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

import java.util.ArrayList;
import java.util.Random;

public class random extends Activity implements View.OnClickListener
{
	ImageButton backButton,nextButton,previousButton,favouriteButton,facebookButton,twitterButton,increaseSizeButton,decreaseSizeButton;
	TextView titleText,categoryText,meaningText;
	boolean favourited;
	/**
	 * currentPosition indexes home.title and home.text together.
	 */
	int currentPosition,currentPosition1,len;
	public Feed feed=new Feed();
	/**
	 * detailScreen is used here only for its updateFavList method.
	 */
	byname2 detailScreen=new byname2();
	String r="";
	Random ran = new Random();
	float meaningSize,categorySize;
	public UiLifecycleHelper uiHelper;

	public void initControls()
	{
		titleText=(TextView)findViewById(R.id.TextView01);
		categoryText=(TextView)findViewById(R.id.TextView02);
		meaningText=(TextView)findViewById(R.id.TextView03);
		backButton=(ImageButton)findViewById(R.id.ImageButton01);
		nextButton=(ImageButton)findViewById(R.id.ImageButton02);
		previousButton=(ImageButton)findViewById(R.id.ImageButton03);
		favouriteButton=(ImageButton)findViewById(R.id.ImageButton04);
		facebookButton=(ImageButton)findViewById(R.id.ImageButton05);
		twitterButton=(ImageButton)findViewById(R.id.ImageButton06);
		increaseSizeButton=(ImageButton)findViewById(R.id.ImageButton07);
		decreaseSizeButton=(ImageButton)findViewById(R.id.ImageButton08);
		
		// Both sizes start at 15 and always change together, so they stay equal.
		meaningSize=15;
		categorySize=15;
}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.random);
        initControls();

		  uiHelper = new UiLifecycleHelper(this);
		  uiHelper.onCreate(savedInstanceState);
		
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        increaseSizeButton.setOnClickListener(this);
        decreaseSizeButton.setOnClickListener(this);
        
        // getrandom must run first, because setext reads currentPosition and getrandom is what
        // sets it.
        setext(getrandom(home.title));
        

		
	}
	
	public String getrandom(ArrayList<String> title)
	{
	
		// nextInt returns a value from 0 to size minus one. An empty home.title makes it throw
		// IllegalArgumentException, so the list must be loaded before this screen opens.
		currentPosition=ran.nextInt(title.size());
		return(title.get(currentPosition));
	}
	
	/**
	 * The title goes to titleText and categoryText, and the text at currentPosition goes to
	 * meaningText. Callers must set currentPosition before calling.
	 */
	public void setext(String r)
	{
		titleText.setText(r);
		categoryText.setText(r);
		meaningText.setText(home.text.get(currentPosition));		
		
		//checking Fav List
				if(home.favlist.size()>0)
				{
				// This loop can only turn the star yellow. A title with no match leaves the
				// background as it was, which is why next and previous paint it grey first.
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
				
		// One entry each goes to history, date and time, so the three lists stay index-aligned.
		home.history.add(r);
		home.date.add(byname.getdate());
		home.time.add(byname.gettime());
	}
	
	@Override
	public void onClick(View v) {
		
		if(v==backButton)
		{
			finish();
			startActivity(new Intent(this, home.class));
		}
		
		if(v==nextButton)
		{
			// Grey is set before setext because setext only repaints when the title is a favourite
			// or the list is empty.
			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
			currentPosition++;
			
			// Wraps past the end: with 5 titles, position 4 becomes 5 and is reset to 0.
			if(currentPosition>=home.title.size())
			{
				currentPosition=0;
				setext(home.title.get(currentPosition));
			}
			else
			{
				setext(home.title.get(currentPosition));
			}
			
		}
		
		if(v==previousButton)
		{
			favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
			currentPosition--;
			
			// Wraps before the start: with 5 titles, position 0 becomes -1 and is set to 4.
			if(currentPosition<0)
			{
				currentPosition=home.title.size()-1;
				setext(home.title.get(currentPosition));
			}
			else
			{
				setext(home.title.get(currentPosition));
			}
		}
		
		if(v==favouriteButton)
		{
			
			// Favourites are matched against categoryText's text. favourited is set afresh on each
			// press, so a delete dialog dismissed earlier leaves no stale flag.
			favourited = false;
			if(home.favlist.size()>0)
			{
				
		  for(int i=0;i<home.favlist.size();i++)
		   {
   		   // Any match sets the flag. The loop keeps running, so a duplicate entry changes
   		   // nothing.
   		   if(categoryText.getText().toString().equals(home.favlist.get(i)))
   		   {
   		       favourited = true;				   
   			   // The in-memory list and the database are only updated when the dialog's OK is
   			   // pressed.
   		   }	
		   }
		  if(favourited)
          {	
		  		AlertDialog.Builder alertbox1 = new AlertDialog.Builder(this);
	 			alertbox1.setMessage("Item is Deleted");
	 			alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener() 
	 			{
	 				@Override
	 	            public void onClick(DialogInterface dialog, int which) 
	 				{
	 					// A second argument of 0 removes the title from the database. The list
	 					// remove then drops only the first equal title.
	 					detailScreen.updateFavList(categoryText.getText().toString(),0);
	 					home.favlist.remove(categoryText.getText().toString());
	 					favouriteButton.setBackgroundResource(R.drawable.favouritesgrey);
	 					favourited=false;
                   }
	 			});
	 			alertbox1.show();
          }
          else
          {
        	  AlertDialog.Builder alertbox2 = new AlertDialog.Builder(this);
 			 alertbox2.setMessage("Added to Favourites");
 			 alertbox2.setPositiveButton("OK", new DialogInterface.OnClickListener()
 			 {
 				@Override
 				public void onClick(DialogInterface dialog, int which)
 				{
				// A second argument of 1 adds the title to the database, and the title is appended
				// to home.favlist to match.
				detailScreen.updateFavList(categoryText.getText().toString(),1);
				home.favlist.add(String.valueOf(categoryText.getText()));
				favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
 				}
			});
 			
 			alertbox2.show();
          }
		  }
			else
			{
			 // With an empty favourites list nothing can match, so this path always adds. It
			 // differs from the branch above only in using a neutral button.
			 AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
   			 alertbox.setMessage("Added to Favourites");
   			 alertbox.setNeutralButton("OK", new DialogInterface.OnClickListener()
   			 {
   				@Override
   				public void onClick(DialogInterface dialog, int which)
   				{
   				detailScreen.updateFavList(categoryText.getText().toString(),1);
   				home.favlist.add(String.valueOf(categoryText.getText()));
   				favouriteButton.setBackgroundResource(R.drawable.favouritesyellow);
   				}
   			});
   			alertbox.show();
			}
		  
	}
		
		if(v==facebookButton)   //Facebook
        {
			
			// Shares the definition text (meaningText), not the title.
			NetworkAccessibility.postToFacebook(meaningText.getText().toString(), this, uiHelper);
        }
		if(v==twitterButton)   //twitter
        {
     		NetworkAccessibility.postToTwitter(meaningText.getText().toString(), this);
	}
		if(v==increaseSizeButton)
		{
			// Because both sizes move together, the || test acts as one bound: from 15, ten
			// presses reach 25 and further presses change nothing.
			if(meaningSize<25 || categorySize<25)
			{
			meaningSize++;
			categorySize++;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}
		if(v==decreaseSizeButton)
		{
			// In the same way, five presses from 15 reach 10, the lower bound.
			if(meaningSize>10 || categorySize>10)
			{
			meaningSize--;
			categorySize--;
			}
			meaningText.setTextSize(meaningSize);
			categoryText.setTextSize(categorySize);
		}
		
	}
	
	 
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{   
		// BACK finishes this screen and starts a new home, since home is no longer in the back
		// stack.
		if(keyCode == KeyEvent.KEYCODE_BACK) 
	   {
			finish();
			startActivity(new Intent(this, home.class));
	        return true;
	    } 
	    return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	  public void onResume() {
	      super.onResume();
	      // Each lifecycle callback is passed to uiHelper, so the helper given to postToFacebook
	      // follows this activity's state and results.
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

}
