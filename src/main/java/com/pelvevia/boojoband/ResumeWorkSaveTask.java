/*
 * Performs the work-experience save posted by ResumeWorkSaveClick. It posts the form map to the
 * resume endpoint with the saveWork action, closes the spinner, and branches on the decoded reply
 * string.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeWorkSaveTask implements Runnable {

	final ResumeWorkSaveClick saveClick;

	private final Map params;

	ResumeWorkSaveTask(ResumeWorkSaveClick saveClick, Map params) {
		this.saveClick = saveClick;
		this.params = params;
	}

	@Override
	public void run() {
		String httpUrl = "https://www.recruit.example/public/android/Resume.aspx?Action=saveWork";
		String code = HttpUtil.postAndDecode(httpUrl, this.params);
		// The spinner is closed before the reply is examined, so it goes away on success and on
		// failure alike.
		this.saveClick.activity.progressDialog.cancel();

		// Only the exact reply <SUCCEED> counts as success; it clears the resumeWork draft and
		// returns to Resume_work with the same Resid.
		if (code.equals("<SUCCEED>")) {
			this.saveClick.activity.showToast("保存成功");
			SharedPreferences sp = saveClick.activity.getSharedPreferences(
					"resumeWork", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();
			Intent work = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", this.saveClick.activity.resId);
			work.putExtras(bundle);
			work.setClass(this.saveClick.activity, Resume_work.class);
			this.saveClick.activity.startActivity(work);
		} else {
			String msg;
			// <EMPTY> gets its own empty-data message; any other reply shows the generic failure
			// text, and the user stays in the editor.
			if (code.equals("<EMPTY>")) {
				msg = "数据不能为空";
			} else {
				msg = "保存失败";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.saveClick.activity);
			builder.setTitle("");
			builder.setMessage(msg);
			builder.setPositiveButton("确认", new SaveErrorDialogClick(this))
					.show();
		}
	}
}
