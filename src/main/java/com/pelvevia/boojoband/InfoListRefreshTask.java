package com.pelvevia.boojoband;

// loads the next page of the info list
class InfoListRefreshTask implements Runnable {
	
	final NextClickListener owner;
	
	InfoListRefreshTask(NextClickListener owner) {
		this.owner = owner;
	}

	/**
	 * The page is advanced before loadPage runs, so a list on page 1 loads page 2.
	 */
	public void run() {
		// increase the page index
		this.owner.activity.page = this.owner.activity.page + 1;

		// load the next page and refresh the items
		this.owner.activity
				.loadPage(this.owner.activity.mid,
				this.owner.activity.page);
		
		// reset the button
		this.owner.activity.nextButton
				.setText(R.string.view_next);

		// refresh the adapter to update the items
		this.owner.activity.adapter
				.notifyDataSetChanged();
	}
}
