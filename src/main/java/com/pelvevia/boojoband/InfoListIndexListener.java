package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

// return to the info index and close this list
class InfoListIndexListener implements View.OnClickListener {
	
	final Info_list owner;
	
	InfoListIndexListener(Info_list activity)
	{
		this.owner = activity;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(this.owner, Info_index.class);
		this.owner.startActivity(intent);
		// Finishing after starting the index removes this list from the back stack.
		this.owner.finish();
	}
	
}
