/*
 * Close button of Search_list1; finishing the activity returns to the previous screen on the back
 * stack.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class SearchList1CloseClick implements OnClickListener {

	final Search_list1 activity;

	SearchList1CloseClick(Search_list1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
