/*
 * On click, sets nextButton's text to the loading string, then posts a JobNewRefreshTask that runs
 * two seconds later.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class JobNewRefreshListener implements View.OnClickListener {
	final Job_new jobNew;
	
	JobNewRefreshListener(Job_new jobNew) {
		this.jobNew = jobNew;
	}

	@Override
	public void onClick(View v) {
		jobNew.nextButton.setText(R.string.view_next_ing);
		// A new Handler replaces jobNew.handler on each click, and tasks already posted still run.
		jobNew.handler = new Handler();
		jobNew.handler.postDelayed(new JobNewRefreshTask(this), 2000L);
	}
	
}
