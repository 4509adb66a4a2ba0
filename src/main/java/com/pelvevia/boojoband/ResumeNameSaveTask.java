/*
 * Posts the new resume name to the server's saveName action, cancels the spinner, then on success
 * toasts and opens the Resume screen for the same resume, or else shows an alert.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeNameSaveTask implements Runnable {
	
	final ResumeNameSaveClickListener owner;

	private final Map params;

	ResumeNameSaveTask(ResumeNameSaveClickListener owner, Map params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		String resStr = HttpUtil.postAndDecode(
				"https://www.jobsite.example/public/android/Resume.aspx?Action=saveName", params);

		owner.activity.progressDialog.cancel();

		// Only the exact reply <SUCCEED> counts; <EMPTY> gets the empty-data message and other
		// text the generic failure message. Unlike the education and language tasks, no
		// shared-preferences store is cleared.
		if (resStr.equals("<SUCCEED>")) {
			String dataSt = "保存成功";
			owner.activity.showToast(dataSt);

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", owner.activity.resumeId);
			intent.putExtras(bundle);
			intent.setClass(owner.activity, Resume.class);
			owner.activity.startActivity(intent);
		} else {
			String dataSt = "";
			if (resStr.equals("<EMPTY>"))
				dataSt = "数据不能为空";
			else
				dataSt = "保存失败";

			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setTitle("");
			builder.setMessage(dataSt);
			builder.setPositiveButton("确认", new ResumeNameSaveDismissListener(this)).show();
		}
	}

}
