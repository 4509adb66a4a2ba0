/*
 * Cancel button on the resume creation screen. It finishes the activity without sending anything.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ResumeCreateCancelClick implements View.OnClickListener {

	final Resume_create owner;

	ResumeCreateCancelClick(Resume_create owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}

}
