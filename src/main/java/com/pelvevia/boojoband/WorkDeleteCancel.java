/*
 * Cancel button of the delete-confirmation dialog; it dismisses the dialog and leaves the work
 * entry and its draft as they were.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class WorkDeleteCancel implements OnClickListener {

	final WorkDeleteClick deleteClick;

	WorkDeleteCancel(WorkDeleteClick deleteClick) {
		this.deleteClick = deleteClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
