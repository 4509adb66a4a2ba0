/*
 * Routes taps in Job_simple's list to its detail screen, taking a single key from the row where
 * the job lists take both Jobid and Comid.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens Job_simdetail for the tapped row, passing its "Mid" string.
 */
class JobSimpleItemClickListener implements AdapterView.OnItemClickListener {
	final Job_simple jobSimple;

	JobSimpleItemClickListener(Job_simple jobSimple) {
		this.jobSimple = jobSimple;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String mid;

		// position indexes items directly, so items must hold rows in the adapter's order.
		mid = jobSimple.items.get(position).get("Mid");

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Mid", mid);
		intent.putExtras(bundle);
		// Job_simple stays below the detail screen in the back stack because it is not finished.
		intent.setClass(jobSimple, Job_simdetail.class);
		jobSimple.startActivity(intent);
	}

}
