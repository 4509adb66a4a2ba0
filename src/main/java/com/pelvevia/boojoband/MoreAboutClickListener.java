/*
 * Opens More_about from the More screen's menu.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MoreAboutClickListener implements OnClickListener {
	final More activity;

	MoreAboutClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses More as context; no extras are passed and More is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, More_about.class); // 关于我们
		activity.startActivity(intent);
	}
}
