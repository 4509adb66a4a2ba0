/*
 * Opens the Job_hot screen from Search with a plain Intent that carries no extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class JobHotClick implements OnClickListener {

	final Search activity;

	JobHotClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent hot = new Intent();
		hot.setClass(this.activity, Job_hot.class);
		this.activity.startActivity(hot);
	}

}
