/*
 * Closes the List_wish picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListWishCloseListener implements View.OnClickListener {
	final List_wish listWish;
	
	ListWishCloseListener(List_wish listWish) {
		this.listWish = listWish;
	}

	@Override
	public void onClick(View v) {
		listWish.finish();
	}

}
