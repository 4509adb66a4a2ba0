/*
 * Handles taps on Info_index's list by reading the tapped row's Mid and Typename values as strings
 * and starting Info_list with both in the intent's extras bundle, stored under the same key names.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class InfoIndexItemClickListener implements AdapterView.OnItemClickListener {
	final Info_index infoIndex;

	InfoIndexItemClickListener(Info_index infoIndex) {
		this.infoIndex = infoIndex;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String mid, typename;

		// position indexes items directly; both keys must be present in the row, or toString fails.
		mid = infoIndex.items.get(position).get("Mid").toString();
		typename = infoIndex.items.get(position).get("Typename").toString();

		// The intent is explicit, with Info_index as its Context, and Info_index stays in the back
		// stack below Info_list because it is not finished here.
		Intent intent = new Intent();
		intent.setClass(infoIndex, Info_list.class);
		Bundle bundle = new Bundle();
		bundle.putString("Mid", mid);
		bundle.putString("Typename", typename);
		intent.putExtras(bundle);
		infoIndex.startActivity(intent);
	}

}
