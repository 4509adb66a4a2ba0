/*
 * Opens Search_list1 from Search with Classid Place; the entry finally picked in Search_list2 is
 * stored under seaPlace.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

class PlaceClick implements OnClickListener {

	final Search activity;

	PlaceClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent list1 = new Intent();
		list1.setClass(this.activity, Search_list1.class);
		Bundle bundle = new Bundle();
		bundle.putString("Classid", "Place");
		list1.putExtras(bundle);
		this.activity.startActivity(list1);
	}
}
