/*
 * Asks for confirmation before logging out: a click builds an alert dialog on Job_recomm with a
 * positive button and a negative button.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class JobRecommLogoutListener implements View.OnClickListener {
	final Job_recomm jobRecomm;

	JobRecommLogoutListener(Job_recomm jobRecomm) {
		this.jobRecomm = jobRecomm;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(jobRecomm);
		dialog.setTitle("");
		dialog.setMessage("确定注销登录？");
		// Both dialog listeners get this object so they can reach jobRecomm.
		dialog.setPositiveButton("确定", new LogoutConfirmListener(this));
		dialog.setNegativeButton("取消", new LogoutCancelListener(this));
		dialog.show();
	}

}
