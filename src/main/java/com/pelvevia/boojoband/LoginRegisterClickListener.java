/*
 * Opens the Register screen from Login when the register button is clicked.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class LoginRegisterClickListener implements OnClickListener {
	final Login activity;

	LoginRegisterClickListener(Login act) {
		activity = act;
	}
	
	public void onClick(View v) {
		// Login itself is not finished here.
		Intent intent = new Intent();
		intent.setClass(activity, Register.class);
		activity.startActivity(intent);
	}
}
