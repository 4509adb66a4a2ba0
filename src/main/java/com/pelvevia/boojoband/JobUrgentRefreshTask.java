/*
 * Runs after the refresh delay: it advances Job_urgent's page counter cutPage, loads that page,
 * restores the button text and refreshes the adapter.
 */
package com.pelvevia.boojoband;

class JobUrgentRefreshTask implements Runnable {
	final JobUrgentRefreshListener refreshListener;

	JobUrgentRefreshTask(JobUrgentRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// The counter is incremented first, so cutPage 1 becomes 2 and loadPage(2) runs.
		refreshListener.jobUrgent.cutPage++;
		refreshListener.jobUrgent.loadPage(refreshListener.jobUrgent.cutPage);
		refreshListener.jobUrgent.nextButton.setText(R.string.view_next);
		refreshListener.jobUrgent.adapter.notifyDataSetChanged();
	}
}
