/*
 * Opens the certificate editor for the tapped row of the certificate list. It passes that row's
 * Mid along with the person and resume ids.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ResumeCertItemClick implements AdapterView.OnItemClickListener {

	final Resume_cert owner;

	ResumeCertItemClick(Resume_cert owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position maps straight into certList, so the list must follow the adapter's row order.
		// Unlike ResumeCertAddClick, this Mid is the row's own id, not "0".
		String mid=owner.certList.get(position).get("Mid");
	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    bundle.putString("Perid", owner.perId);
		bundle.putString("Resid", owner.resId);
		bundle.putString("Mid",mid);
	    intent.putExtras(bundle);
	    intent.setClass(owner, Resume_cert_edit.class);
	    owner.startActivity(intent);
	}

}
