/*
 * Opens Person_user from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainPersonUserClickListener implements OnClickListener {
	final Main activity;

	MainPersonUserClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; the new screen gets no extras and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, Person_user.class); // 用户中心
		activity.startActivity(intent);
	}
}
