/*
 * Handles a tap on a Job_campus list row by opening Job_detail with that row's job id and company
 * id passed as the Jobid and Comid extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class CampusItemClick implements OnItemClickListener {

	final Job_campus activity;

	CampusItemClick(Job_campus activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The position indexes activity.items directly, so items must stay in the same order as
		// the list rows, and each row map must hold Jobid and Comid.
		String jobId = this.activity.items.get(position).get("Jobid");
		String comId = this.activity.items.get(position).get("Comid");
		Intent detail = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		detail.putExtras(bundle);
		detail.setClass(this.activity, Job_detail.class);
		this.activity.startActivity(detail);
	}

}
