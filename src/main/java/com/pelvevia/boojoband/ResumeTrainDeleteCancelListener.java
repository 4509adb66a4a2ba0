/*
 * Closes the delete confirmation opened by ResumeTrainDeleteListener without posting anything, so
 * the training entry and its cached form values stay as they were.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

// cancel dialog box popup when train deletion
class ResumeTrainDeleteCancelListener implements DialogInterface.OnClickListener {
	
	final ResumeTrainDeleteListener owner;
	
	ResumeTrainDeleteCancelListener(ResumeTrainDeleteListener listener) {
		this.owner = listener;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
