/*
 * Click handler that finishes the given Info_detail activity, closing that screen.
 */
package com.pelvevia.boojoband;

import android.view.View;

class InfoDetailBackListener implements View.OnClickListener {
	final Info_detail activity;

	InfoDetailBackListener(Info_detail info_detail) {
		this.activity = info_detail;
	}

	@Override
	public void onClick(View view) {
		this.activity.finish();
	}
}
