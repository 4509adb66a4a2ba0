/*
 * Routes taps in Job_urgent's list to Job_detail; this screen keeps its rows in a field named jobs
 * rather than items.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Job_detail for the tapped urgent row with its "Jobid" and "Comid" as string extras.
 */
class JobUrgentItemClickListener implements AdapterView.OnItemClickListener {
	final Job_urgent jobUrgent;

	JobUrgentItemClickListener(Job_urgent jobUrgent) {
		this.jobUrgent = jobUrgent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String jobId, comId;

		// position indexes jobs directly, so jobs must stay in the same order as the adapter's
		// rows.
		jobId = jobUrgent.jobs.get(position).get("Jobid");
		comId = jobUrgent.jobs.get(position).get("Comid");

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		intent.putExtras(bundle);
		// Job_urgent is not finished here, so Job_detail opens on top of it.
		intent.setClass(jobUrgent, Job_detail.class);
		jobUrgent.startActivity(intent);
	}

}
