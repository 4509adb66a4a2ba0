/*
 * Leaves a training entry editor for the training list, not the resume hub, passing its resumeId
 * under the key Resid so the list reloads the same resume's entries.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 返回培训经历列表，带上简历编号 Resid
 */
class ResumeTrainEditBackClickListener implements View.OnClickListener {
	final Resume_train_edit activity;

	ResumeTrainEditBackClickListener(Resume_train_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resumeId);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_train.class);
		activity.startActivity(intent);
	}
}
