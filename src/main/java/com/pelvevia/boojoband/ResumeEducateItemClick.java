/*
 * Opens the education editor for the tapped education row. It passes that row's Mid together with
 * the person and resume ids.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ResumeEducateItemClick implements AdapterView.OnItemClickListener {

	final Resume_educate owner;

	ResumeEducateItemClick(Resume_educate owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes items directly, so items must match the adapter's row order.
		String mid=owner.items.get(position).get("Mid");
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Perid", owner.personId);
		bundle.putString("Resid", owner.resumeId);
		bundle.putString("Mid",mid);

	    intent.putExtras(bundle);
	    intent.setClass(owner, Resume_educate_edit.class);
	    owner.startActivity(intent);
	}

}
