/*
 * Navigates from Search to the Main screen by starting Main with an Intent that carries no extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SearchMainClick implements OnClickListener {

	final Search activity;

	SearchMainClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent main = new Intent();
		main.setClass(this.activity, Main.class);
		this.activity.startActivity(main);
	}
}
