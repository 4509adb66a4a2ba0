/*
 * Back button on More_feedback: finishing the activity closes the feedback form.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class MoreFeedbackBackClickListener implements OnClickListener {
	final More_feedback activity;

	MoreFeedbackBackClickListener(More_feedback act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
