/*
 * Back button on List_work: finishing the activity closes the option list.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

// 返回页面
class WorkBackClickListener implements OnClickListener {
	final List_work activity;

	WorkBackClickListener(List_work act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
