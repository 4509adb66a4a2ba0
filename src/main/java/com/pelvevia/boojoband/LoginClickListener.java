/*
 * Checks that username and password are non-empty, puts them in a parameter map, shows a
 * cancelable spinner and schedules LoginTask to post them.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.HashMap;
import java.util.Map;

// 登录
class LoginClickListener implements OnClickListener {
	final Login activity;

	LoginClickListener(Login act) {
		activity = act;
	}
	
	public void onClick(View v) {
		// matches("") only catches an empty field, so whitespace-only values are still sent.
		if (activity.usernameEdit.getText().toString().matches("")) {
			activity.showToast("请输入用户名");
		} else {
			if (activity.passwordEdit.getText().toString().matches("")) {
				activity.showToast("请输入密码");
			} else {
				// 使用POST方法提交数据
				Map params = new HashMap();
				params.put("Username", activity.usernameEdit
						.getText().toString());
				params.put("Password", activity.passwordEdit
						.getText().toString());

				// Stored on the activity so that LoginTask can cancel this dialog when the reply
				// arrives.
				activity.progressDialog = new ProgressDialog(activity);
				activity.progressDialog
						.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				activity.progressDialog.setTitle("");
				activity.progressDialog.setMessage("处理中请等待...");
				activity.progressDialog.setIndeterminate(false);
				activity.progressDialog.setCancelable(true);
				activity.progressDialog.show();// 显示进度对话框

				// LoginTask runs on this thread's looper about 100 ms after the click returns.
				new Handler().postDelayed(new LoginTask(this, params),
						100);
			}
		}
	}

}
