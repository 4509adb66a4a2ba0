/*
 * Opens the language edit screen for the tapped list row, passing along the row's Mid with the
 * person and resume ids.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class LanguageItemClickListener implements AdapterView.OnItemClickListener {
	
	final Resume_language activity;

	LanguageItemClickListener(Resume_language activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap<String, String> item = new HashMap<String, String>();
		// The row is looked up by position in activity.items, so the list must show rows in that
		// same order; a row without a Mid key passes null.
		item = activity.items.get(position);
		String mid = item.get("Mid");

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Perid", activity.personId);
		bundle.putString("Resid", activity.resumeId);
		bundle.putString("Mid", mid);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_language_edit.class);
		activity.startActivity(intent);
	}

}
