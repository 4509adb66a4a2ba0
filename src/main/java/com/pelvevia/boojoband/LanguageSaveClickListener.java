/*
 * Validates and submits the language edit form: it trims the stored name and mastery at any '|',
 * requires both buttons to show text, then builds the request map, shows a spinner and schedules
 * LanguageSaveTask to post it.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class LanguageSaveClickListener implements View.OnClickListener {
	

	final Resume_language_edit activity;

	LanguageSaveClickListener(Resume_language_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A value such as "A|B" becomes "A"; split takes a regex, hence the escaped bar, and a bar
		// at index 0 leaves the value unchanged.
		if ((activity.languageName != null)
				&& (activity.languageName.indexOf("|") > 0)) {
			String languageNameData[] = activity.languageName.split("\\|");
			activity.languageName = languageNameData[0];
		}

		if ((activity.mastery != null) && (activity.mastery.indexOf("|") > 0)) {
			String masteryData[] = activity.mastery.split("\\|");
			activity.mastery = masteryData[0];
		}

		// matches("") is true only for empty text, so a label of spaces passes the check.
		if (activity.languageNameButton.getText().toString().matches("")) {
			activity.showToast("请选择语种名称");
		} else if (activity.masteryButton.getText().toString().matches("")) {
			activity.showToast("请选择掌握程度");

		} else {
			Map params = new HashMap();
			params.put("Perid", activity.personId);
			params.put("Username", activity.username);
			params.put("Resid", activity.resumeId);
			params.put("Mid", activity.languageId);

			params.put("Languagename", activity.languageName);
			params.put("Mastery", activity.mastery);

			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setTitle("");
			activity.progressDialog.setMessage("处理中请等待...");
			activity.progressDialog.setIndeterminate(false);
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.show();

			// The task runs 100 ms later on this thread's looper, after onClick returns and the
			// spinner has been shown.
			new Handler().postDelayed(new LanguageSaveTask(this, params), 100);
		}
	}

}
