/*
 * Records a choice made in List_language's picker and returns to the language editor. The tapped
 * row's Id and Name are joined as "Id|Name" and saved in the resumeLanguage preferences under the
 * picker's classId. Resume_language_edit is then started with Resid and Mid.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListLanguageItemClickListener implements AdapterView.OnItemClickListener {
	final List_language listLanguage;

	ListLanguageItemClickListener(List_language listLanguage) {
		this.listLanguage = listLanguage;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId, name;

		itemId = listLanguage.items.get(position).get("Id");
		name = listLanguage.items.get(position).get("Name");

		SharedPreferences settings = listLanguage.getSharedPreferences("resumeLanguage", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Only Languagename and Mastery are stored. Any other classId commits nothing but still
		// navigates, and classId must be non-null. For example, Id 1 and Name English under
		// Languagename store "1|English".
		if (listLanguage.classId.equals("Languagename"))
			editor.putString("Languagename", itemId + "|" + name);
		if (listLanguage.classId.equals("Mastery"))
			editor.putString("Mastery", itemId + "|" + name);
		// commit writes synchronously, so the saved choice exists before the editor opens.
		editor.commit();

		// A new editor activity is started rather than the picker being finished.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", listLanguage.resId);
		bundle.putString("Mid", listLanguage.memberId);
		intent.putExtras(bundle);
		intent.setClass(listLanguage, Resume_language_edit.class);
		listLanguage.startActivity(intent);
	}

}
