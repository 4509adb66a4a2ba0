package com.pelvevia.boojoband;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the picked "JobProperty" or "OnJobType" as "id|name", then opens Resume_wish.
 */
class ListWishItemClickListener implements AdapterView.OnItemClickListener {
	final List_wish listWish;
	
	ListWishItemClickListener(List_wish listWish) {
		this.listWish = listWish;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		String id, name;
		id = listWish.items.get(arg2).get("Id").toString();
		name = listWish.items.get(arg2).get("Name").toString();

		SharedPreferences settings = listWish.getSharedPreferences("resumeWish",
				0);
		SharedPreferences.Editor editor = settings.edit();

		// Any other classId saves nothing, but navigation still happens.
		if (listWish.classId.equals("JobProperty"))
			editor.putString("JobProperty", id + "|" + name);
		if (listWish.classId.equals("OnJobType"))
			editor.putString("OnJobType", id + "|" + name);
		editor.commit();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listWish.resId);
		intent.putExtras(bundle);
		intent.setClass(listWish, Resume_wish.class);
		listWish.startActivity(intent);
	}

}
