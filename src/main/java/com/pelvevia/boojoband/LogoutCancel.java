/*
 * Negative button of the logout dialog: it only dismisses the dialog, leaving the person
 * preferences untouched.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class LogoutCancel implements OnClickListener {

	final LogoutClick logoutClick;

	LogoutCancel(LogoutClick logoutClick) {
		this.logoutClick = logoutClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
