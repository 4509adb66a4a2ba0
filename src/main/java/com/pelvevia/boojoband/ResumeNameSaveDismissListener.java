/*
 * OK button of the resume-name save error alert: it only closes the alert, so the name screen
 * stays open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeNameSaveDismissListener implements DialogInterface.OnClickListener {

	final ResumeNameSaveTask task;

	ResumeNameSaveDismissListener(ResumeNameSaveTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
