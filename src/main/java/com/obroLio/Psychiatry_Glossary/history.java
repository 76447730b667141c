/*
 * Lists the search history held in the static lists home.history, home.date and home.time. Row i
 * shows entry i of each list, so the three lists must have the same length. The adapter's own list
 * holds only placeholder objects, one per history entry, so it sets the number of rows while
 * getView reads the real text from home. Tapping a row loads that term into glossarydb's static
 * history fields and then starts history1. The clear button empties all three lists after a
 * confirmation dialog.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class history extends Activity {
  /**
   * This list is static and is cleared in initControls, so each onCreate rebuilds the placeholders
   * from scratch.
   */
  static public List<Object> listitem=new ArrayList<Object>();
  ListView listView;
  ImageButton clearButton,homeButton;
  glossarydb glossaryDb;
  public void initControls()
  {
	  	listView = (ListView) findViewById(R.id.ListView01);
		clearButton=(ImageButton)findViewById(R.id.ImageButton01);
		homeButton=(ImageButton)findViewById(R.id.ImageButton02);
		listitem.clear();
		glossaryDb=new glossarydb(this);
  }
	
	private ListitemAdapter adapter = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history);
		initControls();
		// setup the adapter
		
		for(int i=0;i<home.history.size();i++){
		// Only the count of these objects matters: one placeholder gives one row.
		listitem.add(new Object());}
		adapter = new ListitemAdapter(
				listitem);
		listView.setAdapter(adapter);
		// The clear button is hidden only when the history is empty at the moment the screen is
		// created.
		if(home.history.size()==0)
		{
			clearButton.setVisibility(View.INVISIBLE);}
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertbox1 = new AlertDialog.Builder(
						history.this);
				alertbox1.setMessage("Permission For Clear Item");
				alertbox1.setPositiveButton("Clear",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Removing the adapter first empties the list view before the
								// history data is cleared. date and time are cleared with it,
								// so they stay index-aligned with history.
								listView.setAdapter(null);
								home.history.clear();
								home.date.clear();
								home.time.clear();
							}
						});
				alertbox1.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Do nothing
							}
						});
				alertbox1.show();
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Rows map one to one onto home.history, so the clicked position indexes it
				// directly.
				String str = home.history.get(position);
				// Loads the entry into glossarydb.historyCategory and historyMeaning before history1
				// starts, because history1 reads them in onCreate.
				glossaryDb.openDataBase();
				glossaryDb.retriveforhistory(str);
				glossaryDb.close();
				finish();
				Intent intent = new Intent(history.this, history1.class);
				startActivity(intent);
				
			}
		});
		homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				Intent i=new Intent(history.this,home.class);
				startActivity(i);
				
			}
		});
	}
	public class ListitemAdapter extends ArrayAdapter<Object> {
		ViewHolder holder;

		public ListitemAdapter(List<Object> listitem) {
			super(history.this, android.R.layout.simple_list_item_1,
					listitem);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// Each row uses the list_tech1 layout, whose three text views show the term, date and
			// time.
			View item = inflater.inflate(R.layout.list_tech1, null);

			// Get the holder
			holder = new ViewHolder();
			holder.historyText = (TextView) item
					.findViewById(R.id.TextView01);
			holder.dateText = (TextView) item
					.findViewById(R.id.TextView02);
			holder.timeText = (TextView) item
					.findViewById(R.id.TextView03);
			item.setTag(holder);
			// Names of 34 characters or more are cut to their first 29 characters plus "...". For
			// example, a 40-character name shows as 32 characters.
			if(home.history.get(position).length()<34)		
			{
				holder.historyText.setText(home.history.get(position));
			}
			else
			{
				holder.historyText.setText(home.history.get(position).substring(0,29)+"...");
			}
			// Reads the same position from home.date and home.time, which relies on those lists
			// lining up with home.history.
			holder.dateText.setText(home.date.get(position));
			holder.timeText.setText(home.time.get(position));
		
			return item;
		}

		private class ViewHolder {
			TextView historyText;
			TextView dateText;
			TextView timeText;
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		
			if( keyCode == KeyEvent.KEYCODE_BACK )
			{
				// The back key acts like the home button and starts home. Other keys go to the
				// default handling.
				finish();
				Intent i=new Intent(this,home.class);
				startActivity(i);
				ret = true;
			}
		
		else
		{
			ret = super.onKeyDown( keyCode, event );
		}
		return ret;
	}
	
}
