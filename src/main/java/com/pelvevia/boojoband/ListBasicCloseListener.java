/*
 * Closes the List_basic picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListBasicCloseListener implements View.OnClickListener {
	final List_basic listBasic;

	ListBasicCloseListener(List_basic listBasic) {
		this.listBasic = listBasic;
	}

	@Override
	public void onClick(View v) {
		listBasic.finish();
	}

}
