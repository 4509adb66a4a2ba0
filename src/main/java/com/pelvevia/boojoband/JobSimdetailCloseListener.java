/*
 * Closes the Job_simdetail screen: a click on the view this listener is set on calls finish on the
 * stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobSimdetailCloseListener implements View.OnClickListener {
	final Job_simdetail jobSimdetail;
	
	JobSimdetailCloseListener(Job_simdetail jobSimdetail) {
		this.jobSimdetail = jobSimdetail;
	}


	@Override
	public void onClick(View v) {
		jobSimdetail.finish();
	}

}
