/*
 * Records a choice made in List_educate's picker and returns to the education editor. The tapped
 * row's Id and Name are joined as "Id|Name" and saved in the resumeEducate preferences under the
 * picker's classId. Resume_educate_edit is then started with Resid and Mid.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListEducateItemClickListener implements AdapterView.OnItemClickListener {
	final List_educate listEducate;

	ListEducateItemClickListener(List_educate listEducate) {
		this.listEducate = listEducate;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId, name;

		itemId = listEducate.items.get(position).get("Id");
		name = listEducate.items.get(position).get("Name");

		SharedPreferences settings = listEducate.getSharedPreferences("resumeEducate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Only Degree and Specialtytype are stored. Any other classId writes nothing but still
		// navigates, and classId must be non-null. For example, Id 4 and Name Bachelor under
		// Degree store "4|Bachelor".
		if (listEducate.classId.equals("Degree"))
			editor.putString("Degree", itemId + "|" + name);
		if (listEducate.classId.equals("Specialtytype"))
			editor.putString("Specialtytype", itemId + "|" + name);
		// commit writes synchronously, so the choice is saved before the editor starts.
		editor.commit();

		// A new Resume_educate_edit is started rather than the picker being finished, so earlier
		// screens stay in the back stack.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listEducate.resId);
		bundle.putString("Mid", listEducate.memberId);
		intent.putExtras(bundle);
		intent.setClass(listEducate, Resume_educate_edit.class);
		listEducate.startActivity(intent);
	}

}
