/*
 * Handles the favorite action on Job_detail. It reads the person id and username from the private
 * "person" preferences. A user with no stored id gets a toast and is sent to Login. Otherwise it
 * shows a spinner dialog and schedules FavoriteRequestTask with the company, job and person
 * fields.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;

class FavoriteClickListener implements View.OnClickListener {
	final Job_detail detail;

	FavoriteClickListener(final Job_detail detail) {
		this.detail = detail;
	}

	public void onClick(View v) {
		SharedPreferences sharedPref = this.detail.getSharedPreferences("person", Context.MODE_PRIVATE);
		// Stored on the activity so that the params built below use the current login; a missing
		// Perid key gives null.
		detail.perId = sharedPref.getString("Perid", null);
    	detail.perUsername = sharedPref.getString("perUsername", null);
		if (detail.perId == null) {
			detail.showToast("请登录后再收藏职位");
			Intent intent = new Intent();
			intent.setClass(detail, Login.class);
			detail.startActivity(intent);
		} else {
			HashMap params = new HashMap();
			params.put("Comid", detail.comid);
			params.put("Jobid", detail.jobId);
			params.put("Perid", detail.perId);
			params.put("Username", detail.perUsername);
			detail.progressDialog = new ProgressDialog(detail);
			detail.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			detail.progressDialog.setTitle("");
			detail.progressDialog.setMessage("处理中请等待...");
			detail.progressDialog.setIndeterminate(false);
			detail.progressDialog.setCancelable(true);
			detail.progressDialog.show();
			// The 100 ms delayed post runs the request after this handler returns; the task
			// cancels the dialog held in detail.progressDialog.
			new Handler().postDelayed(new FavoriteRequestTask(this, params), 100L);
		}
	}
}
