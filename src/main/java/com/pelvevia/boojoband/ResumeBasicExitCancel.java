/*
 * Negative button of the basic-resume exit prompt. It only closes the prompt, so the user stays in
 * the editor.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeBasicExitCancel implements DialogInterface.OnClickListener{

	final ResumeBasicExitClick owner;

	ResumeBasicExitCancel(ResumeBasicExitClick owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
