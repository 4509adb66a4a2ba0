/*
 * Turns a tap on a Resume_open list row into a SetOpenTask: the row's Id becomes VisitState,
 * alongside the person and resume ids, and the task runs after a spinner is shown.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class OpenVisitItemClickListener implements AdapterView.OnItemClickListener {

	final Resume_open activity;

	OpenVisitItemClickListener(Resume_open activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HashMap<String, Object> item = new HashMap<String, Object>();
		item = (HashMap<String, Object>) activity.items.get(position);
		// Any object stored under Id works here, since only its toString text is sent.
		String visitState = item.get("Id").toString();
		HashMap paramsMap = new HashMap();
		paramsMap.put("VisitState", visitState);
		paramsMap.put("Perid", activity.personId);
		paramsMap.put("Resid", activity.resumeId);

		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setTitle("");
		activity.progressDialog.setMessage("处理中请等待...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();

		// Posted 100 ms later on this thread's looper, so onClick returns and the spinner shows
		// before the request is made.
		new Handler().postDelayed(new SetOpenTask(this, paramsMap), 100);
	}

}
