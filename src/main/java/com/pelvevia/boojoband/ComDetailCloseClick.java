/*
 * Close button for the Job_comdetail screen; finishing the activity returns to the previous screen
 * on the back stack.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class ComDetailCloseClick implements OnClickListener {

	final Job_comdetail activity;

	ComDetailCloseClick(Job_comdetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
