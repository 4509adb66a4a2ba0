/*
 * Asks for confirmation before leaving the language edit screen unfinished; OK goes to
 * LanguageExitOkListener and cancel to LanguageExitCancelListener, both built with this listener
 * so they can reach the activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class LanguageExitClickListener implements View.OnClickListener {

	final Resume_language_edit activity;

	LanguageExitClickListener(Resume_language_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setMessage("编辑没有完成,您确定退出吗？");
		builder.setPositiveButton("确定", new LanguageExitOkListener(this));
		builder.setNegativeButton("取消", new LanguageExitCancelListener(this));
		builder.show();	
	}

}
