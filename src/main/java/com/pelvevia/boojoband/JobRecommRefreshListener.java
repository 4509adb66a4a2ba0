/*
 * On click, shows the loading text on nextButton, then posts a JobRecommRefreshTask to run two
 * seconds later on a new Handler.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class JobRecommRefreshListener implements View.OnClickListener {
	final Job_recomm jobRecomm;

	JobRecommRefreshListener(Job_recomm jobRecomm) {
		this.jobRecomm = jobRecomm;
	}

	@Override
	public void onClick(View v) {
		jobRecomm.nextButton.setText(R.string.view_next_ing);
		// Each click replaces jobRecomm.handler, but tasks posted earlier are not removed.
		jobRecomm.handler = new Handler();
		jobRecomm.handler.postDelayed(new JobRecommRefreshTask(this), 2000L);
	}

}
