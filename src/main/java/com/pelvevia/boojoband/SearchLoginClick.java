/*
 * Opens the Login screen from Search with an empty Intent; Search itself stays on the back stack
 * beneath it.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SearchLoginClick implements OnClickListener {

	final Search activity;

	SearchLoginClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent login = new Intent();
		login.setClass(this.activity, Login.class);
		this.activity.startActivity(login);
	}
}
