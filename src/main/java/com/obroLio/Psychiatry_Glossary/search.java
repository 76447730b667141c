/*
 * Takes a query and runs either a title search or a content search through glossarydb, opening the
 * database just for that query and closing it straight after. An empty query or an empty result
 * shows an alert and keeps the user here. Otherwise this screen finishes and opens search1 for
 * titles or search3 for content. The static et and searchedByTitle outlast this screen so the next
 * screens can read them, and back, by button or key, starts a new home.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public class search extends Activity
{
    /**
     * et is static so search1 can show the query in its header. searchedByTitle records which kind
     * of search ran last: true for title, false for content.
     */
    public static EditText et;
    public static boolean searchedByTitle=false;
    ImageButton titleSearchButton,contentSearchButton,backButton;
    glossarydb glossaryDb;
    
    public void initControls()
    {
    	et=(EditText)findViewById(R.id.EditText01);
    	titleSearchButton=(ImageButton)findViewById(R.id.ImageButton02);
        contentSearchButton=(ImageButton)findViewById(R.id.ImageButton03);
        backButton=(ImageButton)findViewById(R.id.ImageButton01);
        glossaryDb = new glossarydb(this); 
    }
    
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.search);
           
            initControls();
            
            titleSearchButton.setOnClickListener(new View.OnClickListener()
            {
				@Override
				public void onClick(View v) 
				{
					// searchedByTitle is set before the input is checked, so it changes even when the
					// query is empty.
					searchedByTitle=true;
					String se=String.valueOf(et.getText());
  
	      		// Only a zero length is refused. A query made only of spaces has a length above
	      		// zero and goes to the database.
	      		if(se.length()==0)
	      		{
	      			AlertDialog.Builder alertbox1 = new AlertDialog.Builder(search.this);
		     		alertbox1.setMessage("Please Enter valid Data");
		     		
		     		alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		     		{
		     					@Override
					            public void onClick(DialogInterface dialog, int which) 
		     					{
				                   	// The positive button closes the dialog by itself, so
				                   	// returning leaves the user on this screen to edit the query.
				                   	return;
				                }
		     		});
		     		alertbox1.show();
	        		}
	      		else
	      		{
	      			// Open, query and close run in this order on each press, and the count check
	      			// below runs only after close.
	      			glossaryDb.openDataBase();
	      			// Passed as typed: glossarydb binds it as a query parameter.
	      			glossaryDb.retrivesearchtitle(se);
	      			glossaryDb.close();
	      			
	      			// A zero count keeps this screen open with an alert. Any other count finishes
	      			// it and moves on.
	      			if(glossarydb.c.getCount()==0)
	      			{
	      				AlertDialog.Builder alertbox1 = new AlertDialog.Builder(search.this);
		 		    	alertbox1.setMessage("No Record Found");
		 		    	alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener() 
		 		    	{
		 		    				@Override
		 		    	            public void onClick(DialogInterface dialog, int which) 
		 		    				{
		 		    					return;
		 		                   	}
		 		    	});
		 		    	alertbox1.show();
	      			}
	      			else
	      			{
	      				// finish runs first so this screen leaves the back stack. search1 comes
	      				// back here by starting a new search.
	      				finish();
	      				startActivity(new Intent(search.this, search1.class));
	      			}
	      			
	      		}
	     		}
            });
            
            contentSearchButton.setOnClickListener(new View.OnClickListener() 
            {
                @Override
                 public void onClick(View v) 
                {
                	searchedByTitle=false;
                	String se=String.valueOf(et.getText());
          		
  		      		if(se.length()==0)
  		      		{
  		      			AlertDialog.Builder alertbox1 = new AlertDialog.Builder(search.this);
  			     		alertbox1.setMessage("Please Enter valid Data");
  			     		
  			     		alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener() 
  			     		{
  			     					@Override
  						            public void onClick(DialogInterface dialog, int which) 
  			     					{
  					                   	return;
  					                }
  			     		});
  			     		alertbox1.show();
  		        		}
  		      		else
  		      		{
  		      			glossaryDb.openDataBase();
	      				// Content search uses the same order of calls but leads to search3 instead
	      				// of search1.
	      				glossaryDb.retrivesearchcontent(se);
		      			glossaryDb.close();
		      			
		      			if(glossarydb.c.getCount()==0)
		      			{
		      				AlertDialog.Builder alertbox1 = new AlertDialog.Builder(search.this);
			 		    	alertbox1.setMessage("No Record Found");
			 		    	alertbox1.setPositiveButton("OK", new DialogInterface.OnClickListener() 
			 		    	{
			 		    				@Override
			 		    	            public void onClick(DialogInterface dialog, int which) 
			 		    				{
			 		    					return;
			 		                   	}
			 		    	});
			 		    	
			 		    	alertbox1.show();
		      			}
		      			else
		      			{
		      				finish();
		      				startActivity(new Intent(search.this, search3.class));
		      			}
  		      			
  		      		}
  		     		}                	
                });
            // Back goes to a new home because home finished itself when it opened this screen.
            backButton.setOnClickListener(new View.OnClickListener()
            {

				@Override
				public void onClick(View v) 
				{
					finish();
					startActivity(new Intent(search.this, home.class));
				}
            	
            });
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {   
        // BACK is consumed and handled the same way as the back button.
        if(keyCode == KeyEvent.KEYCODE_BACK) 
       {
    		finish();
    		startActivity(new Intent(this, home.class));
            return true;
        } 
        return super.onKeyDown(keyCode, event);
    }
    
}
