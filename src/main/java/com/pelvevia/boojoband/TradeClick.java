/*
 * Opens Search_list2 directly with Classid Trade and Bid 0, like the publish-date picker, so trade
 * is chosen from a single list without going through Search_list1.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

class TradeClick implements OnClickListener {

	final Search activity;

	TradeClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent list2 = new Intent();
		list2.setClass(this.activity, Search_list2.class);
		Bundle bundle = new Bundle();
		bundle.putString("Classid", "Trade");
		bundle.putString("Bid", "0");
		list2.putExtras(bundle);
		this.activity.startActivity(list2);
	}
}
