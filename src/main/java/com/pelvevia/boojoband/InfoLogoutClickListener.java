/*
 * Asks the user to confirm logging out from Info_index. LogoutDialogClickListener handles the
 * confirm button and DialogDismissListener handles cancel.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class InfoLogoutClickListener implements OnClickListener {
	final Info_index activity;

	InfoLogoutClickListener(Info_index act) {
		activity = act;
	}

	public void onClick(View v) {
		// 注销登录
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
				activity);
		alertBuilder.setTitle("");
		alertBuilder.setMessage("确定注销登录？");
		alertBuilder.setPositiveButton("确定", new LogoutDialogClickListener(this));
		alertBuilder.setNegativeButton("取消", new DialogDismissListener(this));
		// Nothing else happens until the user picks a button.
		alertBuilder.show();
	}
}
