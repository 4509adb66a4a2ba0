package com.pelvevia.boojoband;

import android.content.DialogInterface;

// callback function for the dialog box in training information storage
class ResumeTrainErrorDismissListener implements
		DialogInterface.OnClickListener {
	
	final ResumeTrainSaveTask owner;
	
	ResumeTrainErrorDismissListener(ResumeTrainSaveTask runnable)
	{
		this.owner = runnable;
	}
	
	/**
	 * Dismissing keeps the edit form and its values, so the user can correct them and save again.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
