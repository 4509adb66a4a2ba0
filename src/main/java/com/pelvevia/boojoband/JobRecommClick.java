/*
 * Opens the recommended-jobs screen from the search screen when the bound view is tapped, passing
 * no extras with the intent.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class JobRecommClick implements OnClickListener {

	final Search activity;

	JobRecommClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent jobRecomm = new Intent();
		jobRecomm.setClass(this.activity, Job_recomm.class);
		this.activity.startActivity(jobRecomm);
	}

}
