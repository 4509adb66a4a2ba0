/*
 * Opens the More screen from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainMoreClickListener implements OnClickListener {
	final Main activity;

	MainMoreClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; no extras are passed and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, More.class); // 其他功能
		activity.startActivity(intent);
	}
}
