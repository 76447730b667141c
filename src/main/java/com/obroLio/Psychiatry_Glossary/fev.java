/*
 * Favourites screen listing home.favlist, which refreshlist sorts in place each time it rebuilds
 * the list. The delete and done buttons toggle flag, and in delete mode each row shows a remove
 * button. Confirming YES clears the database flag through a byname2 instance's updateFavList,
 * drops the item from favlist and rebuilds the list. Tapping a row logs the visit in home.history,
 * date and time, loads the entry via glossarydb.retrivefev and replaces this screen with
 * fevorite2.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import java.util.Collections;
import java.util.List;

public class fev extends Activity {
	ListView favouriteListView;
	/**
	 * Index into the sorted home.favlist of the favourite opened last.
	 */
	static int selectedPosition;
	
	ImageButton backButton, delete ,done ;
	glossarydb glossaryDb;
	/**
	 * True while in delete mode; getView reads it, so the refresh after each toggle shows or hides
	 * every row's remove button.
	 */
	boolean flag=false;
	/**
	 * Created with new only to reach updateFavList; it is not started as an activity here.
	 */
	byname2 detailScreen = new byname2();
	
	/**
	 * Static placeholder list; only its size, kept equal to home.favlist by refreshlist, is used.
	 */
	public static  List<Object> listitem =new  ArrayList<Object>();
	private ListitemAdapter adapter = null;	

	public void initControls()
	{
		 glossaryDb = new glossarydb(this);
		backButton =(ImageButton) findViewById(R.id.ImageButton01);
		favouriteListView = (ListView) findViewById(R.id.ListView01);
		delete =(ImageButton) findViewById(R.id.ImageButton02);
		done =(ImageButton) findViewById(R.id.imageButton1);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fev);
		initControls();

		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				 startActivity(new Intent(fev.this, home.class));
				
			}
		});	
		favouriteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int j, long l) {
				// Row positions index the sorted favlist, because refreshlist sorts it before
				// binding the adapter.
				String titles = home.favlist.get(j);
				selectedPosition = j;
				home.history.add(titles);
				home.date.add(byname.getdate());
				home.time.add(byname.gettime());
				
				glossaryDb.openDataBase();
				glossaryDb.retrivefev(titles);
				glossaryDb.close();
				finish();
				Intent intent = new Intent(fev.this, fevorite2.class);
				startActivity(intent);
												
			}

		});
		
		delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flag = true;
				delete.setVisibility(View.INVISIBLE);
				done.setVisibility(View.VISIBLE);	
				refreshlist();
				
			}
		});
		
		done.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				flag = false;
				done.setVisibility(View.INVISIBLE);
				delete.setVisibility(View.VISIBLE);	
				refreshlist();
				
			}
		});
					
		refreshlist();
		
	}
	
	
	public void refreshlist() {
		 // Cleared and refilled so its size matches favlist after an add or delete; the sort then
		 // fixes the order that getView reads.
		 listitem.clear();		
		for (int i = 0; i < home.favlist.size(); i++) {

			listitem.add(new Object());

		}

		Collections.sort(home.favlist);
		adapter = new ListitemAdapter(listitem);
		favouriteListView.setTextFilterEnabled(true);
		favouriteListView.setAdapter(adapter);

	}
	
	private class ListitemAdapter extends ArrayAdapter<Object> {

		public ListitemAdapter( List<Object> items) {

			super(fev.this,android.R.layout.simple_list_item_1, items);
		}
		private class ViewHolder
		{
			TextView txt;
			ImageButton ib1 , ib2 ;
		}
		ViewHolder holder;
		@Override
		public View getView(final int itemPosition, View convertView, ViewGroup parent) {
			
			View view = getLayoutInflater().inflate(
					R.layout.list_tech, null);
			
			holder = new ViewHolder();
			holder.txt = (TextView) view.findViewById(R.id.TextView01);
			holder.ib1 = (ImageButton) view.findViewById(R.id.ImageButton01);
			holder.ib2 = (ImageButton) view.findViewById(R.id.ImageButton02);
			view.setTag(holder);
			
			// Both modes show the title in bold; delete mode also reveals ib2 and wires its
			// confirm dialog.
			if(flag)
		    {
				holder.txt.setText(home.favlist.get(itemPosition));
				holder.txt.setTypeface(null, Typeface.BOLD);
				holder.ib2.setVisibility(View.VISIBLE);
				holder.ib2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AlertDialog.Builder  alertbox = new AlertDialog.Builder(fev.this);    			
						alertbox.setMessage("Permission For Delete Item");
						alertbox.setPositiveButton("YES",new DialogInterface.OnClickListener() {						 			
							 	public void onClick(DialogInterface dialog, int which) {
							 			// The title is read before remove(int) shifts later items
							 			// down, and the rebuild afterwards keeps each row's
							 			// captured itemPosition pointing at the current favlist.
							 			detailScreen.updateFavList(home.favlist.get(itemPosition),0);
							 			home.favlist.remove(itemPosition);
							 			refreshlist();
							 			
							 	 }	
							}); 
						alertbox.setNegativeButton("NO",new DialogInterface.OnClickListener() {						 			
						 	public void onClick(DialogInterface dialog, int which) {
						 		
						 	}
							});
						alertbox.show();    			  
						
					} 
		    	});
		    }
			else
			{
				holder.txt.setText(home.favlist.get(itemPosition));
				holder.txt.setTypeface(null, Typeface.BOLD);				
			}
		    
			return view;

	}
  }	  
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this screen and starts a new home screen instead of the default pop.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			startActivity(new Intent(fev.this, home.class));
			
			return true;
		}

		return super.onKeyDown(keyCode, event);

	}

}
