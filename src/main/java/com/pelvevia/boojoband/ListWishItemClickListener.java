/*
 * Records a choice made in List_wish's picker and returns to the job-wish form. The tapped row's
 * Id and Name are joined as "Id|Name" and saved in the resumeWish preferences under the picker's
 * classId. Resume_wish is then started with Resid only.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListWishItemClickListener implements AdapterView.OnItemClickListener {
	final List_wish listWish;
	
	ListWishItemClickListener(List_wish listWish) {
		this.listWish = listWish;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId, name;
		itemId = listWish.items.get(position).get("Id");
		name = listWish.items.get(position).get("Name");

		SharedPreferences settings = listWish.getSharedPreferences("resumeWish",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		// Only JobProperty and OnJobType are stored. Any other classId commits nothing but still
		// navigates, and classId must be non-null. For example, Id 3 and Name Full-time under
		// JobProperty store "3|Full-time".
		if (listWish.classId.equals("JobProperty"))
			editor.putString("JobProperty", itemId + "|" + name);
		if (listWish.classId.equals("OnJobType"))
			editor.putString("OnJobType", itemId + "|" + name);
		// commit writes synchronously, so the value is saved before Resume_wish starts.
		editor.commit();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listWish.resId);
		intent.putExtras(bundle);
		intent.setClass(listWish, Resume_wish.class);
		listWish.startActivity(intent);
	}

}
