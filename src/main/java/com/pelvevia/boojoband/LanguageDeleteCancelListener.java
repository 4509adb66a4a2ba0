/*
 * Cancel button of the language delete prompt: it only closes the dialog, so nothing is deleted
 * and the screen stays open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LanguageDeleteCancelListener implements DialogInterface.OnClickListener {

	final LanguageDeleteClickListener parent;

	LanguageDeleteCancelListener(LanguageDeleteClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
