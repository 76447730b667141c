/*
 * Shows a splash layout, sets the ad network's base URL and starts its session, then opens home
 * after a two-second timer while staying in the back stack. Once home has set Splash_Flage, the
 * next resume finishes the splash instead of showing it again.
 */
package com.obroLio.Psychiatry_Glossary;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.jv.adnetwork.data.DataManager;
import com.jv.adnetwork.data.RMADataManager;
import com.jv.adnetwork.data.SessionDataManager;

public class index extends AdmobActivity 
{

	private static final String BASE_URL = "http://manage.letscrosspromote.com/api/";

	private static final String APP_ID = "YOUR_APP_ID";

	private static final String SIGNATURE = "YOUR_APP_SIGNATURE";
	
	/**
	 * The total and the interval are both 2000 ms, so onTick does no work and only onFinish
	 * matters.
	 */
	MyCount splashTimer = new MyCount(2000, 2000);	
	
	static int Splash_Flage;
	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		DataManager.getInstance().setBaseUrl(BASE_URL);
		SessionDataManager.getInstance().startSession(APP_ID, SIGNATURE);		
		
		splashTimer.start();		
	}

   
	@Override
	protected void onResume() 
	{		
		super.onResume();
		
		RMADataManager.getInstance().rateApplication();
		// Splash_Flage is cleared before finishing, so a later launch of the splash is not closed
		// at once.
		if(Splash_Flage==1)
		{
			Splash_Flage=0;
			finish();
		}
	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		// Cancelling stops onFinish from opening home after the user has left.
		splashTimer.cancel();
		finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		RMADataManager.getInstance().invalidate();
	}
	
	public class MyCount extends CountDownTimer 
	{		
	public MyCount(long millisInFuture, long countDownInterval) 
	{
		super(millisInFuture, countDownInterval);
		
	}

	@Override
	public void onFinish() 
	{
		startActivity(new Intent(index.this, home.class));
	
	}

	@Override
	public void onTick(long millisUntilFinished) 
	{
	}
}
}
