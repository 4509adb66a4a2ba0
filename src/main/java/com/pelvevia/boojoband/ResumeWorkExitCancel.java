package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class ResumeWorkExitCancel implements OnClickListener {

	final ResumeWorkExitClick exitClick;

	ResumeWorkExitCancel(ResumeWorkExitClick exitClick) {
		this.exitClick = exitClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
