/*
 * Asks for confirmation before deleting a language entry; OK goes to LanguageDeleteOkListener and
 * cancel to LanguageDeleteCancelListener, each given this listener so they can reach the activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class LanguageDeleteClickListener implements View.OnClickListener {

	final Resume_language_edit activity;

	LanguageDeleteClickListener(Resume_language_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 提醒是否要删除操作
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setMessage("删除后不可恢复，确认删除？");
		builder.setPositiveButton("确定", new LanguageDeleteOkListener(this));
		builder.setNegativeButton("取消", new LanguageDeleteCancelListener(this));
		builder.show();		
	}

}
