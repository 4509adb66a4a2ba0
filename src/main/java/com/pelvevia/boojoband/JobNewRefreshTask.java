/*
 * Runs after the refresh delay: it advances jobNew.currentPage by one, loads that page, and puts
 * the next-button text back.
 */
package com.pelvevia.boojoband;

class JobNewRefreshTask implements Runnable {

	final JobNewRefreshListener refreshListener;

	JobNewRefreshTask(JobNewRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// The page is incremented before loading, so a currentPage of 1 becomes 2 and loadPage(2)
		// runs; two clicks within the delay advance it twice.
		refreshListener.jobNew.currentPage++;
		refreshListener.jobNew.loadPage(refreshListener.jobNew.currentPage);
		refreshListener.jobNew.nextButton.setText(R.string.view_next);
		refreshListener.jobNew.adapter.notifyDataSetChanged();
	}

}
