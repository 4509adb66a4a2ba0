/*
 * Closes the Job_simple screen: a click on the view this listener is attached to calls finish on
 * the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobSimpleCloseListener implements View.OnClickListener {
	final Job_simple jobSimple;
	
	JobSimpleCloseListener(Job_simple jobSimple) {
		this.jobSimple = jobSimple;
	}


	@Override
	public void onClick(View v) {
		jobSimple.finish();
	}

}
