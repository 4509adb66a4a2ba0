/*
 * Feedback form. onCreate finds the real name, phone, email and memo fields and binds the submit
 * and back buttons to listener objects given this activity. The edit fields, the progress dialog
 * and showToast are package-private, so other classes in the package can reach them.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class More_feedback extends Activity {
	private Button backButton,submitButton;
	
	EditText realnameEdit,phoneEdit,emailEdit,memoEdit;
	ProgressDialog progressDialog;
	
	View.OnClickListener submitListener=new FeedbackSubmitClickListener(this);
	View.OnClickListener backListener=new MoreFeedbackBackClickListener(this);
	
	/**
	 * Shows a short toast over this activity.
	 */
	final void showToast(String message){
		Toast.makeText(More_feedback.this, message, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_feedback);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//绑定控件实例
		backButton = (Button)findViewById(R.id.mof_btnBack);
		submitButton = (Button)findViewById(R.id.mof_btnSubmit);
		//绑定文本框
		realnameEdit = (EditText)findViewById(R.id.mof_edtRealname);
		phoneEdit = (EditText)findViewById(R.id.mof_edtPhone);
		emailEdit = (EditText)findViewById(R.id.mof_edtEmail);
		memoEdit = (EditText)findViewById(R.id.mof_edtMemo);
		
		//绑定事件
		backButton.setOnClickListener(backListener);
		// The submit listener was built with this activity before the fields were found, so the
		// fields are only set once onCreate has run.
		submitButton.setOnClickListener(submitListener);
	}
}
