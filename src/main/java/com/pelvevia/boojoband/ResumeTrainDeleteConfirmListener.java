package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

// perform an request to delete the specific train item
class ResumeTrainDeleteConfirmListener implements DialogInterface.OnClickListener {
	
	final ResumeTrainDeleteListener owner;
	
	ResumeTrainDeleteConfirmListener(ResumeTrainDeleteListener listener) {
		this.owner = listener;
	}
	
	/**
	 * Runs only from the positive button, after the user has confirmed the delete.
	 */
	public void onClick(
			DialogInterface dialog, int which) {
		Map<String, String> params = new HashMap<String, String>();

		// The ids come from the edit activity that opened the confirmation dialog.
		params.put("Perid", owner.owner.personId);
		params.put("Resid", owner.owner.resumeId);
		params.put("Mid", owner.owner.trainId);
		
		// post the delete request
		HttpUtil.postAndDecode(
				"https://www.jobsite.example/public/android/Resume.aspx?Action=delTrain", params);

		// clear the cached shared preferences
		final SharedPreferences sp = owner.owner.getSharedPreferences(
				"resumeTrain", Context.MODE_PRIVATE);
		// Clearing "resumeTrain" discards the values cached for this form before the list is shown
		// again.
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();

		// create a bundle for parameter passing
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", owner.owner.resumeId);
		intent.putExtras(bundle);
		// Reopens the training list with Resid as its only extra.
		intent.setClass(owner.owner, Resume_train.class);
		owner.owner.startActivity(intent);

		// close the dialog box
		dialog.dismiss();
	}

}
