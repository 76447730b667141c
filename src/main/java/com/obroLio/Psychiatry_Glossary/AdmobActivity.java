/*
 * Passes this activity to the ad network's ContextHolder singleton when it is created and again
 * each time it resumes.
 */
package com.obroLio.Psychiatry_Glossary;

import android.app.Activity;
import android.os.Bundle;

import com.jv.adnetwork.data.ContextHolder;

public class AdmobActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ContextHolder.getInstance().setContext(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ContextHolder.getInstance().setContext(this);
	}
}
