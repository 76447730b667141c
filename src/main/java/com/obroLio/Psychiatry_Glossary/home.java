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

/**
 * Main menu. It loads glossary titles, texts and favourites into static lists that the other
 * screens read.
 */
public class home extends AdmobActivity  implements View.OnClickListener
{
	Button ib1,ib2,ib3,ib4,ib5,ib6,ib8;
	ImageButton ib7;
	RelativeLayout relativeLayout;
	
	public static int flag;
	
	/**
	 * These lists are shared across screens. Random reads text at the same index as title, so the
	 * two are kept parallel by index.
	 */
	public static ArrayList<String> title=new ArrayList<String>();
	public static ArrayList<String> text=new ArrayList<String>();
	public static ArrayList<String> favlist=new ArrayList<String>();
	/**
	 * history, date and time are always appended together, so index i in each describes the same
	 * view.
	 */
	public static ArrayList<String> history=new ArrayList<String>();
	public static ArrayList<String> date=new ArrayList<String>();
	public static ArrayList<String> time=new ArrayList<String>();
	public static ArrayList<String> searchtitle=new ArrayList<String>();
	public static ArrayList<String> searchcontent=new ArrayList<String>();
	        
	glossarydb glossaryDb;
	
	public void initControls(){
	ib1=(Button)findViewById(R.id.Button01);
	ib2=(Button)findViewById(R.id.Button02);
	ib3=(Button)findViewById(R.id.Button03);
	ib4=(Button)findViewById(R.id.Button04);
	ib5=(Button)findViewById(R.id.Button05);
	ib6=(Button)findViewById(R.id.Button06);
	ib7=(ImageButton)findViewById(R.id.ImageButton07);
	ib8=(Button)findViewById(R.id.Button08);
	
	relativeLayout=(RelativeLayout)findViewById(R.id.homePage);
	
	glossaryDb = new glossarydb(this);

	}  
	
@Override
    public void onCreate(Bundle savedInstanceState) 
	{
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        initControls();
        
        // Tells the splash screen to finish itself on its next resume, so Back from later screens
        // does not land on it.
        index.Splash_Flage=1;
        
        ib1.setOnClickListener(this);
        ib2.setOnClickListener(this);
        ib3.setOnClickListener(this);
        ib4.setOnClickListener(this);
        ib5.setOnClickListener(this);
        ib6.setOnClickListener(this);
        ib7.setOnClickListener(this);
        ib8.setOnClickListener(this);
        
 
        
        try {
        	
			// The database must be created and opened before the retrieve calls below. If either
			// step fails, an Error stops the app instead of leaving the shared lists empty.
			glossaryDb.createDataBase();
			glossaryDb.openDataBase();
			
			} catch (Exception e) {
	        throw new Error("Unable to create database or open ");
	         }
        
        glossaryDb.retrievefortitle();
        glossaryDb.retrievefortext();
        
        glossaryDb.retrieveFavList();

        // Closed once the lists are filled; later screens open it again as they need it.
        glossaryDb.close();
       
    }

@Override
public void onClick(View v) 
{
	// Each navigation finishes this screen first. The target screens start home again on Back.
	if(v==ib1)   //By Name
		{
		finish();
		startActivity(new Intent(this, byname.class));
		}
	
	if(v==ib2)  //Random
		{
		finish();
		startActivity(new Intent(this, random.class));
		}

	if(v==ib3)  //Favourite
		{
		finish();
		startActivity(new Intent(this, fev.class));
		}
	if(v==ib4)  //History
		{
		finish();
		startActivity(new Intent(this, history.class));
		}
	if(v==ib5)  //Search
		{
		finish();
		startActivity(new Intent(this, search.class));
		}
	if(v==ib6)  //Recommend
		{
		
		
		 // The recommendation mail is only offered when a network is available; otherwise a
		 // message is shown instead.
		 ConnectivityManager connManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		 if(NetworkAccessibility.isNetworkAvailable(connManager))
      	  {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Psychiatry Glossary");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I am using Psychiatry Glossary Application "+getString(R.string.play_store_link));
        try
        {
            startActivity(Intent.createChooser(emailIntent, "Send Mail..."));
        } catch (ActivityNotFoundException ex) 
            {
            	 // If no activity can take the chooser, the exception is only logged and nothing
            	 // is shown.
            	 Log.v("BBUtils","Exception while sending email. " + ex);
            }
      	  }
		 else
		 {
      		  NetworkAccessibility.networkAccessMessage(this);
      	  }
        }
	if(v==ib7)  //Info
	{
		finish();
		startActivity(new Intent(this, index1.class));		
	}
	if(v==ib8)
	{
		MoreAppsDataManager.getInstance().showMoreApps(relativeLayout);
	}
}

@Override
public void onBackPressed() {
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
