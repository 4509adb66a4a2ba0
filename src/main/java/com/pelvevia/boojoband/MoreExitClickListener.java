/*
 * Shows a confirmation dialog for exiting from More, with MoreExitConfirmClickListener on confirm
 * and ExitCancelClickListener on cancel.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class MoreExitClickListener implements OnClickListener {
	final More activity;

	MoreExitClickListener(More act) {
		activity = act;
	}

	public void onClick(View v) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
				activity);
		alertBuilder.setTitle("");
		alertBuilder.setMessage("确定退出系统？");
		alertBuilder.setPositiveButton("确定",
				new MoreExitConfirmClickListener(this));
		alertBuilder.setNegativeButton("取消", new ExitCancelClickListener(this));
		// Both handlers receive this listener, which holds the More activity; nothing happens
		// until one is pressed.
		alertBuilder.show();
	}
}
