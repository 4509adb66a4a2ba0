/*
 * Carries out a confirmed education delete: it posts the person, resume and entry ids to the
 * server, wipes the resumeEducate store, and returns to the education list for the same resume.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class DeleteConfirmOkListener implements DialogInterface.OnClickListener {
	
	final DeleteConfirmClickListener parent;

	DeleteConfirmOkListener(DeleteConfirmClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Map hash = new HashMap();
		hash.put("Perid", parent.activity.personId);
		hash.put("Resid", parent.activity.resumeId);
		hash.put("Mid", parent.activity.educateId);

		// The reply is not read, so the list opens whatever the server answered.
		HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=delEducate", hash);

		SharedPreferences sp = parent.activity.getSharedPreferences(
				"resumeEducate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// Every key in the resumeEducate store is removed; commit writes synchronously, so the
		// store is empty before the next screen starts.
		editor.clear();
		editor.commit();

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", parent.activity.resumeId);
		intent.putExtras(bundle);
		intent.setClass(parent.activity, Resume_educate.class);
		parent.activity.startActivity(intent);
		dialog.dismiss();
	}

}
