/*
 * Opens Job_simple from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainJobSimpleClickListener implements OnClickListener {
	final Main activity;

	MainJobSimpleClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; the new screen gets no extras and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, Job_simple.class); // 招聘信息
		activity.startActivity(intent);
	}
}
