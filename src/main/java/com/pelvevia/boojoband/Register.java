/*
 * Registration form. onCreate finds the six input fields and binds the register, back and login
 * buttons to listener objects built with this activity. The EditText fields, progressDialog and
 * showToast are package-private, so those listeners in the same package can use them.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 注册
 * 
 */
public class Register extends Activity {
	EditText usernameEdit, passwordEdit, passconfirmEdit, emailEdit,
			realNameEdit, mobileEdit;

	ProgressDialog progressDialog;

	private Button registerButton;

	/**
	 * Built at construction time, before onCreate has assigned any of the input fields.
	 */
	OnClickListener registerListener = new RegisterSubmitListener(this);

	private Button backButton;

	private void initBackButton() {
		backButton = (Button) findViewById(R.id.reg_btnBack);
		backButton.setOnClickListener(new RegisterBackClickListener(this));
	}

	/**
	 * Short toast helper available to the listeners in this package.
	 */
	final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	private Button loginButton;

	private void initLoginButton() {
		loginButton = (Button) findViewById(R.id.reg_btnLogin);
		loginButton.setOnClickListener(new RegisterLoginLinkListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The input fields are assigned only here, after setContentView; until onCreate runs they
		// are null.
		usernameEdit = (EditText) findViewById(R.id.reg_edtUsername);
		passwordEdit = (EditText) findViewById(R.id.reg_edtPassword);
		passconfirmEdit = (EditText) findViewById(R.id.reg_edtPassconfirm);
		emailEdit = (EditText) findViewById(R.id.reg_edtEmail);
		realNameEdit = (EditText) findViewById(R.id.reg_edtRealname);
		mobileEdit = (EditText) findViewById(R.id.reg_edtMobile);

		registerButton = (Button) findViewById(R.id.reg_btnRegister);
		registerButton.setOnClickListener(registerListener);

		initBackButton();
		initLoginButton();

	}
}
