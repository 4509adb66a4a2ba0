/*
 * Asks for confirmation before logging out with a dialog whose positive button runs LogoutOk and
 * whose negative button runs LogoutCancel, both given this listener to reach Search.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class LogoutClick implements OnClickListener {

	final Search activity;

	LogoutClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("");
		builder.setMessage("确定注销登录？");
		builder.setPositiveButton("确定", new LogoutOk(this));
		builder.setNegativeButton("取消", new LogoutCancel(this));
		builder.show();
	}

}
