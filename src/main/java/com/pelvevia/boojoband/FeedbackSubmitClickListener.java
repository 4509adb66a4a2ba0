/*
 * Validates the feedback form on More_feedback, packs the fields into a parameter map, shows a
 * cancelable spinner and schedules FeedbackTask to post them. Checks run in the order name, phone,
 * email, memo, and only the first failure is reported, as a toast.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.HashMap;
import java.util.Map;

//提交反馈
class FeedbackSubmitClickListener implements OnClickListener {
	/**
	 * Screen whose edit fields are read here and whose progressDialog field is set here and later
	 * cancelled by FeedbackTask.
	 */
	final More_feedback activity;

	FeedbackSubmitClickListener(More_feedback act) {
		activity = act;
	}
	
	public void onClick(View v) {
		// 获取要提交的数据
		if (activity.realnameEdit.getText().toString().matches("")) {
			activity.showToast("请输入您的称呼");
		} else {
			if (activity.phoneEdit.getText().toString().matches("")) {
				activity.showToast("请输入联系电话");
			} else {
				// The whole value must be 7 to 20 digits or hyphens: "010-1234567" passes, while
				// "12345" is too short.
				if (!activity.phoneEdit.getText().toString()
						.matches("^[0-9-]{7,20}")) {
					activity.showToast("联系电话不正确");
				} else {
					if (activity.emailEdit.getText().toString().matches("")) {
						activity.showToast("请输入邮件地址");
					} else {
						if (!activity.emailEdit.getText().toString()
								.matches("^[\\w\\.-]+(\\+[\\w-]*)?@([\\w-]+\\.)+[\\w-]+")) {
							activity.showToast("邮件地址不正确");
						} else {
							if (activity.memoEdit.getText().toString()
									.matches("")) {
								activity.showToast("请输入反馈内容");
							} else {
								// 使用POST方法提交数据
								Map params = new HashMap();
								params.put("Realname", activity.realnameEdit
										.getText().toString());
								params.put("Email", activity.emailEdit
										.getText().toString());
								params.put("Phone", activity.phoneEdit
										.getText().toString());
								params.put("Memo", activity.memoEdit.getText()
										.toString());

								activity.progressDialog = new ProgressDialog(
										activity);
								activity.progressDialog
										.setProgressStyle(ProgressDialog.STYLE_SPINNER);
								activity.progressDialog.setTitle("");
								activity.progressDialog.setMessage("处理中请等待...");
								activity.progressDialog.setIndeterminate(false);
								activity.progressDialog.setCancelable(true);
								activity.progressDialog.show();// 显示进度对话框

								// The no-argument Handler posts to the current thread's looper, so
								// FeedbackTask runs there about 500 ms after this click returns.
								new Handler().postDelayed(new FeedbackTask(this, params), 500);
							}
						}
					}
				}
			}
		}
	}
}
