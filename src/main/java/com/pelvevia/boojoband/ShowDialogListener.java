package com.pelvevia.boojoband;

import android.view.View;

// shows the dialog with the given id on the training edit activity
class ShowDialogListener implements View.OnClickListener {
	
	final Resume_train_edit owner;
	private int dialogId = 0;
	
	public ShowDialogListener(Resume_train_edit activity, int id) {
		this.owner = activity;
		this.dialogId = id;
	}

	public void onClick(View v) {
		
		// The dialog id is fixed at construction, so each dialog needs its own listener.
		this.owner.showDialog(this.dialogId);
	}
}
