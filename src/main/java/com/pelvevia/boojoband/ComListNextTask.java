package com.pelvevia.boojoband;

class ComListNextTask implements Runnable {
	final ComListNextClick holder;

	ComListNextTask(final ComListNextClick holder) {
		this.holder = holder;
	}

	public void run() {
      this.holder.activity.page++;
      this.holder.activity.loadPage(this.holder.activity.page);
      this.holder.activity.nextButton.setText(R.string.view_next);
      this.holder.activity.adapter.notifyDataSetChanged();
    }
}
