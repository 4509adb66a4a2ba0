package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// jump to the wish place list
class ResumeWishPlaceClickListener implements View.OnClickListener 
{	
	final Resume_wish owner;
	
	ResumeWishPlaceClickListener(Resume_wish activity)
	{
		this.owner = activity;
	}

	/**
	 * Opens List_wish1 with the current wishPlace as selectName. saveWish runs first so typed
	 * values are kept.
	 */
	public void onClick(View v) {
		// save the current wish values
		this.owner.saveWish();
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Classid", "WishPlace");
		bundle.putString("Bigid", "0");
		bundle.putString("selectName", this.owner.wishPlace);
		intent.putExtras(bundle);
		intent.setClass(this.owner, List_wish1.class);
		this.owner.startActivity(intent);
	}
}
