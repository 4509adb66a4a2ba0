/*
 * Reads the logged-in person, takes Resid from the launching intent, then fills the edit box with
 * the self-evaluation text returned by the server. The submit and back listeners are built with
 * this activity and can reach its package-visible fields.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

/**
 * Edits the self-evaluation of one resume. The text is loaded from the server, and saving is done
 * by the submit listener.
 */
public class Resume_appraise extends Activity {
	EditText appraiseText;
	String perId;
	private String username;
	String resId;
	ProgressDialog progressDialog;

	private void loadAppraise() {
		HashMap postMap = new HashMap();
		postMap.put("Perid", perId);
		postMap.put("Username", username);
		postMap.put("Resid", resId);

		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readAppraise";
		// The whole server reply is shown as is, with no splitting, so any text the server returns
		// ends up in the editor.
		appraiseText.setText(HttpUtil.post(serviceUrl, postMap));
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Uses the same login check as the resume hub: with no saved Perid it shows a toast, jumps to
	 * Login and finishes this screen.
	 */
	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		username = settings.getString("perUsername", null);

		if (perId == null) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(Resume_appraise.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_appraise);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		loadPerson();
		resId = getIntent().getExtras().getString("Resid");

		appraiseText = (EditText) findViewById(R.id.rea_Appraise);
		// Runs after appraiseText is found and resId is read, since it posts the one and writes
		// into the other.
		loadAppraise();

		((Button) findViewById(R.id.rea_btnSubmit)).setOnClickListener(new ResumeAppraiseSubmitListener(this));
		((Button) findViewById(R.id.rea_btnBack)).setOnClickListener(new ResumeAppraiseBackClickListener(this));
	}
}
