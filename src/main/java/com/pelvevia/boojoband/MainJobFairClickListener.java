/*
 * Opens Job_fair from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainJobFairClickListener implements OnClickListener {
	final Main activity;

	MainJobFairClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; no extras are passed and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, Job_fair.class); // 招聘会
		activity.startActivity(intent);
	}
}
