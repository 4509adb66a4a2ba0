/*
 * Validates and submits the work-experience form of Resume_work_edit. It first cuts the selected
 * trade, property and employee-count values down to their ids, then checks four required inputs in
 * order and stops at the first empty one with a toast. When all pass, it gathers the form into a
 * parameter map, shows a cancelable spinner and hands the map to ResumeWorkSaveTask through a
 * Handler.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.HashMap;
import java.util.Map;

class ResumeWorkSaveClick implements OnClickListener {

	final Resume_work_edit activity;

	ResumeWorkSaveClick(Resume_work_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// stored values have the form "id|name"; only the id is sent
		if (this.activity.companyTrade != null) {
			// indexOf greater than 0 needs text before the bar: "12|IT" becomes "12", while a
			// value with no bar or one starting with a bar is left as is. The field itself is
			// overwritten, so a second click still sends the same id.
			if (this.activity.companyTrade.indexOf("|") > 0) {
				String[] split = this.activity.companyTrade.split("\\|");
				this.activity.companyTrade = split[0];
			}
		}
		if (this.activity.companyProperty != null) {
			if (this.activity.companyProperty.indexOf("|") > 0) {
				String[] split = this.activity.companyProperty.split("\\|");
				this.activity.companyProperty = split[0];
			}
		}
		if (this.activity.companyEmployee != null) {
			if (this.activity.companyEmployee.indexOf("|") > 0) {
				String[] split = this.activity.companyEmployee.split("\\|");
				this.activity.companyEmployee = split[0];
			}
		}
		// matches("") is true only for an empty string, so text made only of spaces passes these
		// checks.
		if (this.activity.beginDateButton.getText().toString().matches("")) {
			this.activity.showToast("请选择开始时间");
		} else if (this.activity.companyNameEdit.getText().toString()
				.matches("")) {
			this.activity.showToast("请输入公司名称");
		} else if (this.activity.companyTradeButton.getText().toString()
				.matches("")) {
			this.activity.showToast("请选择公司行业");
		} else if (this.activity.jobNameEdit.getText().toString().matches("")) {
			this.activity.showToast("请输入职位名称");
		} else {
			// Only the four fields above are checked; end date, workplace, department, description
			// and leave reason are sent as typed, even when empty, and companyProperty and
			// companyEmployee can be null.
			Map<String, String> params = new HashMap<String, String>();
			params.put("Perid", this.activity.personId);
			params.put("Username", this.activity.perUsername);
			params.put("Resid", this.activity.resId);
			params.put("Mid", this.activity.memberId);
			params.put("Begindate", this.activity.beginDateButton.getText()
					.toString());
			params.put("Enddate", this.activity.endDateButton.getText()
					.toString());
			params.put("Companyname", this.activity.companyNameEdit.getText()
					.toString());
			params.put("Companytrade", this.activity.companyTrade);
			params.put("Companyproperty", this.activity.companyProperty);
			params.put("Companyemployee", this.activity.companyEmployee);
			params.put("Workplace", this.activity.workplaceEdit.getText()
					.toString());
			params.put("Department", this.activity.departmentEdit.getText()
					.toString());
			params.put("Jobname", this.activity.jobNameEdit.getText()
					.toString());
			params.put("Jobdesc", this.activity.jobDescEdit.getText()
					.toString());
			params.put("Leavereason", this.activity.leaveReasonEdit.getText()
					.toString());
			// The dialog is stored in the activity so that ResumeWorkSaveTask can cancel it once
			// the reply arrives.
			this.activity.progressDialog = new ProgressDialog(this.activity);
			this.activity.progressDialog
					.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			this.activity.progressDialog.setTitle("");
			this.activity.progressDialog.setMessage("处理中请等待...");
			this.activity.progressDialog.setIndeterminate(false);
			this.activity.progressDialog.setCancelable(true);
			this.activity.progressDialog.show();
			Handler handler = new Handler();
			// The 100 ms delay lets onClick return first, so the spinner is already showing when
			// the save runs.
			handler.postDelayed(new ResumeWorkSaveTask(this, params), 100);
		}
	}

}
