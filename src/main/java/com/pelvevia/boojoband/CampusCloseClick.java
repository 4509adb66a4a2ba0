/*
 * Click listener that closes the Job_campus screen by finishing the activity it was built with.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class CampusCloseClick implements OnClickListener {

	final Job_campus activity;

	CampusCloseClick(Job_campus activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
