/*
 * Cancel button of the education delete prompt: it only closes the dialog, so nothing is deleted
 * and the screen stays open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class DeleteConfirmCancelListener implements DialogInterface.OnClickListener {

	final DeleteConfirmClickListener parent;

	DeleteConfirmCancelListener(DeleteConfirmClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {					
		dialog.dismiss();
	}
	
}
