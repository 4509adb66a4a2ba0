/*
 * Next-page button handler for Job_campus: it shows the in-progress label, then schedules
 * CampusNextTask two seconds later on a fresh Handler stored in the activity's handler field.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

class CampusNextClick implements OnClickListener {

	final Job_campus activity;

	CampusNextClick(Job_campus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.nextButton.setText(R.string.view_next_ing);
		this.activity.handler = new Handler();
		this.activity.handler.postDelayed(new CampusNextTask(this), 2000);
	}

}
