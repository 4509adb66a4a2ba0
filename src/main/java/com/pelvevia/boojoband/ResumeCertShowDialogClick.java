/*
 * Opens one of the certificate editor's managed dialogs through showDialog. Which dialog depends
 * on the id fixed at construction.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ResumeCertShowDialogClick implements View.OnClickListener {

	private int dialogId=0;
	final Resume_cert_edit owner;

	public ResumeCertShowDialogClick(Resume_cert_edit resume_cert_edit,int dialogId) {
		owner = resume_cert_edit;
        this.dialogId=dialogId;
	}

	@Override
	public void onClick(View v) {
		owner.showDialog(dialogId);
	}

}
