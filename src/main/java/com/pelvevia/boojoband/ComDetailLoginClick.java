/*
 * Sends the user from Job_comdetail to the Login screen; the Intent carries no extras, so nothing
 * about the company being viewed is passed.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ComDetailLoginClick implements OnClickListener {

	final Job_comdetail activity;

	ComDetailLoginClick(Job_comdetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent login = new Intent();
		login.setClass(this.activity, Login.class);
		this.activity.startActivity(login);
	}

}
