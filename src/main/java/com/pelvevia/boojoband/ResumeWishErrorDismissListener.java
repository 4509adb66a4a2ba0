/*
 * Dismisses the alert that ResumeWishSaveTask shows when the server answers anything but success,
 * and leaves the wish form open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

// click listener used in wish save
class ResumeWishErrorDismissListener implements
		DialogInterface.OnClickListener {
	
	final ResumeWishSaveTask owner;
	
	ResumeWishErrorDismissListener(ResumeWishSaveTask runnable)
	{
		this.owner = runnable;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
