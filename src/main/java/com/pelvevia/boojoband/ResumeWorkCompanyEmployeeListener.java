package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// opens the company employee count list
class ResumeWorkCompanyEmployeeListener implements View.OnClickListener 
{
	final Resume_work_edit owner;
	
	ResumeWorkCompanyEmployeeListener(Resume_work_edit activity)
	{
		this.owner = activity;
	}
	
	/**
	 * Cached before leaving so typed work values are not lost. This form sends resId and memberId,
	 * not resumeId.
	 */
	public void onClick(View v) {
		// call to store the current values
		this.owner.saveCachedWork();
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resId);
		bundle.putString("Classid",
				"Companyemployee");
		bundle.putString("Mid", this.owner.memberId);
		intent.putExtras(bundle);
		intent.setClass(this.owner, List_work.class);
		this.owner.startActivity(intent);
	}
}
