/*
 * Drives a two-level certificate picker inside List_cert. At the top level, where bigId is "0", a
 * tap opens another List_cert for the tapped category. At any other level the tapped certificate
 * is saved as "Id|Name" under Certtype in the resumeCert preferences, and Resume_cert_edit is
 * opened. Resid and Mid are carried through both paths.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ListCertItemClickListener implements AdapterView.OnItemClickListener {
	final List_cert listCert;

	ListCertItemClickListener(List_cert listCert) {
		this.listCert = listCert;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String itemId, name;

		itemId = listCert.items.get(position).get("Id");
		name = listCert.items.get(position).get("Name");

		// bigId must be non-null. For example, with bigId "0", tapping a row whose Id is "7" opens
		// List_cert with Classid Certtype and Bigid "7".
		if (listCert.bigId.equals("0")) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Classid", "Certtype");
			bundle.putString("Bigid", itemId);
			bundle.putString("Resid", listCert.resId);
			bundle.putString("Mid", listCert.memberId);
			intent.putExtras(bundle);
			intent.setClass(listCert, List_cert.class);
			listCert.startActivity(intent);
		} else {
			// Only Certtype is written, and commit completes before Resume_cert_edit starts.
			SharedPreferences settings = listCert.getSharedPreferences("resumeCert", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("Certtype", itemId + "|" + name);
			editor.commit();

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", listCert.resId);
			bundle.putString("Mid", listCert.memberId);
			intent.putExtras(bundle);
			intent.setClass(listCert, Resume_cert_edit.class);
			listCert.startActivity(intent);
		}
	}

}
