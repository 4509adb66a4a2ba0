/*
 * Drives a place picker in two steps. An Area list opens another List_place holding that area's
 * cities. Any other list hands off to List_basic to record the choice. Only the row's Id is read;
 * its Name is not used here.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListPlaceItemClickListener implements AdapterView.OnItemClickListener {
	final List_place listPlace;

	ListPlaceItemClickListener(List_place listPlace) {
		this.listPlace = listPlace;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId;
		itemId = listPlace.items.get(position).get("Id");

		Intent intent;
		Bundle bundle;
		// classId must be non-null. For example, tapping Id "5" in the Area list opens List_place
		// with Classid City and Bigid "5", and Typeid is carried forward for the next step.
		if (listPlace.classId.equals("Area")) {
			intent = new Intent();
			bundle = new Bundle();
			bundle.putString("Classid", "City");
			bundle.putString("Bigid", itemId);
			bundle.putString("Resid", listPlace.resId);
			bundle.putString("Typeid", listPlace.typeId);
			intent.putExtras(bundle);
			intent.setClass(listPlace, List_place.class);
			listPlace.startActivity(intent);
		} else {
			intent = new Intent();
			bundle = new Bundle();
			// typeId becomes List_basic's Classid, which selects the preference key there, such as
			// WorkPlace or HomePlace. Typeid itself is not passed on.
			bundle.putString("Classid", listPlace.typeId);
			bundle.putString("Bigid", itemId);
			bundle.putString("Resid", listPlace.resId);
			intent.putExtras(bundle);
			intent.setClass(listPlace, List_basic.class);
			listPlace.startActivity(intent);
		}
	}

}
