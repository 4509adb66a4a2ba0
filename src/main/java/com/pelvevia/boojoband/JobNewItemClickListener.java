/*
 * Opens Job_detail for a tapped row of Job_new's list, copying the row's Jobid and Comid into
 * string extras stored under those same key names.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JobNewItemClickListener implements AdapterView.OnItemClickListener {
	final Job_new jobNew;
	
	JobNewItemClickListener(Job_new jobNew) {
		this.jobNew = jobNew;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String jobId, comId;

		// position indexes items directly, so items must match the adapter's row order.
		jobId = jobNew.items.get(position).get("Jobid");
		comId = jobNew.items.get(position).get("Comid");

		// Job_new is not finished, so returning from Job_detail lands back on the same list.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		intent.putExtras(bundle);
		intent.setClass(jobNew, Job_detail.class);
		jobNew.startActivity(intent);
	}

}
