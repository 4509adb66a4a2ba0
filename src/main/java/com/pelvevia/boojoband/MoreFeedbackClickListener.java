/*
 * Opens More_feedback from the More screen's menu.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MoreFeedbackClickListener implements OnClickListener {
	final More activity;

	MoreFeedbackClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses More as context; the new screen gets no extras and More is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, More_feedback.class); // 意见反馈
		activity.startActivity(intent);
	}
}
