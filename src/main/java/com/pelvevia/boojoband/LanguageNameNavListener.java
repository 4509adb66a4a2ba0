/*
 * Has the activity save its language fields, then opens List_language with Classid "Languagename"
 * and the resume and entry ids.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class LanguageNameNavListener implements View.OnClickListener {
	
	final Resume_language_edit activity;

	LanguageNameNavListener(Resume_language_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Called before startActivity so the current field values are stored before the list
		// screen opens.
		activity.saveLanguage();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resumeId);
		bundle.putString("Classid", "Languagename");
		bundle.putString("Mid", activity.languageId);
		intent.putExtras(bundle);
		intent.setClass(activity, List_language.class);
		activity.startActivity(intent);

	}

	
}
