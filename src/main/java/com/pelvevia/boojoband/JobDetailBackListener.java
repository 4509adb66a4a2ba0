/*
 * Click handler that finishes the given Job_detail activity, closing that screen.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobDetailBackListener implements View.OnClickListener {
	final Job_detail jobDetail;

	JobDetailBackListener(Job_detail job_detail) {
		this.jobDetail = job_detail;
	}

	@Override
	public void onClick(View view) {
		this.jobDetail.finish();
	}
}
