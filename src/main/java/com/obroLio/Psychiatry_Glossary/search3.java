/*
 * Lists search results held in home.searchtitle and home.searchcontent and opens the chosen entry.
 * onCreate refills the static listitem with one placeholder per content row, so the adapter's row
 * count follows home.searchcontent while getView reads the real text by position from both home
 * lists. Picking a row logs the title with date and time in home's history lists, looks it up
 * through glossarydb and hands over to search2; Back, by button or key, returns to search.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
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

public class search3 extends Activity {

	glossarydb db;
	ImageButton backButton;
	/**
	 * Holds only placeholders, so its size alone sets how many rows appear; being static, it is
	 * cleared in initControls before each refill so rows don't pile up across visits.
	 */
	public static List<Object> listitem = new ArrayList<Object>();
	private ListitemAdapter listAdapter = null;
	ListView listviewsearchcontent;
	TextView txtsearch;

	public void initControls() 
	{
		backButton = (ImageButton) findViewById(R.id.ImageButton01);
		listviewsearchcontent = (ListView) findViewById(R.id.ListView01);
		db = new glossarydb(this);
		listitem.clear();
		txtsearch = (TextView) findViewById(R.id.TextView01);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.search3);
		initControls();

		txtsearch.setText("Search (" + search.et.getText().toString() + ")");

		for (int j = 0; j < home.searchcontent.size(); j++) 
		{
			listitem.add(new Object());
		}

		listAdapter = new ListitemAdapter(listitem);
		listviewsearchcontent.setAdapter(listAdapter);

		backButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myintent = new Intent(search3.this, search.class);
				finish();
				startActivity(myintent);
			}
		});

		listviewsearchcontent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The row position indexes home.searchtitle directly, the same list getView draws
				// each row's title from.
				String strTitle = home.searchtitle.get(position);
				
				home.history.add(strTitle);
				home.date.add(byname.getdate());
				home.time.add(byname.gettime());
				
				// The lookup runs and the database closes before search2 starts, since search2
				// fills its screen from glossarydb.searchCategory and searchMeaning.
				db.openDataBase();
				db.retrivesearch(strTitle);
				db.close();								
				Intent i = new Intent(search3.this, search2.class);
				finish();
				startActivity(i);
			}
		});
	}

	public class ListitemAdapter extends ArrayAdapter<Object> {

		ViewHolder holder;

		public ListitemAdapter(List<Object> objects) {
			super(search3.this, android.R.layout.simple_list_item_1, objects);

		}

		public View getView(int position, View view, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// A fresh row is inflated on every call; the view passed in is not reused.
			view = inflater.inflate(R.layout.list_search, null);


			holder = new ViewHolder();
			holder.txt = (TextView) view.findViewById(R.id.TextView01);
			holder.txt1 = (TextView) view.findViewById(R.id.TextView02);

			view.setTag(holder);

			// Titles of 32 characters or more are cut to their first 27 plus an ellipsis, so a
			// 40-character title shows as 30 characters.
			if (home.searchtitle.get(position).length() < 32) 
			{
				holder.txt.setText(home.searchtitle.get(position));
			} 
			else 
			{
				holder.txt.setText(home.searchtitle.get(position).substring(0, 27) + "...");
			}
			holder.txt1.setText(home.searchcontent.get(position));

			return view;
		}

		private class ViewHolder {
			TextView txt;
			TextView txt1;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventProcessed = false;
		// Hardware Back matches the back button: finish first, then open search.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent myintent = new Intent(search3.this, search.class);
			finish();
			startActivity(myintent);
			eventProcessed = true;
		} else {
			eventProcessed = super.onKeyDown(keyCode, event);
		}
		return eventProcessed;
	}

}
