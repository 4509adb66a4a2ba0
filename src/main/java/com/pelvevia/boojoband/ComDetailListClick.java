/*
 * Opens Job_comlist for the company shown on Job_comdetail, passing the activity's company id and
 * name as the Comid and Companyname extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

class ComDetailListClick implements OnClickListener {

	final Job_comdetail activity;

	ComDetailListClick(Job_comdetail activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent list = new Intent();
		list.setClass(this.activity, Job_comlist.class);
		Bundle bundle = new Bundle();
		// Both values are read from the activity at click time, so they must already be set when
		// the button is pressed.
		bundle.putString("Comid", this.activity.comid);
		bundle.putString("Companyname", this.activity.companyName);
		list.putExtras(bundle);
		this.activity.startActivity(list);
	}
}
