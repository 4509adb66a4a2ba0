/*
 * Dismisses the exit confirmation dialog that the More screen's exit button opens, and does
 * nothing else.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ExitCancelClickListener implements DialogInterface.OnClickListener {
	final MoreExitClickListener owner;

	ExitCancelClickListener(MoreExitClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
