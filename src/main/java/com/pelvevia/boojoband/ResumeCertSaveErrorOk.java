/*
 * OK button of the certificate save error alert. It only closes the alert, leaving the form open
 * for correction.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeCertSaveErrorOk implements DialogInterface.OnClickListener{

	final ResumeCertSaveTask owner;

	ResumeCertSaveErrorOk(ResumeCertSaveTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
