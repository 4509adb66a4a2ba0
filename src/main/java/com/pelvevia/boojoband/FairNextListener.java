/*
 * On click, puts the in-progress label on the next button, stores a new Handler in the fair, and
 * has it run FairNextRunnable two seconds later.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class FairNextListener implements View.OnClickListener {
	final Job_fair fair;

	FairNextListener(Job_fair job_fair) {
		this.fair = job_fair;
	}

	@Override
	public void onClick(View view) {
		this.fair.nextButton.setText(R.string.view_next_ing);
		this.fair.handler = new Handler();
		this.fair.handler.postDelayed(new FairNextRunnable(this), 2000L);
	}
}
