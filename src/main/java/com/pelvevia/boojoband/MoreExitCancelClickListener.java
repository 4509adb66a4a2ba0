package com.pelvevia.boojoband;

import android.content.DialogInterface;

class MoreExitCancelClickListener implements DialogInterface.OnClickListener {
	final MoreExitClickListener owner;

	MoreExitCancelClickListener(MoreExitClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
