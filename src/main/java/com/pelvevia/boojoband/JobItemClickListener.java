/*
 * Opens Job_detail for the tapped row of the held Job_comlist, passing that row's Jobid and Comid
 * as extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class JobItemClickListener implements AdapterView.OnItemClickListener {
	final Job_comlist list;

	JobItemClickListener(final Job_comlist list) {
		this.list = list;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes list.items directly, so adapter rows must match items one to one, with
		// no header rows ahead of them.
		String jobid = list.items.get(position).get("Jobid");
		String comid = list.items.get(position).get("Comid");
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobid", jobid);
		bundle.putString("Comid", comid);
		intent.putExtras(bundle);
		intent.setClass(list, Job_detail.class);
		list.startActivity(intent);
	}
}
