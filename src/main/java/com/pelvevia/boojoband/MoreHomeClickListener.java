/*
 * Returns from More to the Main screen.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MoreHomeClickListener implements OnClickListener {
	final More activity;

	MoreHomeClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, Main.class);
		activity.startActivity(intent);
		// More is finished after Main starts, so it is removed instead of being left open under
		// Main.
		activity.finish();
	}
}
