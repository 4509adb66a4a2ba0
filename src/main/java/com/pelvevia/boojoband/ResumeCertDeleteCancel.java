/*
 * Negative button of the certificate delete prompt. It closes the prompt without deleting anything
 * or leaving the editor.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeCertDeleteCancel implements DialogInterface.OnClickListener {

	final ResumeCertDeleteClick owner;

	ResumeCertDeleteCancel(ResumeCertDeleteClick resumeCertDeleteClick) {
		owner = resumeCertDeleteClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
