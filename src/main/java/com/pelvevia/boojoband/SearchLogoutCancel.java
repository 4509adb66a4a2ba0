package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class SearchLogoutCancel implements OnClickListener {

	final SearchLogoutClick logoutClick;

	SearchLogoutCancel(SearchLogoutClick logoutClick) {
		this.logoutClick = logoutClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
