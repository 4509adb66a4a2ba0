/*
 * Opens Resume_train_edit for the tapped row, passing the person, resume and training ids. The add
 * listener sends only the resume id and Mid "0" instead.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

// opens the selected training entry in the edit activity
class ResumeTrainItemClickListener implements AdapterView.OnItemClickListener
{
	final Resume_train owner;
	
	ResumeTrainItemClickListener (Resume_train activity)
	{
		this.owner = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{		
		// position indexes trainItems directly, so that list must stay in the adapter's order.
		// Each row map must hold its id under "Mid".
		String trainId = this.owner.trainItems.get(position).get("Mid");
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Perid", this.owner.personId);
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Mid", trainId);
		intent.putExtras(bundle);
		intent.setClass(this.owner, Resume_train_edit.class);
		this.owner.startActivity(intent);
	}

}
