/*
 * Next-page button handler for Job_comlist, matching the campus one: it shows the in-progress
 * label and posts NextPageTask after a two-second delay on a new Handler kept in the activity.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

class ComListNextClick implements OnClickListener {

	final Job_comlist activity;

	ComListNextClick(Job_comlist activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.nextButton.setText(R.string.view_next_ing);
		this.activity.handler = new Handler();
		this.activity.handler.postDelayed(new NextPageTask(this), 2000);
	}
}
