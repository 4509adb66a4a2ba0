package com.pelvevia.boojoband;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the picked "Languagename" or "Mastery" as "id|name", then opens Resume_language_edit with
 * Resid and Mid.
 */
class ListLanguageItemClickListener implements AdapterView.OnItemClickListener {
	final List_language listLanguage;

	ListLanguageItemClickListener(List_language listLanguage) {
		this.listLanguage = listLanguage;
	}

	@Override
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		String id, name;

		id = listLanguage.items.get(arg2).get("Id").toString();
		name = listLanguage.items.get(arg2).get("Name").toString();

		SharedPreferences settings = listLanguage.getSharedPreferences("resumeLanguage", 0);
		SharedPreferences.Editor editor = settings.edit();
		// Any other classId saves nothing, but navigation still happens.
		if (listLanguage.classId.equals("Languagename"))
			editor.putString("Languagename", id + "|" + name);
		if (listLanguage.classId.equals("Mastery"))
			editor.putString("Mastery", id + "|" + name);
		editor.commit();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listLanguage.resId);
		bundle.putString("Mid", listLanguage.memberId);
		intent.putExtras(bundle);
		intent.setClass(listLanguage, Resume_language_edit.class);
		listLanguage.startActivity(intent);
	}

}
