package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// jump to show the available options of job property
class ResumeWishJobPropertyClickListener implements View.OnClickListener 
{	
	final Resume_wish owner;
	
	ResumeWishJobPropertyClickListener(Resume_wish activity)
	{
		this.owner = activity;
	}
	
	/**
	 * Same flow as the other wish pickers, but it opens List_wish and sends no selectName.
	 * saveWish runs first to keep typed values.
	 */
	public void onClick(View v) {
		// save the current wish values
		this.owner.saveWish();
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Classid", "JobProperty");
		bundle.putString("Bigid", "0");
		intent.putExtras(bundle);
		intent.setClass(this.owner, List_wish.class);
		this.owner.startActivity(intent);

	}
}
