package com.pelvevia.boojoband;

import android.view.View;
import android.view.View.OnClickListener;

//返回
class WishBackClickListener2 implements OnClickListener {
	final List_wish2 activity;

	WishBackClickListener2(List_wish2 act) {
		activity = act;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
