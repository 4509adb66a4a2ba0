/*
 * Opens List_wish2 for the trade category. saveWish runs first so the values already entered are
 * kept, and the current trade is passed as selectName. The job-property and on-job-type pickers
 * use List_wish instead.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// jump to the trade list
class ResumeWishTradeClickListener implements View.OnClickListener 
{	
	final Resume_wish owner;
	
	ResumeWishTradeClickListener (Resume_wish activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) {
		// save the current wish values
		this.owner.saveWish();
		
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Classid", "Trade");
		bundle.putString("Bigid", "0");
		bundle.putString("selectName", this.owner.trade);
		intent.putExtras(bundle);
		intent.setClass(this.owner, List_wish2.class);
		this.owner.startActivity(intent);

	}
}
