/*
 * Back button on More_about: finishing the activity closes the about screen.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

// 返回
class MoreAboutBackClickListener implements OnClickListener {
	final More_about activity;

	MoreAboutBackClickListener(More_about act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
