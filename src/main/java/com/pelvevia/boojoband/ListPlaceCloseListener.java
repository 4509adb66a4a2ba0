/*
 * Closes the List_place picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListPlaceCloseListener implements View.OnClickListener {
	final List_place listPlace;
	
	ListPlaceCloseListener(List_place listPlace) {
		this.listPlace = listPlace;
	}

	@Override
	public void onClick(View v) {
		listPlace.finish();
	}

}
