package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// opens the edit form for a new training entry
class ResumeTrainAddListener implements View.OnClickListener 
{
	final Resume_train owner;
	
	ResumeTrainAddListener (Resume_train activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) 
	{		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		// Mid "0" marks a new entry; tapping an existing item passes that item's own Mid.
		bundle.putString("Mid", "0");
		intent.putExtras(bundle);
		intent.setClass(this.owner, Resume_train_edit.class);
		this.owner.startActivity(intent);
	}

}
