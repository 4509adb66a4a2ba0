/*
 * OK button of the education save error alert: it only closes the alert, so the edit screen stays
 * open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class EducateSaveDismissListener implements DialogInterface.OnClickListener {

	final EducateSaveTask task;

	EducateSaveDismissListener(EducateSaveTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
