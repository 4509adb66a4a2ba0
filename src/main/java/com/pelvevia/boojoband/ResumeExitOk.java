/*
 * Confirmed exit from work-experience editing: discards the resumeWork preferences and returns to
 * Resume_work for the same resume.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

class ResumeExitOk implements OnClickListener {

	final ResumeExitClick exitClick;

	ResumeExitOk(ResumeExitClick exitClick) {
		this.exitClick = exitClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences sp = this.exitClick.activity.getSharedPreferences(
				"resumeWork", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Clearing resumeWork drops the draft; the same reset follows a successful save in
		// ResumeWorkSaveTask and a delete in WorkDeleteOk.
		editor.clear();
		editor.commit();
		Intent work = new Intent();
		Bundle bundle = new Bundle();
		// Resid is copied from the activity, so Resume_work receives the same resume id that the
		// editor had.
		bundle.putString("Resid", this.exitClick.activity.resId);
		work.putExtras(bundle);
		work.setClass(this.exitClick.activity, Resume_work.class);
		this.exitClick.activity.startActivity(work);
		dialog.dismiss();
	}
}
