/*
 * Sends an education entry to the server's saveEducate action and acts on the reply: on success it
 * toasts, clears the resumeEducate store and reopens the education list; otherwise it shows an
 * alert. It reaches the activity through owner.owner, whose progress dialog it cancels first,
 * whatever the outcome.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class EducateSaveTask implements Runnable {
	
	final ResumeEducateSaveClick owner;

	private final Map params;

	EducateSaveTask(ResumeEducateSaveClick owner, Map params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		String resStr = HttpUtil.postAndDecode(
				"https://www.jobsite.example/public/android/Resume.aspx?Action=saveEducate", params);
		owner.owner.progressDialog.cancel();

		// Only the exact reply <SUCCEED> counts as success; <EMPTY> gets the empty-data message
		// and any other text the generic failure message.
		if (resStr.equals("<SUCCEED>")) {
			owner.owner.showToast("保存成功");

			SharedPreferences sp = owner.owner.getSharedPreferences(
					"resumeEducate", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", owner.owner.resumeId);
			intent.putExtras(bundle);
			intent.setClass(owner.owner, Resume_educate.class);
			owner.owner.startActivity(intent);
		} else {
			String dataSt = "";
			if (resStr.equals("<EMPTY>"))
				dataSt = "数据不能为空";
			else
				dataSt = "保存失败";

			AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner);
			builder.setTitle("");
			builder.setMessage(dataSt);
			builder.setPositiveButton("确认", new EducateSaveDismissListener(this)).show();				
		}		

	}

}
