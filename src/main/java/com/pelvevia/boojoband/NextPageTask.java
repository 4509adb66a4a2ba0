/*
 * Increments the holder activity's page before loading it, restores the next button's label, and
 * tells the adapter its data changed.
 */
package com.pelvevia.boojoband;

class NextPageTask implements Runnable {
	final ComListNextClick holder;

	NextPageTask(final ComListNextClick holder) {
		this.holder = holder;
	}

	public void run() {
      this.holder.activity.page++;
      this.holder.activity.loadPage(this.holder.activity.page);
      this.holder.activity.nextButton.setText(R.string.view_next);
      this.holder.activity.adapter.notifyDataSetChanged();
    }
}
