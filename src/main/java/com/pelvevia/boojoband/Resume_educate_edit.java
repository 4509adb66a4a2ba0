/*
 * Edits one education entry of a resume, or starts a new one when the passed entry id is "0".
 * onCreate checks the stored login, reads the resume and entry ids from the intent, sets the title
 * and delete row, fills the form from the server, then lays values cached in the "resumeEducate"
 * preferences over it. Degree and specialty type are kept as "code|name" strings in fields, while
 * their buttons show only the name; saveEducate writes the form back to the same cache. The date
 * buttons open pickers built in onCreateDialog, and other clicks go to listener objects that
 * receive this activity.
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

public class Resume_educate_edit extends Activity {
	private TextView titleText;
	private LinearLayout deleteLayout;
	private Button backButton;
	private Button submitButton;
	private Button deleteButton;

	Button beginDateButton;
	Button endDateButton;
	Button degreeButton;
	Button specialtyTypeButton;	
	EditText schoolNameEdit;
	EditText schoolPlaceEdit;
	EditText specialtyEdit;
	EditText certNoEdit;
	EditText specialtyDescEdit;
	String personId;
	String username;
	String resumeId;
	String educateId;

	private String beginDate;
	private String endDate;
	private String schoolName;
	private String schoolPlace;
	/**
	 * Holds the degree as a "code|name" pair; the button shows only the name, and saveEducate
	 * stores this field as it is. specialtyType below uses the same form.
	 */
	String degree;
	private String certNo;
	String specialtyType;
	private String specialty;
	private String specialtyDesc;

	// 定义日期选择框参数：
	private final int dateTypeBegin = 1;
	/**
	 * Both ids are compile-time constants, which lets onCreateDialog use them as case labels;
	 * onCreate hands them to the two ShowDialogClickListener objects.
	 */
	private final int dateTypeEnd = 2;

	ProgressDialog progressDialog;

	View.OnClickListener specialtyTypeClickListener = new ResumeEducateSpecialtyClick(
			this);
	View.OnClickListener degreeClickListener = new ResumeEducateDegreeClick(
			this);
	View.OnClickListener submitClickListener = new ResumeEducateSaveClick(
			this);
	View.OnClickListener backClickListener = new ExitConfirmClickListener(this);
	View.OnClickListener deleteClickListener = new DeleteConfirmClickListener(this);
	
	/**
	 * Called by onCreate and again at the start of each load and save method; every call rebinds
	 * the same widgets.
	 */
	private void initViews() {
		beginDateButton = (Button) findViewById(R.id.reee_Begindate); // 初始化开始时间按钮
		endDateButton = (Button) findViewById(R.id.reee_Enddate); // 初始化结束时间按钮
		specialtyTypeButton = (Button) findViewById(R.id.reee_Specialtytype); // 初始化专业类型按钮
		degreeButton = (Button) findViewById(R.id.reee_Degree); // 初始化学历按钮
		schoolNameEdit = (EditText) findViewById(R.id.reee_Schoolname);
		schoolPlaceEdit = (EditText) findViewById(R.id.reee_Schoolplace);
		specialtyEdit = (EditText) findViewById(R.id.reee_Specialty);
		certNoEdit = (EditText) findViewById(R.id.reee_Certno);
		specialtyDescEdit = (EditText) findViewById(R.id.reee_Specialtydesc);
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Needs at least 11 pipe-separated values or nothing is filled. Indexes 3 and 6 are codes that
	 * go only into the cache, while 4 and 7 are the names shown on the degree and specialty type
	 * buttons.
	 */
	private void loadEducate() {
		// 运行程序时首先取得服务器端简历教育经历详细信息：
		HashMap postMap = new HashMap();
		postMap.put("Perid", personId);
		postMap.put("Resid", resumeId);
		postMap.put("Mid", educateId);

		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readEducate";
		String resultStr = HttpUtil.post(serviceUrl, postMap);

		// 初始化详细信息列表
		initViews();

		// 如果服务器端没有结果返回，则退出此过程。
		if (resultStr.length() <= 0 || resultStr.indexOf("|") < 0)
			return;

		// 解析服务器返回的结果：
		String[] valueStr = resultStr.split("\\|");

		// 解析取得的信息并将其码值和码名放入列表中备用:
		if (valueStr.length >= 11) {
			// 开始及结束时间：
			beginDateButton.setText(valueStr[0]);
			String enddate = valueStr[1];
			// An end date of "0-0" is shown as the label 至今 instead of as a date.
			if (enddate.equals("0-0")) {
				endDateButton.setText("至今");
			} else {
				endDateButton.setText(enddate);
			}

			// 学校所在地：
			schoolPlaceEdit.setText(valueStr[2]);
			// 学历：
			degreeButton.setText(valueStr[4]);

			// 证书编号：
			certNoEdit.setText(valueStr[5]);
			// 专业类型：
			specialtyTypeButton.setText(valueStr[7]);
			// 专业：
			specialtyEdit.setText(valueStr[8]);
			// 专业描述：
			specialtyDescEdit.setText(valueStr[9]);
			// 学校名称：
			schoolNameEdit.setText(valueStr[10]);

			// 将信息存入Preference中备用
			SharedPreferences settings = getSharedPreferences("resumeEducate",
					MODE_PRIVATE);
			String tempId = settings.getString("Mid", "");
			// The cache is written only when it holds a different entry id. When it already holds
			// this entry, earlier local edits are kept, and loadLocalEducate shows them over the
			// server values. Only Mid is compared here; loadLocalEducate also checks Resid.
			if (!educateId.equals(tempId)) {
				SharedPreferences.Editor editor = settings.edit();

				editor.putString("Resid", resumeId);
				editor.putString("Mid", educateId);
				editor.putString("Begindate", valueStr[0]
						);
				editor.putString("Enddate", valueStr[1]
						);
				editor.putString("Schoolplace", valueStr[2]
						);
				// Code and name are joined with a pipe so loadLocalEducate can split them back; a
				// code "3" and a name give "3|name".
				editor.putString("Degree", valueStr[3] + "|"
						+ valueStr[4]);
				editor.putString("Certno", valueStr[5]
						);
				editor.putString("Specialtytype", valueStr[6] + "|"
						+ valueStr[7]);
				editor.putString("Specialty", valueStr[8]
						);
				editor.putString("Specialtydesc", valueStr[9] );
				editor.putString("Schoolname", valueStr[10] );

				editor.commit();
			}
		}
	}

	/**
	 * Runs after loadEducate, so cached values take the place of what the server sent. Keys that
	 * are missing leave the field as it is. A cache kept for another entry is cleared first.
	 */
	private void loadLocalEducate() {
		// 初始化教育经历编辑表：
		initViews();

		// 初始化保存的变量：
		SharedPreferences settings = getSharedPreferences("resumeEducate",
				MODE_PRIVATE);
		// 缓存的是别的条目时先清空，免得显示别的条目的内容
		if (!educateId.equals(settings.getString("Mid", "")) || !resumeId.equals(settings.getString("Resid", "")))
			settings.edit().clear().commit();
		beginDate = settings.getString("Begindate", null);
		endDate = settings.getString("Enddate", null);
		schoolPlace = settings.getString("Schoolplace", null);
		degree = settings.getString("Degree", null);
		certNo = settings.getString("Certno", null);
		specialtyType = settings.getString("Specialtytype", null);
		specialty = settings.getString("Specialty", null);
		specialtyDesc = settings.getString("Specialtydesc", null);
		schoolName = settings.getString("Schoolname", null);

		// 开始时间 ：
		if (beginDate != null) {
			beginDateButton.setText(beginDate);
		}
		// 结束时间 ：
		if (endDate != null) {
			if (endDate.equals("0-0")) {
				endDateButton.setText("至今");
			} else {
				endDateButton.setText(endDate);
			}
		}
		// 所在地 ：
		if (schoolPlace != null) {
			schoolPlaceEdit.setText(schoolPlace);
		}
		// 证书编号 ：
		if (certNo != null) {
			certNoEdit.setText(certNo);
		}
		// 专业 ：
		if (specialty != null) {
			specialtyEdit.setText(specialty);
		}
		// 专业描述 ：
		if (specialtyDesc != null) {
			specialtyDescEdit.setText(specialtyDesc);
		}
		// 学校名称 ：
		if (schoolName != null) {
			schoolNameEdit.setText(schoolName);
		}
		// 学历：
		if (degree != null && degree.indexOf("|") > 0) {
			String degreeArray[] = degree.split("\\|");
			if (degreeArray.length > 1)
				degreeButton.setText(degreeArray[1]);
		} else {
			// Without a usable pair the field becomes "" rather than null, so saveEducate stores
			// an empty string while the button keeps its text.
			degree = "";
		}
		// 专业类型：
		if (specialtyType != null && specialtyType.indexOf("|") > 0) {
			String specaltyTypeArray[] = specialtyType.split("\\|");
			if (specaltyTypeArray.length > 1)
				specialtyTypeButton.setText(specaltyTypeArray[1]);
		} else {
			specialtyType = "";
		}
	}

	/**
	 * Reads the current text of every widget, plus the degree and specialtyType fields, and
	 * commits them under the current resume and entry id, so the next loadLocalEducate for that
	 * entry restores them. The end date is saved as its button label, which for an open end date
	 * is 至今, not "0-0".
	 */
	final void saveEducate() {
		// 初始化教育经历编辑表：
		initViews();

		// 将信息存入Preference中备用
		SharedPreferences settings = getSharedPreferences("resumeEducate",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("Resid", resumeId);
		editor.putString("Mid", educateId);

		editor.putString("Begindate", beginDateButton.getText().toString()
				);
		editor.putString("Enddate", endDateButton.getText().toString()
				);
		editor.putString("Schoolplace", schoolPlaceEdit.getText().toString()
				);
		editor.putString("Degree", degree);
		editor.putString("Certno", certNoEdit.getText().toString()
				);
		editor.putString("Specialtytype", specialtyType);
		editor.putString("Specialty", specialtyEdit.getText().toString()
				);
		editor.putString("Specialtydesc", specialtyDescEdit.getText()
				.toString() );
		editor.putString("Schoolname", schoolNameEdit.getText().toString()
				);

		editor.commit();
	}

	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person",
				MODE_PRIVATE);
		personId = settings.getString("Perid", null);
		username = settings.getString("perUsername", null);

		if (personId == null) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(Resume_educate_edit.this, Login.class);
			startActivity(intent);
			finish();

		}
	}

	/**
	 * Needs educateId, so it runs after the extras are read. "0" gives the add title and a hidden
	 * delete row with no delete listener; any other id gets the edit title and the delete
	 * listener.
	 */
	private void initTitleAndDelete() {
		titleText = (TextView) findViewById(R.id.reee_txtTitle);
		deleteLayout = (LinearLayout) findViewById(R.id.reee_layDel);
		deleteButton = (Button) findViewById(R.id.reee_Del); // 初始化删除按钮

		// 设定标题：
		if (educateId.equals("0")) {
			titleText.setText("添加教育经历");
			// 新添时不显示删除按钮：
			deleteLayout.setVisibility(View.GONE);
		} else {
			titleText.setText("编辑教育经历");
			// 添加删除功能
			deleteButton.setOnClickListener(deleteClickListener);
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_educate_edit);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 取得上一页带过来的简历编号和所有教育经历编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		resumeId = bundle.getString("Resid");
		// Both Resid and Mid must be in the starting intent's extras. educateId must be set before
		// initTitleAndDelete and the two loads, which call equals on it. The server read then runs
		// before the local read, so cached values override it.
		educateId = bundle.getString("Mid");

		// 初始化标题及删除按钮
		initTitleAndDelete();

		// 初始化教育经历编辑表：
		initViews();

		// 读取服务器传来的信息：
		loadEducate();

		// 读取本地信息：
		loadLocalEducate();

		// 设定按钮并激活：
		// 返回和提交按钮：
		backButton = (Button) findViewById(R.id.reee_btnBack);
		submitButton = (Button) findViewById(R.id.reee_btnSubmit);
		deleteButton = (Button) findViewById(R.id.reee_Del);

		// 开始和结束时间按钮打开日期选择框：
		ShowDialogClickListener beginDateListener = new ShowDialogClickListener(
				this, dateTypeBegin);
		// Each listener carries its dialog id, which must match a case in onCreateDialog.
		ShowDialogClickListener endDateListener = new ShowDialogClickListener(
				this, dateTypeEnd);
		degreeButton.setOnClickListener(degreeClickListener);
		specialtyTypeButton.setOnClickListener(specialtyTypeClickListener);
		beginDateButton.setOnClickListener(beginDateListener);
		endDateButton.setOnClickListener(endDateListener);
		submitButton.setOnClickListener(submitClickListener);
		backButton.setOnClickListener(backClickListener);

	}

	// 创建日期选择框，默认日期为当前系统日期
	@Override
	protected Dialog onCreateDialog(int id) {
		// Both pickers open on today's date. Calendar.MONTH is zero-based, which is the form
		// DatePickerDialog expects. Activity keeps the dialog built for each id, so this method
		// runs once per id.
		final Calendar c = Calendar.getInstance();
		switch (id) {
		case dateTypeBegin:
			BeginDateSetListener beginDatePickerListener = new BeginDateSetListener(
					Resume_educate_edit.this);
			return new DatePickerDialog(this, beginDatePickerListener,
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
		case dateTypeEnd:
			EndDateSetListener endDatePickerListener = new EndDateSetListener(
					Resume_educate_edit.this);
			return new DatePickerDialog(this, endDatePickerListener,
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
		}
		// Ids other than the two date types get no dialog.
		return null;
	}

}
