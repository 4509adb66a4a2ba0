/*
 * Each part button on the resume hub gets one instance. On tap it opens the stored part class with
 * the hub's resId as the Resid extra, and that value is read at click time, not at construction.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 打开简历的一个部分，带上简历编号 Resid
 */
class ResumePartClickListener implements View.OnClickListener {
	final Resume resume;
	final Class part;

	ResumePartClickListener(Resume resume, Class part) {
		this.resume = resume;
		this.part = part;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", resume.resId);
		intent.putExtras(bundle);
		intent.setClass(resume, part);
		resume.startActivity(intent);
	}
}
