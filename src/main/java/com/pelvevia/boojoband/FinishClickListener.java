/*
 * Closes the Resume_open screen on tap, which returns to the screen below it on the back stack.
 */
package com.pelvevia.boojoband;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	
	final Resume_open activity;

	FinishClickListener(Resume_open activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	
}
