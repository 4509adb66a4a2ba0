/*
 * Click handler that finishes the given Job_fairdetail activity, closing that screen when its
 * button is pressed.
 */
package com.pelvevia.boojoband;

import android.view.View;

class FairDetailBackListener implements View.OnClickListener {
	final Job_fairdetail fairDetail;

	FairDetailBackListener(Job_fairdetail job_fairdetail) {
		this.fairDetail = job_fairdetail;
	}

	@Override
	public void onClick(View view) {
		this.fairDetail.finish();
	}
}
