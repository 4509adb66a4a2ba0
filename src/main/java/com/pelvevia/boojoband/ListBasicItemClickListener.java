package com.pelvevia.boojoband;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the picked option as "id|name" under the key matching classId, then reopens Resume_basic.
 */
class ListBasicItemClickListener implements AdapterView.OnItemClickListener {
	final List_basic listBasic;

	ListBasicItemClickListener(List_basic listBasic) {
		this.listBasic = listBasic;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		String id, name;

		id = listBasic.items.get(arg2).get("Id").toString();
		name = listBasic.items.get(arg2).get("Name").toString();

		SharedPreferences settings = listBasic.getSharedPreferences("resumeBasic", 0);
		SharedPreferences.Editor editor = settings.edit();
		// A classId outside the six listed keys saves nothing, though commit and navigation still
		// happen. Example: picking id 2 named "X" for "Sex" stores "2|X".
		if (listBasic.classId.equals("Sex"))
			editor.putString("Sex", id + "|" + name);
		if (listBasic.classId.equals("Marriage"))
			editor.putString("Marriage", id + "|" + name);
		if (listBasic.classId.equals("Nation"))
			editor.putString("Nation", id + "|" + name);
		if (listBasic.classId.equals("Degree"))
			editor.putString("Degree", id + "|" + name);
		if (listBasic.classId.equals("WorkPlace"))
			editor.putString("WorkPlace", id + "|" + name);
		if (listBasic.classId.equals("HomePlace"))
			editor.putString("HomePlace", id + "|" + name);
		editor.commit();

		// Only "Resid" is forwarded, so Resume_basic reads the choice back from "resumeBasic".
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listBasic.resId);
		intent.putExtras(bundle);
		intent.setClass(listBasic, Resume_basic.class);
		listBasic.startActivity(intent);
	}

}
