/*
 * Cancel button of the education exit prompt: it only closes the dialog, so editing continues.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ExitConfirmCancelListener implements DialogInterface.OnClickListener {

	final ExitConfirmClickListener parent;

	ExitConfirmCancelListener(ExitConfirmClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {					
		dialog.dismiss();
	}
	
}
