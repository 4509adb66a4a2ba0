/*
 * Handles the positive button of the logout dialog. It wipes the person preferences file, starts
 * Login from Job_recomm, and then closes the dialog.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
	final JobRecommLogoutListener logoutListener;

	LogoutConfirmListener(JobRecommLogoutListener logoutListener) {
		this.logoutListener = logoutListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// Reset person shared preferences
		SharedPreferences settings = logoutListener.jobRecomm.getSharedPreferences("person", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// clear removes every key in the person file. commit writes synchronously, so the file is
		// already empty when Login starts.
		editor.clear();
		editor.commit();

		// Goto Login page again
		Intent intent = new Intent();
		intent.setClass(logoutListener.jobRecomm, Login.class);
		// Job_recomm is not finished here, so it stays in the back stack below Login.
		logoutListener.jobRecomm.startActivity(intent);

		// Dismiss dialog
		dialog.dismiss();
	}

}
