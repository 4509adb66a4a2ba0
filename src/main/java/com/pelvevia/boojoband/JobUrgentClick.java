/*
 * Opens the Job_urgent screen from Search with a bare Intent and no extras; Search stays on the
 * back stack.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class JobUrgentClick implements OnClickListener {

	final Search activity;

	JobUrgentClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent jobUrgent = new Intent();
		jobUrgent.setClass(this.activity, Job_urgent.class);
		this.activity.startActivity(jobUrgent);
	}

}
