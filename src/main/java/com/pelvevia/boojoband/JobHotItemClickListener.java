/*
 * Opens Job_detail for a tapped row of Job_hot's list, copying that row's Jobid and Comid values
 * into the intent extras under the same key names.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JobHotItemClickListener implements AdapterView.OnItemClickListener {
	final Job_hot jobHot;

	JobHotItemClickListener(Job_hot jobHot) {
		this.jobHot = jobHot;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String jobId, comId;

		// position indexes items directly, so items must stay in the same order as the adapter's rows.
		jobId = jobHot.items.get(position).get("Jobid");
		comId = jobHot.items.get(position).get("Comid");

		// Job_hot is both the Context and the caller of startActivity, and it is not finished, so
		// Job_detail opens on top of it.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		intent.putExtras(bundle);
		intent.setClass(jobHot, Job_detail.class);
		jobHot.startActivity(intent);
	}

}
