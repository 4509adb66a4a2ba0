/*
 * Dialog button handler that only dismisses the dialog whose button was pressed, so the screen
 * stays where it was.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener{

	final ResumeBasicSaveTask owner;

	DismissDialogListener(ResumeBasicSaveTask resumeBasicSaveTask) {
		this.owner = resumeBasicSaveTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
