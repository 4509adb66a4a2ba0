package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class SearchLogoutClick implements OnClickListener {

	final Search activity;

	SearchLogoutClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		builder.setTitle("");
		builder.setMessage("确定注销登录？");
		builder.setPositiveButton("确定", new SearchLogoutOk(this));
		builder.setNegativeButton("取消", new SearchLogoutCancel(this));
		builder.show();
	}

}
