/*
 * Opens Info_index from the Main screen's menu button.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class MainInfoIndexClickListener implements OnClickListener {
	final Main activity;

	MainInfoIndexClickListener(Main act) {
		activity = act;
	}

	public void onClick(View v) {
		// Uses Main as context; the new screen gets no extras and Main is not finished.
		Intent intent = new Intent();
		intent.setClass(activity, Info_index.class); // 职场资讯
		activity.startActivity(intent);
	}
}
