/*
 * Back button on List_wish1: finishing the activity closes the category list.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

// 返回
class WishBackClickListener implements OnClickListener {
	final List_wish1 activity;

	WishBackClickListener(List_wish1 act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
