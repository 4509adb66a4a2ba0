package com.pelvevia.boojoband;

import android.content.DialogInterface;

// keeps the wish form open when leaving is cancelled
class ResumeWishExitCancelListener implements
		DialogInterface.OnClickListener {
	
	final ResumeWishExitListener owner;
	
	ResumeWishExitCancelListener(ResumeWishExitListener listener) {
		this.owner = listener;
	}

	/**
	 * Only closes the dialog; the cached wish values and the form both stay.
	 */
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
