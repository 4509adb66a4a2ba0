/*
 * Carries out a confirmed language delete: it posts the person, resume and entry ids to the
 * server's delLanguage action, empties the resumeLanguage store, and returns to the language list
 * for the same resume.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class LanguageDeleteOkListener implements DialogInterface.OnClickListener {

	final LanguageDeleteClickListener parent;

	LanguageDeleteOkListener(LanguageDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Map hash = new HashMap();
		hash.put("Perid", parent.activity.personId);
		hash.put("Resid", parent.activity.resumeId);
		hash.put("Mid", parent.activity.languageId);
		// The reply is not read, so the list opens whatever the server answered.
		HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=delLanguage", hash);

		SharedPreferences sp = parent.activity.getSharedPreferences(
				"resumeLanguage", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		// commit writes synchronously, so the store is empty before the list screen starts.
		editor.commit();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", parent.activity.resumeId);
		intent.putExtras(bundle);
		intent.setClass(parent.activity, Resume_language.class);
		parent.activity.startActivity(intent);
		dialog.dismiss();	
	}
	
}
