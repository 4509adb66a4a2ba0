/*
 * Handles the negative button of the logout dialog built by JobRecommLogoutListener: it only
 * closes the dialog, leaving preferences and the current screen unchanged.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
	final JobRecommLogoutListener logoutListener;

	LogoutCancelListener(JobRecommLogoutListener logoutListener) {
		this.logoutListener = logoutListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Dismiss dialog
		dialog.dismiss();
	}

}
