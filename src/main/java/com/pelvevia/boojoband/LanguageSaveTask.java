/*
 * Posts the language form to the server's saveLanguage action and acts on the reply: on success it
 * toasts, clears the resumeLanguage store and reopens the language list; otherwise it shows an
 * alert. The spinner opened by LanguageSaveClickListener is cancelled first, whatever the outcome.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class LanguageSaveTask implements Runnable {
	
	final LanguageSaveClickListener owner;

	private final Map params;

	LanguageSaveTask(LanguageSaveClickListener owner, Map params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		String resStr = HttpUtil.postAndDecode(
				"https://www.jobsite.example/public/android/Resume.aspx?Action=saveLanguage", params);

		owner.activity.progressDialog.cancel();

		// Only the exact reply <SUCCEED> counts as success; <EMPTY> gets the empty-data message
		// and any other text the generic failure message.
		if (resStr.equals("<SUCCEED>")) {
			owner.activity.showToast("保存成功");

			SharedPreferences sp = owner.activity.getSharedPreferences(
					"resumeLanguage", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", owner.activity.resumeId);
			intent.putExtras(bundle);
			intent.setClass(owner.activity, Resume_language.class);
			owner.activity.startActivity(intent);
		} else {
			String message = "";
			if (resStr.equals("<EMPTY>"))
				message = "数据不能为空";
			else
				message = "保存失败";

			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setTitle("");
			builder.setMessage(message);
			builder.setPositiveButton("确认", new LanguageSaveDismissListener(this)).show();
		}
	}

}
