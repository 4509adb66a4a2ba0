/*
 * Shows the activity's managed dialog with the id given at construction; Activity.showDialog
 * builds it through onCreateDialog the first time that id is shown.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	final Resume_educate_edit activity;

	private int dialogId = 0;

	public ShowDialogClickListener(Resume_educate_edit activity, int dialogId) {
		this.activity = activity;
		this.dialogId = dialogId;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(dialogId);
	}
}
