package com.pelvevia.boojoband;

import android.content.DialogInterface;

class MoreLogoutCancelClickListener implements DialogInterface.OnClickListener {
	final MoreLogoutClickListener owner;

	MoreLogoutCancelClickListener(MoreLogoutClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
