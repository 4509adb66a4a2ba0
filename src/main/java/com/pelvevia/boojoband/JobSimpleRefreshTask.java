/*
 * Runs after the refresh delay: it advances jobSimple.currentPage, loads that page, restores the
 * button text and refreshes the list.
 */
package com.pelvevia.boojoband;

class JobSimpleRefreshTask implements Runnable {

	final JobSimpleRefreshListener refreshListener;

	JobSimpleRefreshTask(JobSimpleRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// Incrementing first means currentPage 1 becomes 2 before loadPage(2);
		// notifyDataSetChanged follows so the list redraws after loading.
		refreshListener.jobSimple.currentPage++;
		refreshListener.jobSimple.loadPage(refreshListener.jobSimple.currentPage);
		refreshListener.jobSimple.nextButton.setText(R.string.view_next);
		refreshListener.jobSimple.adapter.notifyDataSetChanged();
	}

}
