package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

// implements the click links for list items, obtain the id and navigate to the modify acitvity
class ResumeWorkItemClickListener implements AdapterView.OnItemClickListener 
{
	final Resume_work owner;
	
	ResumeWorkItemClickListener(Resume_work activity)
	{
		this.owner = activity;
	}
	
	/**
	 * position must match the order of workItems as shown by the adapter. A map without "Mid"
	 * gives a null id.
	 */
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
	{
		// obtain the corresponding mid from list items
		String workId = this.owner.workItems.get(position).get("Mid");
		
		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Perid", this.owner.personId);
		bundle.putString("Resid", this.owner.resumeId);
		bundle.putString("Mid", workId);
		intent.putExtras(bundle);
		intent.setClass(this.owner, Resume_work_edit.class);
		this.owner.startActivity(intent);
	}
}
