/*
 * Posts the feedback map to the server and closes the spinner. It then opens More on an exact
 * "<SUCCEED>" reply, or otherwise shows an alert, with a specific message for "<EMPTY>".
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class FeedbackTask implements Runnable {
	private final Map params;
	final FeedbackSubmitClickListener listener;

	FeedbackTask(FeedbackSubmitClickListener listener, Map p) {
		this.listener = listener;
		params = p;
	}

	public void run() {
		// 调用POST方法并解码结果
		String result = HttpUtil
				.postAndDecode(
						"https://www.jobportal.example/public/android/More.aspx?Action=Feedback",
						params);

		// 取消进度对话框显示
		listener.activity.progressDialog.cancel();

		// 提交成功，进入更多页面
		if (result.equals("<SUCCEED>")) {
			// Success needs the reply to equal "<SUCCEED>" exactly; the spinner was already
			// cancelled for both outcomes.
			listener.activity.showToast("提交成功！");

			Intent intent = new Intent();
			intent.setClass(listener.activity, More.class);
			listener.activity.startActivity(intent);
		} else {
			// Any reply other than "<SUCCEED>" or "<EMPTY>" falls back to this generic failure
			// text.
			String alertText = "提交失败！";
			if (result.equals("<EMPTY>")) {
				alertText = "您的称呼和反馈内容不能为空";
			}
			// 显示提示对话框
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
					listener.activity);
			alertBuilder.setTitle("");
			alertBuilder.setMessage(alertText);
			alertBuilder.setPositiveButton("确认",
					new FeedbackDialogListener(this)).show();
		}
	}

}
