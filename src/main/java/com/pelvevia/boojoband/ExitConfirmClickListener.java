/*
 * Asks for confirmation before leaving the education edit screen unfinished; OK goes to
 * ExitConfirmOkListener and cancel to ExitConfirmCancelListener, both built with this listener so
 * they can reach the activity.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmClickListener implements View.OnClickListener {
	
	final Resume_educate_edit activity;

	ExitConfirmClickListener(Resume_educate_edit activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("");
		builder.setMessage("编辑没有完成,您确定退出吗？");
		builder.setPositiveButton("确定", new ExitConfirmOkListener(this));
		builder.setNegativeButton("取消", new ExitConfirmCancelListener(this));
		builder.show();		
	}

}
