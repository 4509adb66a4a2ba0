/*
 * Specialty type picker click in the education editor. It saves the current input, then opens
 * List_educate for the Specialtytype class, passing the resume id and educateId as Mid.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeEducateSpecialtyClick implements View.OnClickListener {

	final Resume_educate_edit owner;

	ResumeEducateSpecialtyClick(Resume_educate_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// This is the same flow as ResumeEducateDegreeClick; only the Classid sent to List_educate
		// differs.
		owner.saveEducate();
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Resid", owner.resumeId);
		bundle.putString("Classid","Specialtytype");
		bundle.putString("Mid", owner.educateId);

		intent.putExtras(bundle);
		intent.setClass(owner,List_educate.class);
		owner.startActivity(intent);
	}

}
