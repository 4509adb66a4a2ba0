/*
 * Opens a confirm dialog when the education delete control is tapped; its OK button runs
 * DeleteConfirmOkListener and its cancel button DeleteConfirmCancelListener, both given this
 * listener so they can reach the activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener {
	
	final Resume_educate_edit activity;

	DeleteConfirmClickListener(Resume_educate_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setMessage("删除后不可恢复，确认删除？");
		builder.setPositiveButton("确定", new DeleteConfirmOkListener(this));
		builder.setNegativeButton("取消", new DeleteConfirmCancelListener(this));
		builder.show();
	}

}
