/*
 * Edits the basic section of one resume through a local cache in the resumeBasic preferences. On
 * create it reads the person and fetches the section from the server. It writes the reply to the
 * cache only when the cache holds another resume, then fills the form from the cache. Pick buttons
 * keep an id|name pair in a String field and show only the name. The two date buttons open date
 * pickers through onCreateDialog.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Calendar;
import java.util.HashMap;

//基本信息编辑
public class Resume_basic extends Activity {
	/**
	 * These dialog ids are handed to ResumeBasicShowDialogClick and matched in onCreateDialog, so
	 * they must stay distinct.
	 */
	static final int birthDateDialog = 1;//出生日期
	static final int bdateDialog = 2;//毕业时间

	//选择项都存为 "id|名称"
	String sex;
	String marriage;
	String nation;
	String workPlace;
	String homePlace;
	String degree;

	EditText editRealName;
	EditText editMobile;
	EditText editQQ;

	Button btnSex;
	Button btnBirthDate;
	Button btnMarriage;
	Button btnNation;
	Button btnWorkPlace;
	Button btnHomePlace;
	Button btnDegree;
	Button btnBdate;

	String perId;
	String resId;
	ProgressDialog progressDialog;

	private void bindViews() {
		editRealName = (EditText) findViewById(R.id.reb_Realname);
		editMobile = (EditText) findViewById(R.id.reb_Mobile);
		editQQ = (EditText) findViewById(R.id.reb_QQ);

		btnSex = (Button) findViewById(R.id.reb_Sex);
		btnBirthDate = (Button) findViewById(R.id.reb_BirthDate);
		btnMarriage = (Button) findViewById(R.id.reb_Marriage);
		btnNation = (Button) findViewById(R.id.reb_Nation);
		btnWorkPlace = (Button) findViewById(R.id.reb_WorkPlace);
		btnHomePlace = (Button) findViewById(R.id.reb_HomePlace);
		btnDegree = (Button) findViewById(R.id.reb_Degree);
		btnBdate = (Button) findViewById(R.id.reb_Bdate);
	}

	//显示简单窗口提示
	final void showToast(String toast) {
		Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}

	//加载基本信息，本地保存一份
	private void loadBasic() {
		HashMap params = new HashMap();
		params.put("Perid", perId);
		params.put("Resid", resId);
		String ret = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readBasic", params);
		// The reply must be non-empty and contain at least one bar; otherwise the cache is left as
		// it was.
		if (ret.length() > 0 && ret.indexOf("|") >= 0) {
			String[] a = ret.split("\\|");
			SharedPreferences pref = getSharedPreferences("resumeBasic", MODE_PRIVATE);
			// The reply holds 17 bar-separated fields in a fixed order. Each pick field takes two
			// slots, id then name, and is rejoined as id|name. The cache is written only when it
			// holds a different Resid, so reopening the same resume keeps local edits over the
			// server copy. For example, with cached Resid 5, opening 5 skips the write while
			// opening 6 overwrites it. Fewer than 17 fields also skips the write.
			if (a.length >= 17 && !resId.equals(pref.getString("Resid", ""))) {
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("Resid", resId);
				editor.putString("Realname", a[0]);//姓名
				editor.putString("Sex", a[1] + "|" + a[2]);//性别
				editor.putString("BirthDate", a[3]);//出生日期
				editor.putString("Marriage", a[4] + "|" + a[5]);//婚姻状况
				editor.putString("Nation", a[6] + "|" + a[7]);//民族
				editor.putString("QQ", a[8]);//QQ
				editor.putString("WorkPlace", a[9] + "|" + a[10]);//现居住地
				editor.putString("HomePlace", a[11] + "|" + a[12]);//户口地
				editor.putString("Degree", a[13] + "|" + a[14]);//学历
				editor.putString("Bdate", a[15]);//毕业时间
				editor.putString("Mobile", a[16]);//手机
				editor.commit();
			}
		}
	}

	//"id|名称" 的名称写到按钮上
	private String restorePick(SharedPreferences pref, String key, Button button) {
		String value = pref.getString(key, null);
		// indexOf > 0 needs at least one id character before the bar. The text after the first bar
		// becomes the label, so 7|Bachelor shows Bachelor. A missing key leaves the label alone
		// and returns null.
		if (value != null && value.indexOf("|") > 0)
			button.setText(value.split("\\|")[1]);
		return value;
	}

	//恢复基本信息
	private void restoreBasic() {
		// Text fields fall back to empty when a key is missing. Pick values are copied into the
		// String fields so they match what the buttons show.
		SharedPreferences pref = getSharedPreferences("resumeBasic", MODE_PRIVATE);
		editRealName.setText(pref.getString("Realname", ""));
		editMobile.setText(pref.getString("Mobile", ""));
		editQQ.setText(pref.getString("QQ", ""));
		btnBirthDate.setText(pref.getString("BirthDate", ""));
		btnBdate.setText(pref.getString("Bdate", ""));

		sex = restorePick(pref, "Sex", btnSex);
		marriage = restorePick(pref, "Marriage", btnMarriage);
		nation = restorePick(pref, "Nation", btnNation);
		workPlace = restorePick(pref, "WorkPlace", btnWorkPlace);
		homePlace = restorePick(pref, "HomePlace", btnHomePlace);
		degree = restorePick(pref, "Degree", btnDegree);
	}

	//本地保存基本信息
	final void saveBasic() {
		// Stores the current Resid together with the text and date fields, so loadBasic will not
		// overwrite them on the next open. Pick values are not written here.
		SharedPreferences pref = getSharedPreferences("resumeBasic", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("Resid", resId);
		editor.putString("Realname", editRealName.getText().toString());
		editor.putString("Mobile", editMobile.getText().toString());
		editor.putString("QQ", editQQ.getText().toString());
		editor.putString("BirthDate", btnBirthDate.getText().toString());
		editor.putString("Bdate", btnBdate.getText().toString());
		editor.commit();
	}

	//检查登录情况
	private void checkLogin() {
		// Unlike Resume and Resume_appraise, only Perid is read, since loadBasic posts no user
		// name.
		SharedPreferences pref = getSharedPreferences("person", MODE_PRIVATE);
		perId = pref.getString("Perid", null);
		if (null == perId) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_basic);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();
		resId = getIntent().getExtras().getString("Resid");

		bindViews();
		loadBasic();
		// Must follow loadBasic, so that a freshly fetched resume reaches the form through the
		// cache.
		restoreBasic();

		btnSex.setOnClickListener(new ResumeSexPickListener(this));
		btnMarriage.setOnClickListener(new ResumeMarriagePickListener(this));
		btnNation.setOnClickListener(new ResumeNationPickListener(this));
		btnWorkPlace.setOnClickListener(new ResumeWorkPlacePickListener(this));
		btnHomePlace.setOnClickListener(new ResumeHomePlacePickListener(this));
		btnDegree.setOnClickListener(new ResumeDegreePickListener(this));
		btnBirthDate.setOnClickListener(new ResumeBasicShowDialogClick(this, birthDateDialog));
		btnBdate.setOnClickListener(new ResumeBasicShowDialogClick(this, bdateDialog));
		((Button) findViewById(R.id.reb_btnSubmit)).setOnClickListener(new ResumeBasicSaveListener(this));
		((Button) findViewById(R.id.reb_btnBack)).setOnClickListener(new ResumeBasicExitClick(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Both pickers open on today's date. Calendar.MONTH is zero-based, which is what
		// DatePickerDialog expects.
		final Calendar c = Calendar.getInstance();
		switch (id) {
		case birthDateDialog:
			return new DatePickerDialog(this, new ResumeBasicBirthDateListener(this),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		case bdateDialog:
			return new DatePickerDialog(this, new ResumeBasicGraduationDateListener(this),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		}
		return null;
	}
}
