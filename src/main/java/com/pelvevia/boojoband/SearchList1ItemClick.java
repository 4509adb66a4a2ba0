package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.HashMap;

class SearchList1ItemClick implements OnItemClickListener {

	final Search_list1 activity;

	SearchList1ItemClick(Search_list1 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String itemId = ((String) ((HashMap) this.activity.items.get(position))
				.get("Id")).toString();
		Intent jobUrgent = new Intent();
		jobUrgent.setClass(this.activity, Search_list2.class);
		Bundle bundle = new Bundle();
		bundle.putString("Classid", this.activity.classId);
		bundle.putString("Bid", itemId);
		jobUrgent.putExtras(bundle);
		this.activity.startActivity(jobUrgent);
	}
}
