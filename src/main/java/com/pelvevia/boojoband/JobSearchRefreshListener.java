/*
 * On click, puts nextButton into its loading text, then posts a JobSearchRefreshTask two seconds
 * later on a new Handler.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class JobSearchRefreshListener implements View.OnClickListener {
	final Job_search jobSearch;

	JobSearchRefreshListener(Job_search jobSearch) {
		this.jobSearch = jobSearch;
	}

	@Override
	public void onClick(View v) {
		jobSearch.nextButton.setText(R.string.view_next_ing);
		// Replacing the handler field does not cancel tasks already posted by earlier clicks.
		jobSearch.handler = new Handler();
		jobSearch.handler.postDelayed(new JobSearchRefreshTask(this), 2000L);
	}

}
