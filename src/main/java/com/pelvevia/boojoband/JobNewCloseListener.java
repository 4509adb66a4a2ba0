/*
 * Closes the Job_new screen: a click on the view this listener is attached to calls finish on the
 * stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobNewCloseListener implements View.OnClickListener {
	final Job_new jobNew;
	
	JobNewCloseListener(Job_new jobNew) {
		this.jobNew = jobNew;
	}

	@Override
	public void onClick(View v) {
		jobNew.finish();
	}
	
}
