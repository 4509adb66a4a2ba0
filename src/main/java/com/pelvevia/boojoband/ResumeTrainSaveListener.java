/*
 * Checks the training form, then sends it. onClick validates three required fields and copies
 * every form field into a parameter map. It then shows a spinner stored on the activity and posts
 * ResumeTrainSaveTask to run 300 ms later on the same looper. That task sends the map, cancels the
 * same spinner, and either reopens the training list or shows an error alert.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

// validate inputs and store the train information
class ResumeTrainSaveListener implements View.OnClickListener {
	
	final Resume_train_edit owner;
	
	ResumeTrainSaveListener(Resume_train_edit activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) 
	{
		// Each check stops at the first empty field and shows its prompt as a toast. matches("")
		// is true only for completely empty text, so spaces pass. End date, place, certificate and
		// description are optional and are sent as they are.
		if (this.owner.beginDateButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择开始时间");
			return;
		}
		if (this.owner.trainNameEdit
				.getText().toString().matches("")) {
			this.owner.showToast("请输入培训机构名称");
			return;
		}		
		if (this.owner.lessonNameEdit
				.getText().toString().matches("")) {
			this.owner.showToast("请输入课程名称");
			return;
		}		
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("Perid", this.owner.personId);
		params.put("Username", this.owner.username);
		params.put("Resid", this.owner.resumeId);
		params.put("Mid", this.owner.trainId);
		params.put("Begindate",
				this.owner.beginDateButton.getText().toString());		
		params.put("Enddate",
				this.owner.endDateButton.getText().toString());	
		params.put("Trainname",
				this.owner.trainNameEdit.getText().toString());
		params.put("Trainplace",
				this.owner.trainPlaceEdit.getText().toString());
		params.put("Lessonname",
				this.owner.lessonNameEdit.getText().toString());
		params.put("Certname",
				this.owner.certNameEdit.getText().toString());
		params.put("Traindesc",
				this.owner.trainDescEdit.getText().toString());
		
		// The dialog is held on the activity because ResumeTrainSaveTask cancels it once the
		// server replies. It is cancelable, so the user can close it while the post is still
		// pending.
		this.owner.progressDialog = new ProgressDialog(this.owner);
		this.owner.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.owner.progressDialog.setTitle("");
		this.owner.progressDialog.setMessage("处理中请等待...");
		this.owner.progressDialog.setIndeterminate(false);
		this.owner.progressDialog.setCancelable(true);
		this.owner.progressDialog.show();

		// create a handler to run the task
		Handler mHandler = new Handler();
		
		// start to run the runnable
		mHandler.postDelayed(
				new ResumeTrainSaveTask(this, params), 300);
	}

}
