/*
 * Leaves the education edit screen after confirmation: it empties the resumeEducate store and
 * opens the education list for the same resume, with nothing sent to the server.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

class ExitConfirmOkListener implements DialogInterface.OnClickListener {
	
	final ExitConfirmClickListener parent;

	ExitConfirmOkListener(ExitConfirmClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences sp = parent.activity.getSharedPreferences(
				"resumeEducate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		// commit writes synchronously, so the store is empty before the list screen starts.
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
