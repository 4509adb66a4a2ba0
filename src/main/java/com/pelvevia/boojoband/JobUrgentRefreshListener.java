/*
 * On click, puts nextButton into its loading text, then posts a JobUrgentRefreshTask two seconds
 * later on a new Handler.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class JobUrgentRefreshListener implements View.OnClickListener {
	final Job_urgent jobUrgent;

	JobUrgentRefreshListener(Job_urgent jobUrgent) {
		this.jobUrgent = jobUrgent;
	}

	@Override
	public void onClick(View v) {
		jobUrgent.nextButton.setText(R.string.view_next_ing);
		// Tasks posted by earlier clicks are kept when the handler field is replaced.
		jobUrgent.handler = new Handler();
		jobUrgent.handler.postDelayed(new JobUrgentRefreshTask(this), 2000L);
	}

}
