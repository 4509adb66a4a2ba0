/*
 * Closes the Job_search screen: a click on the view this is attached to calls finish on the stored
 * activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobSearchCloseListener implements View.OnClickListener {
	final Job_search jobSearch;

	JobSearchCloseListener(Job_search jobSearch) {
		this.jobSearch = jobSearch;
	}

	@Override
	public void onClick(View v) {
		jobSearch.finish();
	}

}
