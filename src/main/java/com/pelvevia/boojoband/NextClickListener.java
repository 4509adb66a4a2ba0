/*
 * Shows the in-progress label on the next button and schedules InfoListRefreshTask on a new
 * handler kept in the activity.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class NextClickListener implements View.OnClickListener {

	final Info_list activity;

	NextClickListener(Info_list activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.nextButton
				.setText(R.string.view_next_ing);

		activity.handler = new Handler();
		// The delay is 2000 ms, so the label changes well before the task runs.
		activity.handler.postDelayed(new InfoListRefreshTask(this), 2000);
	}

}
