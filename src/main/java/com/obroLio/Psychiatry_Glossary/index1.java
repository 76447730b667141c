/*
 * Info screen that loads the raw resource named info into a text view. Both its back button and
 * the BACK key finish it and start a new home, since home finished itself when it opened this
 * screen.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class index1 extends Activity 
{
	ImageButton backButton;
	private TextView helptext;
	private static final String DEBUG_TAG = null;
	
	public void initControls(){
		backButton=(ImageButton)findViewById(R.id.ImageButton01);
		helptext = (TextView)findViewById(R.id.textView1);		
	}
	
	protected void onCreate(Bundle savedInstanceState) 
	{
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.index);
		 
		 initControls();
		 
		 backButton.setOnClickListener(new View.OnClickListener()
		    {

			@Override
			public void onClick(View v) 
			{
				finish();
				startActivity(new Intent(index1.this, home.class));
			}
		 	    });
		 
		//Getting the resource id which is then mapped to a input stream through openRawResource
	    // -- we then call a helper function to translate our stream into a string we can display in the TextView
		int resource_id = getResources().getIdentifier("info", "raw", "com.obroLio.Psychiatry_Glossary");
		InputStream is = getResources().openRawResource(resource_id);;
		// On an IOException the failure is logged and the text view keeps the text from its
		// layout.
		try {
			
			String myText = InputStreamToString(is);
			helptext.setText(myText);
			
		} 
		
		catch (IOException e) {Log.e(DEBUG_TAG, "InputStreamToString failure", e);}

	}
	
	/**
	 * Reads line by line until readLine returns null and appends a newline after each line, so the
	 * result ends with a newline even if the file does not. Both streams are closed before
	 * returning.
	 */
	private String InputStreamToString(InputStream is) throws IOException 
	{
		StringBuffer sb = new StringBuffer();
		DataInputStream ds = new DataInputStream(is);
		
		String nextline = "";
		while ((nextline = ds.readLine()) != null)
		{
			sb.append(nextline + "\n");
		}
		ds.close();
		is.close();
		
		return sb.toString();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{   
		// Returning true consumes BACK, so the default finish-only handling does not also run.
		if(keyCode == KeyEvent.KEYCODE_BACK) 
	   {
			finish();
			startActivity(new Intent(this, home.class));
	        return true;
	    } 
	    return super.onKeyDown(keyCode, event);
	}

}
