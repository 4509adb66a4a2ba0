/*
 * Confirm handler of LoginTask's failure alert: it empties both login fields so the user retypes
 * them, then dismisses the dialog.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LoginErrorDialogListener implements DialogInterface.OnClickListener {
	final LoginTask task;

	LoginErrorDialogListener(LoginTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		task.listener.activity.usernameEdit.setText("");
		task.listener.activity.passwordEdit.setText("");
		dialog.dismiss();
	}
}
