/*
 * Degree picker click in the education editor. It saves the current input with saveEducate, then
 * opens List_educate for the Degree class, passing the resume id and educateId as Mid.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeEducateDegreeClick implements View.OnClickListener {

	final Resume_educate_edit owner;

	ResumeEducateDegreeClick(Resume_educate_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// saveEducate runs before navigation, as it does in ResumeEducateSpecialtyClick.
		owner.saveEducate();
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Resid", owner.resumeId);
		bundle.putString("Classid","Degree");
		bundle.putString("Mid", owner.educateId);

		intent.putExtras(bundle);
		intent.setClass(owner,List_educate.class);
		owner.startActivity(intent);
	}

}
