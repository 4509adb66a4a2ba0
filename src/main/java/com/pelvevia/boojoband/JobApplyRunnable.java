/*
 * Posts the prepared application parameters, dismisses the spinner that JobApplyListener opened,
 * and picks a toast from markers in the response text.
 */
package com.pelvevia.boojoband;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class JobApplyRunnable implements Runnable {
	final JobApplyListener applyListener;
	private final HashMap params;

	JobApplyRunnable(JobApplyListener applyListener,
			HashMap params) {
		this.applyListener = applyListener;
		this.params = params;
	}

	@Override
	public void run() {
		String str_result = HttpUtil
				.post("https://www.recruit.example/public/android/Person.aspx?Action=JobApp",
						this.params);
		this.applyListener.jobDetail.progressDialog.cancel();
		// SUCCEED is checked before NORESUME, so a reply containing both counts as success; any
		// other reply counts as a failure.
		if (str_result.indexOf("SUCCEED") >= 0) {
			this.applyListener.jobDetail.showToast("职位申请成功！");
		} else if (str_result.indexOf("NORESUME") >= 0) {
			this.applyListener.jobDetail.showToast("请先创建简历！");
		} else {
			this.applyListener.jobDetail.showToast("申请失败！");
		}
	}
}
