/*
 * Opens the detail screen for a tapped fair row. The row position indexes the activity's items
 * list, and that row's Fid value is passed to Job_fairdetail as an Intent extra under the same
 * key.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class FairItemClickListener implements AdapterView.OnItemClickListener {
	final Job_fair fair;

	FairItemClickListener(Job_fair job_fair) {
		this.fair = job_fair;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		HashMap<String, String> item = this.fair.items.get(position);
		String str_fairId = item.get("Fid");
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Fid", str_fairId);
		intent.putExtras(bundle);
		intent.setClass(this.fair, Job_fairdetail.class);
		this.fair.startActivity(intent);
	}
}
