/*
 * Launches Job_new from the Search screen; the Intent carries no extras, and Search stays on the
 * back stack.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class JobNewClick implements OnClickListener {

	final Search activity;

	JobNewClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent jobNew = new Intent();
		jobNew.setClass(this.activity, Job_new.class);
		this.activity.startActivity(jobNew);
	}

}
