package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

// click event used to add work information
class ResumeWorkAddListener implements View.OnClickListener 
{
	final Resume_work owner;
	
	ResumeWorkAddListener(Resume_work activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) {
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", this.owner.resumeId);
		// Mid "0" opens the edit form for a new entry; list items pass their own Mid instead.
		bundle.putString("Mid", "0");
		intent.putExtras(bundle);
		intent.setClass(this.owner, Resume_work_edit.class);
		this.owner.startActivity(intent);
	}

}
