/*
 * Lists the entries of home.searchtitle under a header that repeats the query from search.et.
 * listitem gets one placeholder per title only so that the adapter reports the right row count,
 * while getView reads each row's text from home.searchtitle by position. Tapping a row records it
 * in the history lists, runs retrivesearch for that title and opens search2. Back returns to a new
 * search screen.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class search1 extends Activity
{
TextView txtsearch;
ListView ls;
ImageButton backButton;
glossarydb glossaryDb;
public static List<Object> listitem = new ArrayList<Object>();
private ListitemAdapter listAdapter=null;

	public void initControls()
    {
    	ls=(ListView)findViewById(R.id.ListView01);
    	backButton=(ImageButton)findViewById(R.id.ImageButton01);
    	glossaryDb = new glossarydb(this); 
    	// listitem is static, so it is cleared here before refilling; without this, rows would
    	// pile up each time the screen opens.
    	listitem.clear();
    	txtsearch=(TextView)findViewById(R.id.TextView01);
    	
    }
    
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
                super.onCreate(savedInstanceState);
            setContentView(R.layout.search1);
            initControls();
            
            // search.et still refers to the finished search screen's field, so its text is the
            // query just run.
            txtsearch.setText("Search ("+search.et.getText().toString()+")");
           
            for(int i=0;i<home.searchtitle.size();i++)
			{
				listitem.add(new Object());
			}
    	        
            listAdapter = new ListitemAdapter(listitem);
            
            ls.setTextFilterEnabled(true);
	        ls.setAdapter(listAdapter);
	        
	        ls.setOnItemClickListener(new AdapterView.OnItemClickListener() 
			{
			    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
			    {
			    	// position indexes home.searchtitle directly, since listitem is built
			    	// one-for-one from it.
			    	String tit=home.searchtitle.get(position);
			    	home.history.add(tit);
					home.date.add(byname.getdate());
					home.time.add(byname.gettime());
					
			    	// The database is open only around retrivesearch, and search2 is started after
			    	// close.
			    	glossaryDb.openDataBase();
  	      			glossaryDb.retrivesearch(tit);
      				glossaryDb.close();
				    	
			    		finish();
						startActivity(new Intent(search1.this, search2.class));
			    	}
			});

			backButton.setOnClickListener(new View.OnClickListener()
            {

				@Override
				public void onClick(View v) 
				{
					finish();
					// Back starts a new search screen, which points search.et at its own field.
					startActivity(new Intent(search1.this, search.class));
				}
            	
            });
        } 
        
        
        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) 
        {   
            if(keyCode == KeyEvent.KEYCODE_BACK) 
           {
        		finish();
        		startActivity(new Intent(this, search.class));
                return true;
            } 
            return super.onKeyDown(keyCode, event);
        }
        
    	private class ListitemAdapter extends ArrayAdapter<Object> 
    	{
        	ViewHolder holder;
       	 
        	public ListitemAdapter(List<Object> items) 
        	{
        		super(search1.this, android.R.layout.simple_list_item_1, items);
        		
        	}
       	 
    	public View getView(final int position, View convertView, ViewGroup parent) 
    	{
    		View row = getLayoutInflater().inflate(R.layout.list_tech, null);
    	    
    		holder = new ViewHolder();
    		holder.txt=(TextView)row.findViewById(R.id.TextView01);	
    			
    		row.setTag(holder);

 		
			// Titles under 34 characters are shown whole. Longer ones are cut to 29 characters
			// plus "...", so a 40-character title shows as 32 characters.
			if(home.searchtitle.get(position).length()<34)
			{
    			holder.txt.setText(home.searchtitle.get(position));		
			}
			else
			{
				holder.txt.setText(home.searchtitle.get(position).substring(0, 29)+"...");
			}
    		holder.txt.setTypeface(null, Typeface.BOLD);
    		
    		return row;
    		}
   	 
        	private class ViewHolder 
        	{
    			TextView  txt;
    		}
    	}
    	
}
