/*
 * Opens More_contact from the More screen's menu.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MoreContactClickListener implements OnClickListener {
	final More activity;

	MoreContactClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses More as context; the new screen gets no extras and More is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, More_contact.class); // 联系我们
		activity.startActivity(intent);
	}
}
