/*
 * List screen of all glossary titles, driven by static lists on home. onCreate sorts home.title in
 * place and fills listitem with one placeholder per title, so the adapter uses only positions and
 * reads each row's text from home.title. Tapping a title logs it with date and time into
 * home.history, date and time, and loads its details via glossarydb. It then records the position
 * in selectedPosition and replaces this screen with byname2. The search button runs a database
 * title search into home.searchtitle and swaps in a second adapter over those results.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class byname extends Activity{
	ImageButton backButton ,ibsearch ; 
	EditText searchText;
		ListView listView;
		int textlength = 0;
		glossarydb glossaryDb;
		private ListitemAdapter adapter = null;
		private ListitemAdapter1 searchAdapter = null;
		/**
		 * Static placeholder lists: only their sizes matter, since the adapters take each row's
		 * text from home.title or home.searchtitle at the same position.
		 */
		public static  List<Object> listitem =new  ArrayList<Object>();
		public static  List<Object> listitem1 =new  ArrayList<Object>();
		private ArrayList<String> arr_sort= new ArrayList<String>();
		/**
		 * Index into the sorted home.title of the entry opened last; byname2 starts its next and
		 * previous stepping from it.
		 */
		static int selectedPosition;

		public void initcontrols() {
			glossaryDb = new glossarydb(this);
			searchText= (EditText) findViewById(R.id.EditText01);
			backButton = (ImageButton) findViewById(R.id.ImageButton01);
			listView = (ListView) findViewById(R.id.ListView01);
			ibsearch =(ImageButton) findViewById(R.id.ImageButton02);
			
			// Cleared because the list is static and would otherwise keep the placeholders from an
			// earlier visit, doubling the rows.
			listitem.clear();
		}
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);

			setContentView(R.layout.byname);
			initcontrols();
			this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			// One placeholder per title; the sort that follows runs before the adapter renders, so
			// row positions follow the sorted order.
			for (int i = 0; i <= home.title.size() - 1; i++) {
				listitem.add(new Object());
			}

			Collections.sort(home.title);

			adapter = new ListitemAdapter(listitem);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, final View view,
						int position, long id) {
					// Positions match home.title directly here because this adapter is backed by
					// it.
					selectedPosition= position;
						home.history.add(home.title.get(position));
						home.date.add(getdate());
						home.time.add(gettime());
						String titleName = home.title.get(position);
						glossaryDb.openDataBase();
						// byname2 reads glossarydb.bynameCategory and bynameMeaning in onCreate, so this
						// lookup must finish before that activity starts.
						glossaryDb.retrivebyname2(titleName);
						glossaryDb.close();
						// Finishing before starting byname2 keeps this screen off the back stack;
						// byname2 returns by starting a new byname.
						finish();
						startActivity(new Intent(byname.this, byname2.class));
					}
				
				});
			backButton.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View v) {
					finish();
					startActivity(new Intent(byname.this, home.class));
				}
			});
			ibsearch.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(searchText.getText().length() == 0){
						Collections.sort(home.title);
						AlertDialog.Builder alertbox = new AlertDialog.Builder(byname.this);
						alertbox.setMessage("No Item To Search");
						alertbox.setNeutralButton("OK",new DialogInterface.OnClickListener() {							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
							}
						});
						alertbox.show();
					}
					else{
	    				String text = String.valueOf(searchText.getText());
	    				glossaryDb.openDataBase();
	    				// Passed as typed: glossarydb binds it as a query parameter.
	    				glossaryDb.retrivesearchtitle(text);
	    				glossaryDb.close();
	    				// An empty home.searchtitle after the query means no match, and the
	    				// current list and listener are left as they were.
	    				if(!home.searchtitle.isEmpty()){
	    					// The list is detached first and listitem1 is rebuilt to searchtitle's
	    					// size, so the new adapter's count matches the results.
	    					listView.setAdapter(null);
	    					byname.listitem1.clear();
	    					for (int i = 0; i <= home.searchtitle.size() - 1; i++) {
								byname.listitem1.add(new Object());
							}
	    					searchAdapter = new ListitemAdapter1(listitem1);
							listView.setAdapter(searchAdapter);
							
							// Replaces the full-list listener, since positions now refer to
							// home.searchtitle.
							listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent, final View view,
										int position, long id) {
										// Search rows are mapped back to their index in home.title
										// so byname2's next and previous step through the full
										// list. indexOf gives -1 for an absent title and the first
										// index for a repeated one.
										selectedPosition = home.title.indexOf(home.searchtitle.get(position));
										home.history.add(home.searchtitle.get(position));
										home.date.add(getdate());
										home.time.add(gettime());
										String titleName = home.searchtitle.get(position);
										glossaryDb.openDataBase();
										glossaryDb.retrivebyname2(titleName);
										glossaryDb.close();
										finish();
										Intent intent = new Intent(byname.this, byname2.class);
										startActivity(intent);
								}
							});
	    				}
	    				else
	    				{
	    					AlertDialog.Builder alertbox = new AlertDialog.Builder(byname.this);
	    					alertbox.setMessage("No Search Result Found");
	    	    			alertbox.setNeutralButton("OK",new DialogInterface.OnClickListener() {
	    	    				public void onClick(DialogInterface dialog, int which) {
	    						Collections.sort(home.title);	
	    	    					
	    							
	    	    				}
	    	    			});
	    	    			alertbox.show();
	    				}
	    			}
					
				}
			});	
		}
		/**
		 * Adapter over placeholders. getView inflates a fresh list_tech row on each call, ignoring
		 * convertView, and shows home.title at that position. Titles of 34 or more characters are
		 * cut to their first 29 plus "...", so a 40-character title shows 32 characters.
		 */
		public class ListitemAdapter extends ArrayAdapter<Object> {

			public ListitemAdapter(List<Object> items) {

				super(byname.this, android.R.layout.simple_list_item_1, items);
			}

			private class ViewHolder {
				TextView txt;
				
			}
			ViewHolder holder;
			/* (non-Javadoc)
			 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
			 */
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
						
				View view = getLayoutInflater()
						.inflate(R.layout.list_tech, null);
					
					holder = new ViewHolder();

					holder.txt = (TextView) view.findViewById(R.id.TextView01);

					view.setTag(holder);
					if (home.title.get(position).length() < 34) {
						holder.txt.setText(home.title.get(position));
					} else {
						holder.txt.setText(home.title.get(position).substring(
								0, 29)
								+ "...");
					}
					holder.txt.setTypeface(null, Typeface.BOLD);
								
			

				return view;
			}

		}
		
		/**
		 * Same as ListitemAdapter but reads from home.searchtitle, which must stay the same size
		 * as listitem1 while it is shown.
		 */
		public class ListitemAdapter1 extends ArrayAdapter<Object> {

			public ListitemAdapter1(List<Object> items) {

				super(byname.this, android.R.layout.simple_list_item_1, items);
			}

			private class ViewHolder {
				TextView txt1;
				
			}
			ViewHolder holder1;
			/* (non-Javadoc)
			 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
			 */
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
						
				View view = getLayoutInflater()
						.inflate(R.layout.list_tech, null);
					
					holder1 = new ViewHolder();

					holder1.txt1 = (TextView) view.findViewById(R.id.TextView01);

					view.setTag(holder1);
					if (home.searchtitle.get(position).length() < 34) {
						holder1.txt1.setText(home.searchtitle.get(position));
					} else {
						holder1.txt1.setText(home.searchtitle.get(position).substring(
								0, 29)
								+ "...");
					}
					holder1.txt1.setTypeface(null, Typeface.BOLD);
								
			

				return view;
			}

		}
		/**
		 * Time in 24-hour HH:mm:ss form in the default time zone, stored in home.time beside each
		 * history entry.
		 */
		public static String gettime() {

			SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
			Date now = new Date();
			String strTime = sdfTime.format(now);

			return strTime;

		}
		/**
		 * Date as day/month/four-digit year, stored in home.date beside each history entry.
		 */
		public static String getdate() {

			SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");
			Date now = new Date();
			String strDate = sdfDate.format(now);

			return strDate;

		}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {

			// Back finishes this screen and starts a new home screen instead of the default pop.
			if (keyCode == KeyEvent.KEYCODE_BACK) {

				finish();
				startActivity(new Intent(byname.this, home.class));
				return true;
			}

			return super.onKeyDown(keyCode, event);

		}
	}
