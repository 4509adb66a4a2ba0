/*
 * On click, puts the in-progress label on the next button, stores a new Handler in the hot list,
 * and has it run HotNextRunnable two seconds later.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class HotNextListener implements View.OnClickListener {
	final Job_hot hot;

	HotNextListener(Job_hot job_hot) {
		this.hot = job_hot;
	}

	@Override
	public void onClick(View view) {
		this.hot.nextButton.setText(R.string.view_next_ing);
		this.hot.handler = new Handler();
		this.hot.handler.postDelayed(new HotNextRunnable(this), 2000L);
	}
}
