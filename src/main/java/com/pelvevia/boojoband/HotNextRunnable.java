/*
 * Advances the hot list by one page: it increments currentPage, loads that page, restores the
 * button label and tells the adapter to redraw. Each scheduled run advances one page.
 */
package com.pelvevia.boojoband;

class HotNextRunnable implements Runnable {
	final HotNextListener listener;

	HotNextRunnable(HotNextListener hotNextListener) {
		this.listener = hotNextListener;
	}

	@Override
	public void run() {
		this.listener.hot.currentPage = (1 + this.listener.hot.currentPage);
		this.listener.hot.loadPage(this.listener.hot.currentPage);
		this.listener.hot.nextButton.setText(R.string.view_next);
		this.listener.hot.adapter.notifyDataSetChanged();
	}
}
