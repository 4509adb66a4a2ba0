/*
 * Opens More_help from the More screen's menu.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MoreHelpClickListener implements OnClickListener {
	final More activity;

	MoreHelpClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses More as context; no extras are passed and More is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, More_help.class); // 帮助中心
		activity.startActivity(intent);
	}
}
