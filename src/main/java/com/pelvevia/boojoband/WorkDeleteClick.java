/*
 * Guards deletion of a work entry in Resume_work_edit behind a dialog warning that it cannot be
 * undone; confirm runs WorkDeleteOk and cancel runs WorkDeleteCancel.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class WorkDeleteClick implements OnClickListener {

	final Resume_work_edit activity;

	WorkDeleteClick(Resume_work_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("");
		builder.setMessage("删除后不可恢复，确认删除？");
		builder.setPositiveButton("确定", new WorkDeleteOk(this));
		builder.setNegativeButton("取消", new WorkDeleteCancel(this));
		builder.show();
	}
}
