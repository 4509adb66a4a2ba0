package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * Opens the editor for the tapped language entry, passing its Mid with the person and resume ids.
 */
class LanguageItemClickListener implements AdapterView.OnItemClickListener {
	
	final Resume_language activity;

	LanguageItemClickListener(Resume_language activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap<String, Object> item = new HashMap<String, Object>();
		// The position indexes the activity's item list, so that list must match what the view
		// shows.
		item = (HashMap<String, Object>) activity.items.get(position);
		// Each item must hold a Mid value, or toString throws.
		String Mid = item.get("Mid").toString();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Perid", activity.personId);
		bundle.putString("Resid", activity.resumeId);
		bundle.putString("Mid", Mid);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_language_edit.class);
		activity.startActivity(intent);
	}

}
