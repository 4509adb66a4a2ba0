/*
 * Closes the Job_urgent screen: a click on the view this listener is attached to calls finish on
 * the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobUrgentCloseListener implements View.OnClickListener {
	final Job_urgent jobUrgent;

	JobUrgentCloseListener(Job_urgent jobUrgent) {
		this.jobUrgent = jobUrgent;
	}

	@Override
	public void onClick(View v) {
		jobUrgent.finish();
	}

}
