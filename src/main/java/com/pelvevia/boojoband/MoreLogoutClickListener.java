/*
 * Asks for confirmation before logging out from More. LogoutConfirmClickListener clears the saved
 * login and opens Login, and LogoutCancelClickListener only dismisses.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class MoreLogoutClickListener implements OnClickListener {
	final More activity;

	MoreLogoutClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
				activity);
		alertBuilder.setTitle("");
		alertBuilder.setMessage("确定注销登录？");
		alertBuilder.setPositiveButton("确定",
				new LogoutConfirmClickListener(this));
		alertBuilder.setNegativeButton("取消", new LogoutCancelClickListener(this));
		// Nothing changes until a button is pressed.
		alertBuilder.show();
	}
}
