/*
 * Starts a job application from the detail screen. It reads the stored login, then either sends
 * the user to Login or builds the request parameters, shows a spinner and schedules
 * JobApplyRunnable to post them.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;

class JobApplyListener implements View.OnClickListener {
	final Job_detail jobDetail;

	JobApplyListener(Job_detail job_detail) {
		this.jobDetail = job_detail;
	}

	@Override
	public void onClick(View view) {
		// The login is read again from the person preferences on every click, so a login made
		// after this screen opened is picked up.
		SharedPreferences settings = this.jobDetail
				.getSharedPreferences("person", Context.MODE_PRIVATE);
		this.jobDetail.perId = settings.getString("Perid",
				null);
		this.jobDetail.perUsername = settings.getString(
				"perUsername", null);
		// Without a stored Perid nothing is sent, and this screen stays open beneath Login.
		if (this.jobDetail.perId == null) {
			this.jobDetail.showToast("请登录后再申请职位");
			Intent intent = new Intent();
			intent.setClass(this.jobDetail, Login.class);
			this.jobDetail.startActivity(intent);
		} else {
			HashMap params = new HashMap();
			params.put("Comid", this.jobDetail.comid);
			params.put("Jobid", this.jobDetail.jobId);
			params.put("Perid", this.jobDetail.perId);
			params.put("Username", this.jobDetail.perUsername);
			this.jobDetail.progressDialog = new ProgressDialog(this.jobDetail);
			this.jobDetail.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.jobDetail.progressDialog.setTitle("");
			this.jobDetail.progressDialog.setMessage("处理中请等待...");
			this.jobDetail.progressDialog.setIndeterminate(false);
			this.jobDetail.progressDialog.setCancelable(true);
			this.jobDetail.progressDialog.show();
			// The request runs later on this same thread, after this handler has returned, so the
			// spinner can appear first.
			new Handler().postDelayed(new JobApplyRunnable(this, params),
					100L);
		}
	}
}
