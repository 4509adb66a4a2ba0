/*
 * Opens one of the basic resume screen's managed dialogs through showDialog. Which dialog depends
 * on the id passed to the constructor.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ResumeBasicShowDialogClick implements View.OnClickListener {

	final Resume_basic owner;
	private int dialogId=0;

	public ResumeBasicShowDialogClick(Resume_basic owner,int dialogId) {
		this.owner = owner;
        this.dialogId=dialogId;
	}

	@Override
	public void onClick(View v) {
		owner.showDialog(dialogId);
	}

}
