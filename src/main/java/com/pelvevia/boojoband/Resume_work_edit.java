/*
 * Edits one work-history entry of a résumé. onCreate checks for a stored login, reads Resid and
 * Mid from the Intent, and fills the form from the server. It then lets the resumeWork preferences
 * cache override those values when the cache belongs to the same entry. saveCachedWork writes the
 * form back to that cache, tagged with the same two ids. The trade, property and employee choices
 * are held as id|name strings in fields, and only the name is shown on each button.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Calendar;
import java.util.HashMap;

public class Resume_work_edit extends Activity {
	ProgressDialog progressDialog;
	private TextView titleText;
	private LinearLayout delLayout;
	private Button deleteButton;
	private Button backButton;
	private Button submitButton;
	/**
	 * Dialog ids passed to ShowDialogClick and matched in onCreateDialog. Because they are final
	 * with constant initializers, they can serve as switch case labels.
	 */
	private final int BEGIN_DATE_DIALOG = 1;
	private final int END_DATE_DIALOG = 2;
	Button beginDateButton;
	Button endDateButton;
	Button companyTradeButton;
	private Button companyPropertyButton;
	private Button companyEmployeeButton;
	EditText companyNameEdit;
	EditText workplaceEdit;
	EditText departmentEdit;
	EditText jobNameEdit;
	EditText jobDescEdit;
	EditText leaveReasonEdit;

	String personId;
	String perUsername;

	String resId;
	String memberId;

	private String beginDate;
	private String endDate;
	private String companyName;
	/**
	 * Each holds an id|name string such as 12|IT, and its button shows only IT. saveCachedWork
	 * stores the whole string, not the button text.
	 */
	String companyTrade;
	String companyProperty;
	String companyEmployee;
	private String workplace;
	private String department;
	private String jobName;
	private String jobDesc;
	private String leaveReason;
	/**
	 * These are created while the instance is constructed, before onCreate binds any view, and are
	 * attached later in onCreate and setupTitle.
	 */
	View.OnClickListener companyTradeListener = new ResumeWorkCompanyTradeListener(this);
	View.OnClickListener companyPropertyListener = new ResumeWorkCompanyPropertyListener(this);
	View.OnClickListener companyEmployeeListener = new ResumeWorkCompanyEmployeeListener(this);
	View.OnClickListener submitListener = new ResumeWorkSaveClick(this);
	View.OnClickListener backListener = new ResumeExitClick(this);
	View.OnClickListener deleteListener = new WorkDeleteClick(this);

	/**
	 * Looks up the form views. loadWork and loadCachedWork call it again, so each can run with its
	 * fields bound.
	 */
	private void bindViews() {
		beginDateButton = (Button) findViewById(R.id.rewe_Begindate);
		endDateButton = (Button) findViewById(R.id.rewe_Enddate);
		companyTradeButton = (Button) findViewById(R.id.rewe_Companytrade);
		companyPropertyButton = (Button) findViewById(R.id.rewe_Companyproperty);
		companyEmployeeButton = (Button) findViewById(R.id.rewe_Companyemployee);
		companyNameEdit = (EditText) findViewById(R.id.rewe_Companyname);
		workplaceEdit = (EditText) findViewById(R.id.rewe_Workplace);
		departmentEdit = (EditText) findViewById(R.id.rewe_Department);
		jobNameEdit = (EditText) findViewById(R.id.rewe_Jobname);
		jobDescEdit = (EditText) findViewById(R.id.rewe_Jobdesc);
		leaveReasonEdit = (EditText) findViewById(R.id.rewe_Leavereason);
	}

	final void showToast(String str_toast) {
		Toast.makeText(this, str_toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Fetches the entry for the current Perid, Resid and Mid and fills the form from a
	 * pipe-separated reply. It also seeds the cache when the cached Mid differs from this one.
	 */
	private void loadWork() {
		HashMap params = new HashMap();
		params.put("Perid", personId);
		params.put("Resid", resId);
		params.put("Mid", memberId);
		String str_result = HttpUtil
				.post("https://www.recruit.example/public/android/Resume.aspx?Action=readWork",
						params);
		bindViews();
		// An empty reply, or one without a pipe, leaves the form untouched.
		if ((str_result.length() > 0) && (str_result.indexOf("|") >= 0)) {
			String[] str_work = str_result.split("\\|");
			// At least 14 parts are needed for indices 0 to 13. Because split drops trailing empty
			// strings, a reply whose last fields are empty falls short and is ignored entirely.
			if (str_work.length > 13) {
				beginDateButton.setText(str_work[0]);
				String str_enddate = str_work[1];
				// An end date of 0-0 is replaced on screen by a fixed label, but the raw 0-0 is
				// what gets cached.
				if (str_enddate.equals("0-0")) {
					endDateButton.setText("至今");
				} else {
					endDateButton.setText(str_enddate);
				}
				// Indices 2, 4 and 6 hold the ids paired with the names at 3, 5 and 7. Only the
				// names are shown.
				companyTradeButton.setText(str_work[3]);
				companyPropertyButton.setText(str_work[5]);
				companyEmployeeButton.setText(str_work[7]);
				workplaceEdit.setText(str_work[8]);
				departmentEdit.setText(str_work[9]);
				jobNameEdit.setText(str_work[10]);
				jobDescEdit.setText(str_work[11]);
				leaveReasonEdit.setText(str_work[12]);
				companyNameEdit.setText(str_work[13]);
				SharedPreferences settings = getSharedPreferences("resumeWork",
						MODE_PRIVATE);
				String preMid = settings.getString("Mid", "");
				// Only the Mid is compared. When it already matches, the cached values, possibly
				// edited earlier, are kept and then win over the server reply in loadCachedWork.
				if(!memberId.equals(preMid)) {
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("Resid", resId);
					editor.putString("Mid", memberId);
					editor.putString("Begindate", str_work[0]);
					editor.putString("Enddate", str_work[1]);
					// Ids and names are joined again as id|name, the form that loadCachedWork
					// splits.
					editor.putString("Companytrade",
							str_work[2] + "|"
									+ str_work[3]);
					editor.putString("Companyproperty",
							str_work[4] + "|"
									+ str_work[5]);
					editor.putString("Companyemployee",
							str_work[6] + "|"
									+ str_work[7]);
					editor.putString("Workplace", str_work[8]);
					editor.putString("Department", str_work[9]);
					editor.putString("Jobname", str_work[10]);
					editor.putString("Jobdesc", str_work[11]);
					editor.putString("Leavereason", str_work[12]);
					editor.putString("Companyname", str_work[13]);
					editor.commit();
				}
			}
		}
	}

	/**
	 * Reads the resumeWork cache into the fields and views. Any key that is absent leaves its view
	 * as loadWork set it.
	 */
	private void loadCachedWork() {
		bindViews();
		SharedPreferences settings = getSharedPreferences("resumeWork", MODE_PRIVATE);
		// 缓存的是别的条目时先清空，免得显示别的条目的内容
		if (!memberId.equals(settings.getString("Mid", "")) || !resId.equals(settings.getString("Resid", "")))
			settings.edit().clear().commit();
		beginDate = settings.getString("Begindate", null);
		endDate = settings.getString("Enddate", null);
		companyTrade = settings.getString("Companytrade", null);
		companyProperty = settings.getString("Companyproperty", null);
		companyEmployee = settings.getString("Companyemployee", null);
		workplace = settings.getString("Workplace", null);
		department = settings.getString("Department", null);
		jobName = settings.getString("Jobname", null);
		jobDesc = settings.getString("Jobdesc", null);
		leaveReason = settings.getString("Leavereason", null);
		companyName = settings.getString("Companyname", null);
		if (beginDate != null) {
			beginDateButton.setText(beginDate);
		}
		if (endDate != null) {
			if (endDate.equals("0-0")) {
				endDateButton.setText("至今");
			} else {
				endDateButton.setText(endDate);
			}
		}
		// An indexOf result greater than 0 requires a non-empty id before the pipe. For example,
		// 12|IT shows IT, while |IT or a missing value resets the field to an empty string.
		if ((companyTrade != null) && (companyTrade.indexOf("|") > 0)) {
			String[] str_spTrade = companyTrade.split("\\|");
			if (str_spTrade.length > 1) {
				companyTradeButton.setText(str_spTrade[1]);
			}
		} else {
			companyTrade = "";
		}
		if ((companyProperty != null) && (companyProperty.indexOf("|") > 0)) {
			String[] str_spProperty = companyProperty.split("\\|");
			if (str_spProperty.length > 1) {
				companyPropertyButton.setText(str_spProperty[1]);
			}
		} else {
			companyProperty = "";
		}
		if ((companyEmployee != null) && (companyEmployee.indexOf("|") > 0)) {
			String[] str_spEmployee = companyEmployee.split("\\|");
			if (str_spEmployee.length > 1) {
				companyEmployeeButton.setText(str_spEmployee[1]);
			}
		} else {
			companyEmployee = "";
		}
		if (workplace != null) {
			workplaceEdit.setText(workplace);
		}
		if (department != null) {
			departmentEdit.setText(department);
		}
		if (jobName != null) {
			jobNameEdit.setText(jobName);
		}
		if (jobDesc != null) {
			jobDescEdit.setText(jobDesc);
		}
		if (leaveReason != null) {
			leaveReasonEdit.setText(leaveReason);
		}
		if (companyName != null) {
			companyNameEdit.setText(companyName);
		}
	}

	/**
	 * Writes the current form into the cache under the current Resid and Mid, so reopening the
	 * same entry restores it through loadCachedWork. commit writes synchronously.
	 */
	final void saveCachedWork() {
		SharedPreferences settings = getSharedPreferences("resumeWork", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("Resid", resId);
		editor.putString("Mid", memberId);
		editor.putString("Begindate", beginDateButton.getText().toString());
		// The end date is stored as displayed, so a shown fixed label is saved instead of 0-0, and
		// loadCachedWork later shows it unchanged.
		editor.putString("Enddate", endDateButton.getText().toString());
		// These three values come from the fields, not the buttons, so a button relabelled without
		// updating its field saves the older value.
		editor.putString("Companytrade", companyTrade);
		editor.putString("Companyproperty", companyProperty);
		editor.putString("Companyemployee", companyEmployee);
		editor.putString("Workplace", workplaceEdit.getText().toString());
		editor.putString("Department", departmentEdit.getText().toString());
		editor.putString("Jobname", jobNameEdit.getText().toString());
		editor.putString("Jobdesc", jobDescEdit.getText().toString());
		editor.putString("Leavereason", leaveReasonEdit.getText().toString());
		editor.putString("Companyname", companyNameEdit.getText().toString());
		editor.commit();
	}

	/**
	 * Reads the login from the person preferences. Without a Perid it shows a toast, opens Login
	 * and finishes this activity.
	 */
	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		personId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);
		if (personId == null) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * A Mid of 0 means a new entry: the add title is shown and the delete row is hidden. Any other
	 * Mid shows the edit title and wires up delete.
	 */
	private void setupTitle() {
		titleText = (TextView) findViewById(R.id.rewe_txtTitle);
		delLayout = (LinearLayout) findViewById(R.id.rewe_layDel);
		deleteButton = (Button) findViewById(R.id.rewe_Del);
		if (memberId.equals("0")) {
			titleText.setText("添加工作经历");
			delLayout.setVisibility(View.GONE);
		} else {
			titleText.setText("编辑工作经历");
			deleteButton.setOnClickListener(deleteListener);
		}
	}

	/**
	 * The step order matters. setupTitle needs memberId from the extras, and loadCachedWork must
	 * follow loadWork so that cached values for the same entry override the server reply.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_work_edit);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		loadPerson();
		Bundle extras = new Bundle();
		extras = getIntent().getExtras();
		resId = extras.getString("Resid");
		memberId = extras.getString("Mid");
		setupTitle();
		bindViews();
		loadWork();
		loadCachedWork();
		backButton = (Button) findViewById(R.id.rewe_btnBack);
		submitButton = (Button) findViewById(R.id.rewe_btnSubmit);
		// Each date button opens its own dialog id, which onCreateDialog resolves.
		View.OnClickListener beginDateListener = new ShowDialogClick(this,
				BEGIN_DATE_DIALOG);
		View.OnClickListener endDateListener = new ShowDialogClick(this,
				END_DATE_DIALOG);
		beginDateButton.setOnClickListener(beginDateListener);
		endDateButton.setOnClickListener(endDateListener);
		companyTradeButton.setOnClickListener(companyTradeListener);
		companyPropertyButton.setOnClickListener(companyPropertyListener);
		companyEmployeeButton.setOnClickListener(companyEmployeeListener);
		submitButton.setOnClickListener(submitListener);
		backButton.setOnClickListener(backListener);
	}

	/**
	 * Builds a date picker for either dialog id. Each picker starts at today's date and reports
	 * through its own listener, and any other id yields null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
		Calendar c = Calendar.getInstance();
		Dialog dialog = null;
		switch (id) {
		case BEGIN_DATE_DIALOG:
			DatePickerDialog.OnDateSetListener beginDateListener = new WorkBeginDateSetListener(
					this);
			dialog = new DatePickerDialog(this, beginDateListener,
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
			break;
		case END_DATE_DIALOG:
			DatePickerDialog.OnDateSetListener endDateListener = new WorkEndDateSetListener(
					this);
			dialog = new DatePickerDialog(this, endDateListener,
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
			break;
		}
		return dialog;
	}
}
