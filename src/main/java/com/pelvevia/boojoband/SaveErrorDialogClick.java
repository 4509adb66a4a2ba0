/*
 * OK button of the save-failure alert from ResumeWorkSaveTask; it only dismisses the alert, so the
 * form stays open for correction.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class SaveErrorDialogClick implements OnClickListener {

	final ResumeWorkSaveTask saveTask;

	SaveErrorDialogClick(ResumeWorkSaveTask saveTask) {
		this.saveTask = saveTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
