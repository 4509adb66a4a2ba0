/*
 * Second level of the category picker: a tap on a Search_list1 row opens Search_list2 with that
 * row's Id as Bid, keeping the same Classid.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SearchList1ItemClick implements OnItemClickListener {

	final Search_list1 activity;

	SearchList1ItemClick(Search_list1 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes activity.items directly, so items must match the adapter's row
		// order and each row must hold an Id.
		String itemId = this.activity.items.get(position).get("Id");
		Intent list2 = new Intent();
		list2.setClass(this.activity, Search_list2.class);
		Bundle bundle = new Bundle();
		bundle.putString("Classid", this.activity.classId);
		bundle.putString("Bid", itemId);
		list2.putExtras(bundle);
		this.activity.startActivity(list2);
	}
}
