/*
 * Opens the language edit screen for a new entry of the current resume.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class LanguageAddClickListener implements View.OnClickListener {

	final Resume_language activity;

	LanguageAddClickListener(Resume_language activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resumeId);
		// Unlike LanguageItemClickListener, this passes Mid "0" instead of a list row's id, and
		// sends no Perid.
		bundle.putString("Mid", "0");
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_language_edit.class);
		activity.startActivity(intent);
	}

}
