/*
 * Confirmed logout: wipes the person preferences file and opens Login.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;

class LogoutOk implements OnClickListener {

	final LogoutClick logoutClick;

	LogoutOk(LogoutClick logoutClick) {
		this.logoutClick = logoutClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences sp = this.logoutClick.activity.getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// clear removes every key in person, including the seaJobtype, seaPlace, seaTrade and
		// seaPubdate choices written by SearchList2ItemClick.
		editor.clear();
		// commit is synchronous, so the cleared state is written before Login is launched.
		editor.commit();
		Intent login = new Intent();
		login.setClass(this.logoutClick.activity, Login.class);
		this.logoutClick.activity.startActivity(login);
		dialog.dismiss();
	}

}
