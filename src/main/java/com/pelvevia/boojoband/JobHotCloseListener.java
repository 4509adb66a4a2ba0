/*
 * Closes the Job_hot screen: a click on whatever view this listener is set on calls finish on the
 * stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobHotCloseListener implements View.OnClickListener {
	final Job_hot jobHot;
	
	JobHotCloseListener(Job_hot jobHot) {
		this.jobHot = jobHot;
	}


	@Override
	public void onClick(View arg0) {
		jobHot.finish();
	}

}
