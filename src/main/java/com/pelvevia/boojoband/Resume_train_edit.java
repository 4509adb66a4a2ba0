/*
 * Edits one training entry of a resume, or creates one when the Mid extra is "0". onCreate reads
 * the login from the "person" preferences and Resid and Mid from the intent. setupMode picks the
 * title and decides whether delete is offered, and loadTrain posts the ids and fills the date
 * buttons and text fields from the server's pipe-separated reply. The date buttons open dialogs
 * through ids 1 and 2, which onCreateDialog maps to the begin and end date-set listeners. Saving,
 * deleting and going back are handled by listener objects built with this activity.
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

//服务培训经历项编辑
public class Resume_train_edit extends Activity {

	String resumeId;
	/**
	 * "0" marks a new entry; any other value is the id of the entry to load and edit.
	 */
	String trainId;
	String personId;
	String username;

	private TextView titleView;
	private LinearLayout deleteLayout;
	private Button deleteButton;
	private Button backButton;
	private Button submitButton;

	Button beginDateButton;
	Button endDateButton;

	EditText trainNameEdit;					//培训机构名字
	EditText lessonNameEdit;				//课程名字
	EditText certNameEdit;					//证书名字
	EditText trainDescEdit;					//培训内容
	EditText trainPlaceEdit;				//培训地点

	ProgressDialog progressDialog;
	
	/**
	 * These are compile-time constants, so they can serve as case labels in onCreateDialog; the
	 * same ids are given to the ShowDialogListener instances.
	 */
	private final int beginDatePickerId = 1;
	private final int endDatePickerId = 2;

	View.OnClickListener submitClickListener = new ResumeTrainSaveListener(this);
	View.OnClickListener backClickListener = new ResumeTrainEditBackClickListener(this);
	View.OnClickListener deleteClickListener = new ResumeTrainDeleteListener(this);
	
	/**
	 * loadTrain also calls this, so the fields are set before it writes to them, whatever the call
	 * order.
	 */
	private void bindViews() {

		beginDateButton = (Button) findViewById(R.id.rete_Begindate);
		endDateButton = (Button) findViewById(R.id.rete_Enddate);
		trainNameEdit = (EditText) findViewById(R.id.rete_Trainname);
		trainPlaceEdit = (EditText) findViewById(R.id.rete_Trainplace);
		lessonNameEdit = (EditText) findViewById(R.id.rete_Lessonname);
		certNameEdit = (EditText) findViewById(R.id.rete_Certname);
		trainDescEdit = (EditText) findViewById(R.id.rete_Traindesc);
		
	}

	final void showToast(String toast) {
	    Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}

	//加载服务培训经历项
    private void loadTrain() {
		HashMap params = new HashMap();
		params.put("Perid", personId);
		params.put("Resid", resumeId);
		params.put("Mid", trainId);
		String ret = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readTrain", params);
		bindViews();
		if (ret.length() > 0 && ret.indexOf("|") >= 0) {
			String[] a = ret.split("\\|");
			// Fields by position are begin date, end date, place, lesson, certificate, description
			// and institution; a reply with fewer than seven fields leaves the form as laid out.
			if (a.length >= 7) {
				beginDateButton.setText(a[0]);
				
				//结束时间
				String txtDate = a[1];
				// An end date of 0-0 is shown as 至今 instead of as a date.
				if (txtDate.equals("0-0")) {
					endDateButton.setText("至今");
				} else {
					endDateButton.setText(txtDate);
				}

				trainPlaceEdit.setText(a[2]);			//培训地点
				lessonNameEdit.setText(a[3]);			//课程名字
				certNameEdit.setText(a[4]);			//证书名字
				trainDescEdit.setText(a[5]);			//培训内容
				trainNameEdit.setText(a[6]);			//培训机构
			}
		}
		
	}
	
	//检查用户是否已经登录
	private void checkLogin() {
		SharedPreferences pref = getSharedPreferences("person", MODE_PRIVATE);
		personId = pref.getString("Perid", null);
		username = pref.getString("perUsername", null);
		if (null == personId) {
			showToast("请先登录！");
			Intent intent=new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	//创建界面呈现模式
	private void setupMode() {

		titleView=(TextView)findViewById(R.id.rete_txtTitle);
		deleteLayout=(LinearLayout)findViewById(R.id.rete_layDel);
		deleteButton=(Button)findViewById(R.id.rete_Del);
		
		// Needs trainId already read from the intent, since equals is called on it.
		if (trainId.equals("0")) {
			//新建
			titleView.setText("添加培训经历");
			// A new entry has nothing to delete, so the whole delete row is hidden, and the delete
			// listener is attached only when editing.
			deleteLayout.setVisibility(View.GONE);
		} else {
			//编辑
			titleView.setText("编辑培训经历");			
			deleteButton.setOnClickListener(deleteClickListener);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_train_edit);
		
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 

	    checkLogin();

	    Bundle extras = new Bundle();
		Intent intent = getIntent();
		extras = intent.getExtras();
		resumeId= extras.getString("Resid");
		trainId= extras.getString("Mid");
		
		// setupMode reads trainId, so it must run after the extras are read.
		setupMode();
		
		bindViews();
		
		// This also runs for new entries, posting Mid "0".
		loadTrain();
		
		backButton=(Button)findViewById(R.id.rete_btnBack);
		submitButton=(Button)findViewById(R.id.rete_btnSubmit);
	    
	    // Each listener holds the id of the dialog it opens; the ids match the cases in
	    // onCreateDialog.
	    ShowDialogListener beginDateListener = new ShowDialogListener(this,
				beginDatePickerId);
		ShowDialogListener endDateListener = new ShowDialogListener(this,
				endDatePickerId);//创建对象时将Activity和参数传入
		
		beginDateButton.setOnClickListener(beginDateListener);
		endDateButton.setOnClickListener(endDateListener);
		
		submitButton.setOnClickListener(submitClickListener);
		backButton.setOnClickListener(backClickListener);
	}

	/**
	 * The framework calls this the first time an id is shown and then reuses that dialog, so its
	 * starting date is fixed when it is first opened.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		// Both pickers start at today's date. Calendar.MONTH is zero-based, as DatePickerDialog
		// expects, and Calendar.DATE is the day of the month.
		Calendar c = Calendar.getInstance();
		
		switch (id) {
			
			case beginDatePickerId:
				TrainBeginDateSetListener beginListener = new
					TrainBeginDateSetListener(this);
				dialog = new DatePickerDialog(this, beginListener,
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
				break;
			case endDatePickerId:
				TrainEndDateSetListener endListener = new
					TrainEndDateSetListener(this);
				dialog = new DatePickerDialog(this, endListener,
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
				break;
		}
		// Any other id gives null.
		return dialog;
	}
}
