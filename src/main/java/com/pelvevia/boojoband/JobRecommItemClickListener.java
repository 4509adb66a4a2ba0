/*
 * Opens Job_detail for a tapped row of Job_recomm's list, copying that row's Jobid and Comid
 * values into string extras under the same keys.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JobRecommItemClickListener implements AdapterView.OnItemClickListener {
	final Job_recomm jobRecomm;

	JobRecommItemClickListener(Job_recomm jobRecomm) {
		this.jobRecomm = jobRecomm;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String jobId, comId;

		// position indexes items directly, so items must match the adapter's row order.
		jobId = jobRecomm.items.get(position).get("Jobid");
		comId = jobRecomm.items.get(position).get("Comid");

		// The extras bundle is attached before startActivity, and Job_recomm remains underneath
		// Job_detail in the back stack.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		intent.putExtras(bundle);
		intent.setClass(jobRecomm, Job_detail.class);
		jobRecomm.startActivity(intent);
	}

}
