/*
 * Runs after the refresh delay: it moves jobRecomm to its next page, loads it, restores the button
 * text and refreshes the list.
 */
package com.pelvevia.boojoband;

class JobRecommRefreshTask implements Runnable {

	final JobRecommRefreshListener refreshListener;

	JobRecommRefreshTask(JobRecommRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	@Override
	public void run() {
		// The increment comes first, so currentPage 2 becomes 3 and loadPage(3) is called;
		// notifyDataSetChanged runs last so the list redraws after loading.
		refreshListener.jobRecomm.currentPage++;
		refreshListener.jobRecomm.loadPage(refreshListener.jobRecomm.currentPage);
		refreshListener.jobRecomm.nextButton.setText(R.string.view_next);
		refreshListener.jobRecomm.adapter.notifyDataSetChanged();
	}

}
