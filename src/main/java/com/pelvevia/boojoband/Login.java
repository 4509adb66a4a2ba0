/*
 * Login screen that finds the username and password fields and wires the login, back and register
 * buttons to listener objects built with this activity. The options menu is inflated from the
 * welcome menu resource.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Login extends Activity {
	EditText usernameEdit,passwordEdit;
	ProgressDialog progressDialog;
	
	private Button loginButton,registerButton,backButton;
	
	/**
	 * Listener fields are created when the activity object is constructed, before any layout is
	 * set, so the views only exist once setContentView has run in onCreate.
	 */
	View.OnClickListener loginClickListener=new LoginClickListener(this);
	
	View.OnClickListener backClickListener=new LoginBackClickListener(this);
	
	
	//初始化注册按钮并绑定单击事件
	private void initRegisterButton()
	{
		registerButton = (Button)findViewById(R.id.log_btnRegister);
		registerButton.setOnClickListener(new LoginRegisterClickListener(this));
	}
	
	//显示提示消息
	final void showToast(String message){
		Toast.makeText(Login.this, message, Toast.LENGTH_SHORT).show();
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
		
		//定位文本编辑框
		usernameEdit = (EditText)findViewById(R.id.log_edtUsername);
		passwordEdit = (EditText)findViewById(R.id.log_edtPassword); 
		
		//定位按钮
		loginButton = (Button)findViewById(R.id.log_btnLogin);
		backButton = (Button)findViewById(R.id.login_btnBack);
		
		//绑定登录事件
		loginButton.setOnClickListener(loginClickListener);
		backButton.setOnClickListener(backClickListener);
		
		// The register button is found and bound inside initRegisterButton, which needs the layout
		// already set by setContentView.
		initRegisterButton();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.welcome, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
