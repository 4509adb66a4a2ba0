/*
 * Runs after the refresh delay: it advances jobSearch to its next page, loads it, resets the
 * button text and refreshes the adapter.
 */
package com.pelvevia.boojoband;

class JobSearchRefreshTask implements Runnable {
	final JobSearchRefreshListener refreshListener;

	JobSearchRefreshTask(JobSearchRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// The page is incremented before loadPage, so currentPage 0 becomes 1 and page 1 is
		// loaded; each queued task advances it once more.
		refreshListener.jobSearch.currentPage++;
		refreshListener.jobSearch.loadPage(refreshListener.jobSearch.currentPage);
		refreshListener.jobSearch.nextButton.setText(R.string.view_next);
		refreshListener.jobSearch.adapter.notifyDataSetChanged();
	}

}
