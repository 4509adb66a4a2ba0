/*
 * Click handler that closes the given Job_fair screen by finishing that activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class FairBackListener implements View.OnClickListener {
	final Job_fair fair;

	FairBackListener(Job_fair job_fair) {
		this.fair = job_fair;
	}

	@Override
	public void onClick(View view) {
		this.fair.finish();
	}
}
