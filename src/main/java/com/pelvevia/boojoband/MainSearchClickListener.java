/*
 * Opens the Search screen from the Main screen's search button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainSearchClickListener implements OnClickListener {
	final Main activity;

	MainSearchClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// 搜索页面
		Intent intent = new Intent();
		intent.setClass(activity, Search.class);
		activity.startActivity(intent);
	}
}
