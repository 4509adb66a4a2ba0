/*
 * Button listener for Resume_work_edit that opens one of the activity's managed dialogs, chosen by
 * the id given at construction.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

class ShowDialogClick implements OnClickListener {
	final Resume_work_edit activity;
	private int dialogId = 0;

	public ShowDialogClick(Resume_work_edit activity, int dialogId) {
		this.activity = activity;
		this.dialogId = dialogId;
	}

	@Override
	public void onClick(View v) {
		this.activity.showDialog(this.dialogId);
	}
}
