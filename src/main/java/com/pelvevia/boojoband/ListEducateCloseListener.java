/*
 * Closes the List_educate picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListEducateCloseListener implements View.OnClickListener {
	final List_educate listEducate;

	ListEducateCloseListener(List_educate listEducate) {
		this.listEducate = listEducate;
	}

	@Override
	public void onClick(View v) {
		listEducate.finish();
	}
	
}
