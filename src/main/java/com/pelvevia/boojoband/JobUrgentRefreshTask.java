package com.pelvevia.boojoband;

/**
 * Delayed step that advances cutPage, loads that page and restores the button label.
 */
class JobUrgentRefreshTask implements Runnable {
	final JobUrgentRefreshListener refreshListener;

	JobUrgentRefreshTask(JobUrgentRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// This screen pages with cutPage, not currentPage; it is incremented first, so page 1
		// requests 2.
		refreshListener.jobUrgent.cutPage++;
		refreshListener.jobUrgent.loadPage(refreshListener.jobUrgent.cutPage);
		refreshListener.jobUrgent.nextButton.setText(R.string.view_next);
		refreshListener.jobUrgent.adapter.notifyDataSetChanged();
	}
}
