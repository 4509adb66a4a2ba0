/*
 * Add button on the certificate list. It opens the certificate editor for a new entry.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeCertAddClick implements View.OnClickListener{

	final Resume_cert owner;

	ResumeCertAddClick(Resume_cert owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {

	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Resid", owner.resId);
	    // Mid is fixed to "0" here, whereas ResumeCertItemClick passes the tapped row's own Mid.
	    bundle.putString("Mid","0");
	    intent.putExtras(bundle);
	    intent.setClass(owner, Resume_cert_edit.class);
	    owner.startActivity(intent);
	}

}
