/*
 * Screen for changing the login password. onCreate checks the saved login, then wires the submit
 * and back buttons to listener objects built with this activity at construction time. perId,
 * perUsername, the three password EditText fields and progressDialog are package-private, so those
 * same-package listeners can reach them. showToast gives the listeners a short toast helper.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 修改登录密码
 * 
 */
public class Person_password extends Activity {
	ProgressDialog progressDialog;

	private Button submitButton;

	String perId, perUsername;
	EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_password);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();

		submitButton = (Button) findViewById(R.id.pep_btnSubmit);
		backButton = (Button) findViewById(R.id.pep_btnBack);

		submitButton.setOnClickListener(submitListener);
		backButton.setOnClickListener(backListener);
	}

	final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Created during construction, before onCreate runs, so it already exists when onCreate
	 * assigns it to the submit button.
	 */
	OnClickListener submitListener = new PasswordSubmitClickListener(this);

	private Button backButton;

	OnClickListener backListener = new PasswordFinishClickListener(this);

	/**
	 * Loads Perid and perUsername from the "person" preferences. With no Perid it prompts, starts
	 * Login and finishes.
	 */
	private void checkLogin() {
		SharedPreferences settings = getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			showToast("请先登录！");

			Intent intent = new Intent();
			intent.setClass(Person_password.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

}
