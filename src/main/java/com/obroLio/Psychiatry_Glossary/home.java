/*
 * Serves as the main menu. On creation it makes sure the glossary database exists, opens it, fills
 * the static lists below from it, and then closes it. Each navigation button finishes this screen
 * before starting its target, so those screens come back by starting a new home, which runs the
 * loading again. Setting index.Splash_Flage lets the splash screen close itself when it returns to
 * the front. The recommend button sends a mail only when a network is found, and the more-apps
 * button shows a panel inside the page layout.
 */
package com.obroLio.Psychiatry_Glossary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.jv.adnetwork.data.MoreAppsDataManager;

import java.util.ArrayList;

public class home extends AdmobActivity  implements View.OnClickListener
{
	Button bynameButton,randomButton,favouriteButton,historyButton,searchButton,recommendButton,moreAppsButton;
	ImageButton infoButton;
	RelativeLayout relativeLayout;
	
	public static int flag;
	
	/**
	 * random reads title and text at the same index, so the two lists must stay parallel and equal
	 * in length. favlist holds titles that are compared against the title on screen.
	 */
	public static ArrayList<String> title=new ArrayList<String>();
	public static ArrayList<String> text=new ArrayList<String>();
	public static ArrayList<String> favlist=new ArrayList<String>();
	/**
	 * history, date and time are appended together, one entry each per viewed term, so index i in
	 * all three describes the same view.
	 */
	public static ArrayList<String> history=new ArrayList<String>();
	public static ArrayList<String> date=new ArrayList<String>();
	public static ArrayList<String> time=new ArrayList<String>();
	public static ArrayList<String> searchtitle=new ArrayList<String>();
	public static ArrayList<String> searchcontent=new ArrayList<String>();
	        
	glossarydb glossaryDb;
	
	public void initControls(){
	bynameButton=(Button)findViewById(R.id.Button01);
	randomButton=(Button)findViewById(R.id.Button02);
	favouriteButton=(Button)findViewById(R.id.Button03);
	historyButton=(Button)findViewById(R.id.Button04);
	searchButton=(Button)findViewById(R.id.Button05);
	recommendButton=(Button)findViewById(R.id.Button06);
	infoButton=(ImageButton)findViewById(R.id.ImageButton07);
	moreAppsButton=(Button)findViewById(R.id.Button08);
	
	relativeLayout=(RelativeLayout)findViewById(R.id.homePage);
	
	glossaryDb = new glossarydb(this);

	}  
	
@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        initControls();
        
        // index.onResume finishes the splash when this is 1, so the splash is not shown again once
        // this screen closes.
        index.Splash_Flage=1;
        
        bynameButton.setOnClickListener(this);
        randomButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        historyButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        recommendButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        
 
        
        try {
        	
			// createDataBase must come before openDataBase. Any exception from either is rethrown
			// as an Error, so startup does not go on to the queries below.
			glossaryDb.createDataBase();
			glossaryDb.openDataBase();
			
			} catch (Exception e) {
	        throw new Error("Unable to create database or open ");
	         }
        
        // The retrieve calls need the database opened above, and close comes only after the last
        // of them.
        glossaryDb.retrievefortitle();
        glossaryDb.retrievefortext();
        
        glossaryDb.retrieveFavList();

        glossaryDb.close();
       
    }

@Override
public void onClick(View v) 
{
	// Each branch calls finish before startActivity. The new screen still starts, and home leaves
	// the back stack.
	if(v==bynameButton)   //By Name
		{
		finish();
		startActivity(new Intent(this, byname.class));
		}
	
	if(v==randomButton)  //Random
		{
		finish();
		startActivity(new Intent(this, random.class));
		}

	if(v==favouriteButton)  //Favourite
		{
		finish();
		startActivity(new Intent(this, fev.class));
		}
	if(v==historyButton)  //History
		{
		finish();
		startActivity(new Intent(this, history.class));
		}
	if(v==searchButton)  //Search
		{
		finish();
		startActivity(new Intent(this, search.class));
		}
	if(v==recommendButton)  //Recommend
		{
		
		
		 ConnectivityManager connManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		 // The share intent is built only when NetworkAccessibility reports a connection.
		 // Otherwise it shows its own message and nothing is sent.
		 if(NetworkAccessibility.isNetworkAvailable(connManager))
      	  {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        // An empty recipient array leaves the address for the user to fill in inside the mail app.
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Psychiatry Glossary");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I am using Psychiatry Glossary Application "+getString(R.string.play_store_link));
        try
        {
            // If no app can handle the chooser, the ActivityNotFoundException is only logged and
            // the screen stays as it is.
            startActivity(Intent.createChooser(emailIntent, "Send Mail..."));
        } catch (ActivityNotFoundException ex) 
            {
            	 Log.v("BBUtils","Exception while sending email. " + ex);
            }
      	  }
		 else
		 {
      		  NetworkAccessibility.networkAccessMessage(this);
      	  }
        }
	if(v==infoButton)  //Info
	{
		finish();
		startActivity(new Intent(this, index1.class));		
	}
	if(v==moreAppsButton)
	{
		MoreAppsDataManager.getInstance().showMoreApps(relativeLayout);
	}
}

@Override
public void onBackPressed() {
	// Default back handling finishes home. If the splash is still below it, the splash comes to
	// the front, where Splash_Flage makes it finish too.
	super.onBackPressed();
}

@Override
protected void onPause() {
	super.onPause();
	MoreAppsDataManager.getInstance().invalidate();
}

@Override
protected void onStop() {
	super.onStop();
	MoreAppsDataManager.getInstance().invalidate(false);
}
}
