/*
 * OK button of the language save error alert: it only closes the alert, so the edit screen stays
 * open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LanguageSaveDismissListener implements DialogInterface.OnClickListener {

	final LanguageSaveTask task;

	LanguageSaveDismissListener(LanguageSaveTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
