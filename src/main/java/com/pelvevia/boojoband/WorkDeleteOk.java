/*
 * Confirmed delete: posts the person, resume and member ids to the resume endpoint with the
 * delWork action, clears the resumeWork draft and goes back to Resume_work.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class WorkDeleteOk implements OnClickListener {

	final WorkDeleteClick deleteClick;

	WorkDeleteOk(WorkDeleteClick deleteClick) {
		this.deleteClick = deleteClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only these three ids are sent; no form fields from the editor go with the delete
		// request.
		Map<String, String> params = new HashMap<String, String>();
		params.put("Perid", this.deleteClick.activity.personId);
		params.put("Resid", this.deleteClick.activity.resId);
		params.put("Mid", this.deleteClick.activity.memberId);
		String httpUrl = "https://www.recruit.example/public/android/Resume.aspx?Action=delWork";
		HttpUtil.postAndDecode(httpUrl, params);
		SharedPreferences sp = this.deleteClick.activity.getSharedPreferences(
				"resumeWork", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// This matches the reset done after a save and on exit, so no draft of the deleted entry
		// stays in resumeWork.
		editor.clear();
		editor.commit();
		Intent work = new Intent();
		Bundle bundle = new Bundle();
		// Resid is forwarded so Resume_work receives the same resume id that the editor was
		// working on.
		bundle.putString("Resid", this.deleteClick.activity.resId);
		work.putExtras(bundle);
		work.setClass(this.deleteClick.activity, Resume_work.class);
		this.deleteClick.activity.startActivity(work);
		dialog.dismiss();
	}
}
