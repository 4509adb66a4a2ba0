/*
 * Posts the credentials to the login endpoint and closes the spinner. On success it saves the
 * returned member id and the typed username to the "person" preferences, then opens Person_user.
 * On failure it shows an alert whose confirm button clears both fields.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class LoginTask implements Runnable {
	private final Map params;
	final LoginClickListener listener;

	LoginTask(LoginClickListener listener, Map p) {
		this.listener = listener;
		params = p;
	}

	public void run() {
		// 调用POST方法并解码结果
		String result = HttpUtil
				.postAndDecode(
						"https://www.jobportal.example/public/android/Person.aspx?Action=Login",
						params);

		// 取消进度对话框显示
		listener.activity.progressDialog.cancel();

		// 登录成功，进入用户中心
		if (result.indexOf("<SUCCEED>") >= 0) {
			// Success is any reply that contains "<SUCCEED>"; removing the marker leaves the id,
			// so "<SUCCEED>1024" gives "1024".
			String perId = result.replace("<SUCCEED>", "");
			// Read from the field when the task runs, after the 100 ms delay.
			String perUsername = listener.activity.usernameEdit.getText()
					.toString();

			SharedPreferences sp = listener.activity.getSharedPreferences(
					"person", Context.MODE_PRIVATE);
			Editor editor = sp.edit(); // 获取编辑器
			editor.putString("Perid", perId);
			editor.putString("perUsername", perUsername);
			// commit writes synchronously, so both values are stored before Person_user starts.
			editor.commit(); // 提交修改

			listener.activity.showToast("登录成功！");

			Intent intent = new Intent();
			intent.setClass(listener.activity, Person_user.class);
			listener.activity.startActivity(intent);
		} else {
			// 显示提示对话框
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
					listener.activity);
			alertBuilder.setTitle("");
			alertBuilder.setMessage("用户名或密码错误,请重新登录");
			alertBuilder.setPositiveButton("确认",
					new LoginErrorDialogListener(this)).show();
		}
	}
}
