package com.pelvevia.boojoband;

import android.view.View;

class ComListBackClick implements View.OnClickListener {
	final Job_comlist list;

	ComListBackClick(final Job_comlist list) {
		this.list = list;
	}

	public void onClick(View v) {
		this.list.finish();
	}
}
