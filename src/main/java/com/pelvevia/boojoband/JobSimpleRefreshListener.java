/*
 * On click, shows the loading text on nextButton, then posts a JobSimpleRefreshTask two seconds
 * later on a new Handler.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class JobSimpleRefreshListener implements View.OnClickListener {
	final Job_simple jobSimple;

	JobSimpleRefreshListener(Job_simple jobSimple) {
		this.jobSimple = jobSimple;
	}

	@Override
	public void onClick(View v) {
		jobSimple.nextButton.setText(R.string.view_next_ing);
		// Each click replaces jobSimple.handler, and tasks posted earlier still run.
		jobSimple.handler = new Handler();
		jobSimple.handler.postDelayed(new JobSimpleRefreshTask(this), 2000L);
	}

}
