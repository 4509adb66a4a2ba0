/*
 * Checks the resume name field and, when it has text, sends the person and resume ids with the
 * name to ResumeNameSaveTask behind a spinner.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeNameSaveClickListener implements View.OnClickListener {

	final Resume_name activity;

	ResumeNameSaveClickListener(Resume_name activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// matches("") is true only for empty text, so a name made of spaces is accepted.
		if (activity.resumeNameEdit.getText().toString().matches("")) {
			activity.showToast("请输入简历名称");
		} else {
			Map params = new HashMap();
			params.put("Perid", activity.personId);
			params.put("Resid", activity.resumeId);
			params.put("Resumename", activity.resumeNameEdit.getText().toString());

			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setTitle("");
			activity.progressDialog.setMessage("处理中请等待...");
			activity.progressDialog.setIndeterminate(false);
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.show();

			// Runs 100 ms later on this thread's looper, after onClick returns and the spinner is
			// shown.
			new Handler().postDelayed(new ResumeNameSaveTask(this, params), 100);
		}
	}

}
