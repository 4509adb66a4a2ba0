/*
 * Negative button of the leave-editing dialog; dismissing keeps the user in Resume_work_edit with
 * the unsaved entries intact.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ResumeExitCancel implements OnClickListener {

	final ResumeExitClick exitClick;

	ResumeExitCancel(ResumeExitClick exitClick) {
		this.exitClick = exitClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
