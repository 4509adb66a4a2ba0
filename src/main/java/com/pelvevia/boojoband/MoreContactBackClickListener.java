/*
 * Back button on More_contact: finishing the activity closes the contact screen.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class MoreContactBackClickListener implements OnClickListener {
	final More_contact activity;

	MoreContactBackClickListener(More_contact act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
