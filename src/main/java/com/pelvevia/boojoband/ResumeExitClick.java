/*
 * Asks before leaving Resume_work_edit with an unfinished edit: the dialog's confirm button runs
 * ResumeExitOk and its cancel button runs ResumeExitCancel, both handed this listener to reach the
 * activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class ResumeExitClick implements OnClickListener {

	final Resume_work_edit activity;

	ResumeExitClick(Resume_work_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("");
		builder.setMessage("编辑没有完成,您确定退出吗？");
		builder.setPositiveButton("确定", new ResumeExitOk(this));
		builder.setNegativeButton("取消", new ResumeExitCancel(this));
		builder.show();
	}
}
