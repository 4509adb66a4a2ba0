/*
 * Opens Job_detail for a tapped row of Job_search's results, copying the row's Jobid and Comid
 * into string extras under the same keys.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JobSearchItemClickListener implements AdapterView.OnItemClickListener {
	final Job_search jobSearch;

	JobSearchItemClickListener(Job_search jobSearch) {
		this.jobSearch = jobSearch;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String jobId, comId;

		// position indexes items directly, so items must match the adapter's row order.
		jobId = jobSearch.items.get(position).get("Jobid");
		comId = jobSearch.items.get(position).get("Comid");

		// Job_search is not finished here, so pressing back from Job_detail returns to the same
		// results.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobId);
		bundle.putString("Comid", comId);
		intent.putExtras(bundle);
		intent.setClass(jobSearch, Job_detail.class);
		jobSearch.startActivity(intent);
	}

}
