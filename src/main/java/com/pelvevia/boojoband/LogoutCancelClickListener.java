/*
 * Cancel handler of the More screen's logout dialog. It only dismisses, leaving the "person"
 * preferences intact.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LogoutCancelClickListener implements DialogInterface.OnClickListener {
	final MoreLogoutClickListener owner;

	LogoutCancelClickListener(MoreLogoutClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
