/*
 * On click, starts Job_comlist from the held Job_detail with Comid and Companyname extras, the
 * name being read from the company-name button's current text.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class CompanyListClickListener implements View.OnClickListener {
	final Job_detail detail;

	CompanyListClickListener(final Job_detail detail) {
		this.detail = detail;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(detail, Job_comlist.class);
		Bundle bundle = new Bundle();
		bundle.putString("Comid", this.detail.comid);
		bundle.putString("Companyname", this.detail.companyNameButton.getText().toString());
		intent.putExtras(bundle);
		this.detail.startActivity(intent);
	}
}
