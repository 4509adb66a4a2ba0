/*
 * Certificate type picker click. It saves the editor's current input, then opens List_cert for the
 * Certtype class with Bigid 0.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeCertEditListClick implements View.OnClickListener {

	final Resume_cert_edit owner;

	ResumeCertEditListClick(Resume_cert_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {

		// saveCert is called before navigating away. The obtain-date listener makes the same call
		// after each date change.
		owner.saveCert();
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
		bundle.putString("Resid", owner.resumeId);
		bundle.putString("Classid", "Certtype");
		bundle.putString("Bigid", "0");
		bundle.putString("Mid", owner.memberId);
		intent.putExtras(bundle);
		intent.setClass(owner,List_cert.class);
		owner.startActivity(intent);
	}

}
