/*
 * Closes the List_cert picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListCertCloseListener implements View.OnClickListener {
	final List_cert listCert;

	ListCertCloseListener(List_cert listCert) {
		this.listCert = listCert;
	}

	@Override
	public void onClick(View v) {
		listCert.finish();
	}

}
