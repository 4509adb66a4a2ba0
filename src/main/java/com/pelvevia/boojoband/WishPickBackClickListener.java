/*
 * Back button on List_wish2: finishing the activity closes the item picker.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

//返回
class WishPickBackClickListener implements OnClickListener {
	final List_wish2 activity;

	WishPickBackClickListener(List_wish2 act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
