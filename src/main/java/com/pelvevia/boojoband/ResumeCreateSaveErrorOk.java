/*
 * OK button of the resume creation error alert. It closes the alert and leaves the form open for
 * another try.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeCreateSaveErrorOk implements DialogInterface.OnClickListener {

	final ResumeCreateSaveTask owner;

	ResumeCreateSaveErrorOk(ResumeCreateSaveTask resumeCreateSaveTask) {
		owner = resumeCreateSaveTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
