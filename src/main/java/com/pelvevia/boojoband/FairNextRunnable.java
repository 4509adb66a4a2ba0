/*
 * Advances the fair list by one page: it increments currentPage, loads that page, restores the
 * button label and tells the adapter to redraw. Each scheduled run advances one page.
 */
package com.pelvevia.boojoband;

class FairNextRunnable implements Runnable {
	final FairNextListener listener;

	FairNextRunnable(FairNextListener fairNextListener) {
		this.listener = fairNextListener;
	}

	@Override
	public void run() {
		this.listener.fair.currentPage = (1 + this.listener.fair.currentPage);
		this.listener.fair.loadPage(this.listener.fair.currentPage);
		this.listener.fair.nextButton.setText(R.string.view_next);
		this.listener.fair.adapter.notifyDataSetChanged();
	}
}
