/*
 * Opens Job_campus from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainJobCampusClickListener implements OnClickListener {
	final Main activity;

	MainJobCampusClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; the new screen gets no extras and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, Job_campus.class); // 校园招聘
		activity.startActivity(intent);
	}
}
