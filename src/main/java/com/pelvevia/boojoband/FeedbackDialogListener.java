/*
 * Closes the feedback failure alert that FeedbackTask shows; its confirm button only dismisses the
 * dialog.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class FeedbackDialogListener implements DialogInterface.OnClickListener {
	final FeedbackTask task;

	FeedbackDialogListener(FeedbackTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
