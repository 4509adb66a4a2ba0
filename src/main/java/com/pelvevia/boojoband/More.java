/*
 * Menu screen whose login and logout buttons depend on the stored member id. initLoginButton reads
 * Perid from the private person preferences and labels both buttons for either logging in or
 * logging out, giving both the same listener. The other buttons get fixed listeners. Login state
 * is read only in onCreate, so the labels show the state from when the screen was created.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class More extends Activity {
	private Button backButton,loginButton,aboutButton,helpButton,contactButton,
	feedbackButton,logoutButton,outButton;
	
	View.OnClickListener aboutListener=new MoreAboutClickListener(this);
	View.OnClickListener helpListener=new MoreHelpClickListener(this);
	View.OnClickListener contactListener=new MoreContactClickListener(this);
	View.OnClickListener feedbackListener=new MoreFeedbackClickListener(this);
	View.OnClickListener outListener=new MoreExitClickListener(this);
	
	View.OnClickListener loginListener=new MoreLoginClickListener(this);
	View.OnClickListener logoutListener=new MoreLogoutClickListener(this);
	
	View.OnClickListener backListener=new MoreHomeClickListener(this);
	
	//初始化登录按钮状态
	private void initLoginButton()
	{
		loginButton = (Button)findViewById(R.id.more_btnLogin);
		logoutButton = (Button)findViewById(R.id.mor_btnLogout);
		//获取会员ID
		SharedPreferences sp= this.getSharedPreferences("person", Context.MODE_PRIVATE);	
		String id= sp.getString("Perid", null);
		// A null id means no member is stored, so both buttons show login text and use
		// loginListener. Any non-null id, even an empty one, counts as logged in and both buttons
		// use logoutListener.
		if(id==null)
		{
			loginButton.setText("登录");
			logoutButton.setText("会员登录");
			loginButton.setOnClickListener(loginListener);
			logoutButton.setOnClickListener(loginListener);
		}
		else
		{
			loginButton.setText("注销");
			logoutButton.setText("注销登录");
			loginButton.setOnClickListener(logoutListener);
			logoutButton.setOnClickListener(logoutListener);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//绑定登录状态
		initLoginButton();
		
		//绑定控件
		backButton = (Button)findViewById(R.id.more_btnBack);
		aboutButton = (Button)findViewById(R.id.mor_btnAbout);
		helpButton = (Button)findViewById(R.id.mor_btnHelp);
		contactButton = (Button)findViewById(R.id.mor_btnContact);
		feedbackButton = (Button)findViewById(R.id.mor_btnFeedback);
		// This finds the same view initLoginButton already looked up, so the listener set there
		// stays in place.
		logoutButton = (Button)findViewById(R.id.mor_btnLogout);
		outButton = (Button)findViewById(R.id.mor_btnOut);
		
		//绑定事件
		aboutButton.setOnClickListener(aboutListener);
		helpButton.setOnClickListener(helpListener);
		contactButton.setOnClickListener(contactListener);
		feedbackButton.setOnClickListener(feedbackListener);
		outButton.setOnClickListener(outListener);
		// backListener is handed this activity when the object is constructed; this only attaches
		// it to the back button.
		backButton.setOnClickListener(backListener);
	}
}
