/*
 * Close button of Search_list2; it finishes the activity and returns to the previous screen on the
 * back stack.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class SearchList2CloseClick implements OnClickListener {

	final Search_list2 activity;

	SearchList2CloseClick(Search_list2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
