/*
 * Returns from the detail screen to the resume hub, passing its resumeId under the key Resid.
 * Resume reads that extra in onCreate to pick the resume it shows.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 返回简历，带上简历编号 Resid
 */
class ResumeDetailBackClick implements View.OnClickListener {
	final Resume_detail activity;

	ResumeDetailBackClick(Resume_detail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resumeId);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume.class);
		activity.startActivity(intent);
	}
}
