/*
 * Validates the job-wish form and submits it. onClick trims the two "id|name" selections to their
 * ids, checks seven required fields in order, and builds the request map from activity fields and
 * edit texts. It then shows a spinner held by the activity and posts ResumeWishSaveTask 100 ms
 * later on the same looper; that task cancels the spinner after the server replies.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

// validate user inputs and submit wish request to server
class ResumeWishSaveListener implements View.OnClickListener {
	final Resume_wish owner;
	
	ResumeWishSaveListener(Resume_wish activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) 
	{
		// keep only the id of the "id|name" job property and on-job type
		if (this.owner.jobProperty!=null && this.owner.jobProperty.indexOf("|") > 0) {
			// For "3|Full time" indexOf gives 1, so the value becomes "3". A value with no bar, or
			// one starting with it, is left as it is, so a second click changes nothing. This runs
			// before the checks, so the trimmed id stays on the activity even when a check returns
			// early.
			String[] proText = this.owner.jobProperty.split("\\|");
			this.owner.jobProperty = proText[0];
		}
		if (this.owner.onJobType!=null && this.owner.onJobType.indexOf("|") > 0) {
			String[] proText = this.owner.onJobType.split("\\|");
			this.owner.onJobType = proText[0];
		}

		// The checks read the button and edit texts, not the stored ids. The first empty one shows
		// its prompt as a toast, and nothing is sent.
		if (this.owner.jobPropertyButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择期望工作性质");
			return;
		}
		if (this.owner.tradeButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择期望行业");
			return;
		}
		if (this.owner.wishJobButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择期望职业");
			return;
		}
		if (this.owner.wishJobNameEdit
				.getText().toString().matches("")) {
			this.owner.showToast("请输入期望岗位");
			return;
		}
		if (this.owner.wishPlaceButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择期望工作地区");
			return;
		}
		if (this.owner.wishPayEdit
				.getText().toString().matches("")) {
			this.owner.showToast("请输入期望薪水");
			return;
		}
		if (this.owner.onJobTypeButton
				.getText().toString().matches("")) {
			this.owner.showToast("请选择到岗时间");
			return;
		}
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("Perid", this.owner.personId);
		params.put("Resid", this.owner.resumeId);
		params.put("JobProperty", this.owner.jobProperty);
		params.put("Trade", this.owner.trade);
		params.put("WishJob", this.owner.wishJob);
		params.put("WishJobName",
				this.owner.wishJobNameEdit.getText().toString());
		params.put("WishPlace", this.owner.wishPlace);
		params.put("WishPay", 
				this.owner.wishPayEdit.getText().toString());
		params.put("OnJobType", this.owner.onJobType);
		params.put("Other", 
				this.owner.otherEdit.getText().toString());
		
		this.owner.progressDialog = new ProgressDialog(this.owner);
		this.owner.progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.owner.progressDialog.setTitle("");
		this.owner.progressDialog.setMessage("处理中请等待...");
		this.owner.progressDialog.setIndeterminate(false);
		this.owner.progressDialog.setCancelable(true);
		this.owner.progressDialog.show();

		// create a handler to run the save task
		Handler mHandler = new Handler();
		
		// start to run the runnable
		mHandler.postDelayed(new ResumeWishSaveTask(this, params), 100);
	}

}
