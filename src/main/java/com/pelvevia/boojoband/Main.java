/*
 * Home screen with nine buttons, each bound to its own click listener object that is handed this
 * activity. The listeners are created as fields when the activity is constructed. The buttons are
 * only looked up after setContentView in onCreate, so the binding must come after those lookups.
 * Orientation is locked to portrait.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Main extends Activity {
	
	private Button searchButton,userButton,resumeButton,askButton,infoButton,simpleButton,campusButton,jobfairButton,moreButton;

	/**
	 * Main.this is the same instance as this here; each listener gets a reference to this
	 * activity.
	 */
	View.OnClickListener searchListener = new MainSearchClickListener(Main.this);
	View.OnClickListener userListener = new MainPersonUserClickListener(Main.this);
	View.OnClickListener resumeListener = new MainPersonResumeClickListener(Main.this);
	View.OnClickListener askListener = new MainJobApplyClickListener(Main.this);
	View.OnClickListener infoListener = new MainInfoIndexClickListener(Main.this);
	View.OnClickListener campusListener = new MainJobCampusClickListener(Main.this);
	View.OnClickListener simpleListener = new MainJobSimpleClickListener(Main.this);
	View.OnClickListener jobfairListener = new MainJobFairClickListener(Main.this);
	View.OnClickListener moreListener = new MainMoreClickListener(Main.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//取得控件实例
		searchButton = (Button)findViewById(R.id.main_Search);
		userButton = (Button)findViewById(R.id.main_User);
		resumeButton = (Button)findViewById(R.id.main_Resume);
		askButton = (Button)findViewById(R.id.main_Ask);
		infoButton = (Button)findViewById(R.id.main_Info);
		simpleButton = (Button)findViewById(R.id.main_Simple);
		campusButton = (Button)findViewById(R.id.main_Campus);
		jobfairButton = (Button)findViewById(R.id.main_Jobfair);
		moreButton = (Button)findViewById(R.id.main_More);
		
		//绑定事件
		searchButton.setOnClickListener(searchListener);
		userButton.setOnClickListener(userListener);
		resumeButton.setOnClickListener(resumeListener);
		askButton.setOnClickListener(askListener);
		infoButton.setOnClickListener(infoListener);
		campusButton.setOnClickListener(campusListener);
		simpleButton.setOnClickListener(simpleListener);
		jobfairButton.setOnClickListener(jobfairListener);
		moreButton.setOnClickListener(moreListener);		
	}			
}
