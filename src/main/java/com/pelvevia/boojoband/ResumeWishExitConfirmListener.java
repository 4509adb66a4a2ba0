package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

// clears the cached wish values and returns to the resume
class ResumeWishExitConfirmListener implements
		DialogInterface.OnClickListener {
	
	final ResumeWishExitListener owner;
	
	ResumeWishExitConfirmListener(ResumeWishExitListener listener) {
		this.owner = listener;
	}

	/**
	 * The "resumeWish" cache is cleared before leaving, so the values stored during this
	 * unfinished edit are discarded.
	 */
	public void onClick(DialogInterface dialog, int which) {
		// clear the cached shared preferences
		final SharedPreferences sp = this.owner.owner
				.getSharedPreferences("resumeWish", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.owner.resumeId);
		intent.putExtras(bundle);
		// Returns to the resume screen with Resid as the only extra.
		intent.setClass(this.owner.owner, Resume.class);
		this.owner.owner.startActivity(intent);		
		
		// close the warning box
		dialog.dismiss();
	}
}
