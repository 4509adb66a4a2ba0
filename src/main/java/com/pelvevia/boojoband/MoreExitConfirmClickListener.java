/*
 * Confirms the exit dialog by dismissing it, then finishAffinity closes the owning activity and
 * the activities below it in the task that share its affinity.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

/**
 * 确定退出系统：关闭本应用的所有界面
 */
class MoreExitConfirmClickListener implements DialogInterface.OnClickListener {
	final MoreExitClickListener owner;

	MoreExitConfirmClickListener(MoreExitClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.activity.finishAffinity();
	}
}
