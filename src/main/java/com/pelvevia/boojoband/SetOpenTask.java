/*
 * Posts the visit state to the server's setOpen action, cancels the spinner, then shows a success
 * alert or a failure toast.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class SetOpenTask implements Runnable {

    final OpenVisitItemClickListener owner;
    	
	private final HashMap params;
    
    SetOpenTask(OpenVisitItemClickListener owner, HashMap params) {
    	this.owner = owner;
        this.params = params;
    }

	@Override
	public void run() {
		String messageStr = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=setOpen", params);
		owner.activity.progressDialog.cancel();
		// Unlike the other save tasks, this uses HttpUtil.post and accepts any reply that contains
		// SUCCEED, not only an exact match.
		if (messageStr.indexOf("SUCCEED") >= 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setTitle("");
			builder.setMessage("公开设置成功");
			builder.setPositiveButton("确认", new SetOpenDismissListener(this)).show();
		} else {
			owner.activity.showToast("设置失败！");
		}
		return;
	}
	
}
