/*
 * Back button on More_help: finishing the activity closes the help screen.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class MoreHelpBackClickListener implements OnClickListener {
	final More_help activity;

	MoreHelpBackClickListener(More_help act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
