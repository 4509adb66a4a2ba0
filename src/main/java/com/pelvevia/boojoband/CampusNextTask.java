/*
 * Delayed work behind the Job_campus next button, run by the Handler that CampusNextClick creates.
 */
package com.pelvevia.boojoband;

class CampusNextTask implements Runnable {

	final CampusNextClick nextClick;

	CampusNextTask(CampusNextClick nextClick) {
		this.nextClick = nextClick;
	}

	@Override
	public void run() {
		// The page is advanced before loading, so from page 1 this loads page 2; after that the
		// label is restored and the adapter refreshed to show the new rows.
		this.nextClick.activity.page++;
		this.nextClick.activity.loadPage(this.nextClick.activity.page);
		this.nextClick.activity.nextButton.setText(R.string.view_next);
		this.nextClick.activity.adapter.notifyDataSetChanged();
	}

}
