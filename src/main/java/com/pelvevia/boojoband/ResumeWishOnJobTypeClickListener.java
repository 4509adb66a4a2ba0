/*
 * Opens List_wish for the on-job-type category after saveWish keeps the entered values. The resume
 * id and Bigid "0" go along, but no current selection is passed, unlike the trade, job and place
 * pickers.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// jump to the on-job time list
class ResumeWishOnJobTypeClickListener implements View.OnClickListener 
{	
	final Resume_wish owner;
	
	ResumeWishOnJobTypeClickListener (Resume_wish activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) {
		// save the current wish values
		this.owner.saveWish();
		
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Classid", "OnJobType");
		bundle.putString("Bigid", "0");
		intent.putExtras(bundle);
		intent.setClass(this.owner, List_wish.class);
		this.owner.startActivity(intent);

	}
}
