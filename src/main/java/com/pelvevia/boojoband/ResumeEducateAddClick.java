/*
 * Add button on the education list. It opens Resume_educate_edit for a new record.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeEducateAddClick implements View.OnClickListener {

	final Resume_educate owner;

	ResumeEducateAddClick(Resume_educate owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Resid", owner.resumeId);
	    // Mid is fixed to "0" here, whereas ResumeEducateItemClick sends the tapped row's Mid.
	    bundle.putString("Mid","0");

	    intent.putExtras(bundle);
	    intent.setClass(owner, Resume_educate_edit.class);
	    owner.startActivity(intent);
	}

}
