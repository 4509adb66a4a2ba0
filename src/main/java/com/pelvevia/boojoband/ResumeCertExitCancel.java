/*
 * Negative button of the certificate exit prompt. It dismisses the prompt and leaves both the
 * editor and its cached values untouched.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeCertExitCancel implements DialogInterface.OnClickListener {

	final ResumeCertExitClick owner;

	ResumeCertExitCancel(ResumeCertExitClick resumeCertExitClick) {
		owner = resumeCertExitClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
	}

}
