/*
 * Click handler that finishes the held Job_comlist activity, closing that screen.
 */
package com.pelvevia.boojoband;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final Job_comlist list;

	BackClickListener(final Job_comlist list) {
		this.list = list;
	}

	public void onClick(View v) {
		this.list.finish();
	}
}
