/*
 * Cancel button of the language exit prompt: it only closes the dialog, so editing continues.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LanguageExitCancelListener implements DialogInterface.OnClickListener {

	final LanguageExitClickListener parent;

	LanguageExitCancelListener(LanguageExitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
