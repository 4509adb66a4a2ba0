/*
 * Back button on Login: finishing the activity closes the login screen.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

// 返回
class LoginBackClickListener implements OnClickListener {
	final Login activity;

	LoginBackClickListener(Login act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
