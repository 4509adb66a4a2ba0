/*
 * Records a choice made in List_basic's picker and returns to the resume form. The tapped row's Id
 * and Name are joined as "Id|Name" and saved in the resumeBasic preferences. The key used is the
 * picker's classId. Resume_basic is then started with the Resid extra.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListBasicItemClickListener implements AdapterView.OnItemClickListener {
	final List_basic listBasic;

	ListBasicItemClickListener(List_basic listBasic) {
		this.listBasic = listBasic;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId, name;

		itemId = listBasic.items.get(position).get("Id");
		name = listBasic.items.get(position).get("Name");

		// The preferences file is opened fresh on each tap, so the saved value is always the last
		// choice made for that key.
		SharedPreferences settings = listBasic.getSharedPreferences("resumeBasic", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// classId must be non-null, and only Sex, Marriage, Nation, Degree, WorkPlace and
		// HomePlace store anything. Any other classId commits nothing but still navigates. For
		// example, Id 2 and Name Single under Marriage store "2|Single".
		if (listBasic.classId.equals("Sex"))
			editor.putString("Sex", itemId + "|" + name);
		if (listBasic.classId.equals("Marriage"))
			editor.putString("Marriage", itemId + "|" + name);
		if (listBasic.classId.equals("Nation"))
			editor.putString("Nation", itemId + "|" + name);
		if (listBasic.classId.equals("Degree"))
			editor.putString("Degree", itemId + "|" + name);
		if (listBasic.classId.equals("WorkPlace"))
			editor.putString("WorkPlace", itemId + "|" + name);
		if (listBasic.classId.equals("HomePlace"))
			editor.putString("HomePlace", itemId + "|" + name);
		// commit writes synchronously, so the value is saved before the next activity starts.
		editor.commit();

		// A new Resume_basic is started rather than this picker being finished, and only Resid is
		// passed along.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listBasic.resId);
		intent.putExtras(bundle);
		intent.setClass(listBasic, Resume_basic.class);
		listBasic.startActivity(intent);
	}

}
