package com.pelvevia.boojoband;

import android.view.View;

/**
 * Closes the visibility screen without saving anything.
 */
class ResumeOpenFinishClickListener implements View.OnClickListener {
	
	final Resume_open activity;

	ResumeOpenFinishClickListener(Resume_open activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	
}
