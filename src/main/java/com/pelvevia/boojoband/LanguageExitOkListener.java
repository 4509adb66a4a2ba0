/*
 * Leaves the language edit screen after confirmation: it empties the resumeLanguage store and
 * opens the language list for the same resume, with nothing sent to the server.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

class LanguageExitOkListener implements DialogInterface.OnClickListener {

	final LanguageExitClickListener parent;

	LanguageExitOkListener(LanguageExitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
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
