/*
 * OK button of the setOpen success alert: it opens the Resume screen for the resume held by the
 * Resume_open activity, reached through task.owner.activity.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class SetOpenDismissListener implements DialogInterface.OnClickListener {

	final SetOpenTask task;

	SetOpenDismissListener(SetOpenTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", task.owner.activity.resumeId);
		intent.putExtras(bundle);
		intent.setClass(task.owner.activity, Resume.class);
		task.owner.activity.startActivity(intent);					
		
	}
	
}
