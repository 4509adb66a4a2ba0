/*
 * Lets the user edit the name of one resume. onCreate checks the stored login, reads the resume id
 * from the intent, posts the person and resume ids to the server, and places the reply in the name
 * field. Saving and going back are handled by listener objects built with this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Resume_name extends Activity {
	private Button backButton;
	private Button submitButton;
	EditText resumeNameEdit;
	String personId;
	private String username;
	String resumeId;
	ProgressDialog progressDialog;

	View.OnClickListener submitClickListener = new ResumeNameSaveClickListener(this);
	View.OnClickListener backClickListener = new ResumeNameBackClickListener(	this);

	/**
	 * The reply is not parsed: the whole text, pipes included, goes into the field, and an empty
	 * reply leaves it blank.
	 */
	private void loadName() {
		// 运行程序时首先取得服务器端简历名称信息：
		HashMap postMap = new HashMap();
		postMap.put("Perid", personId);
		postMap.put("Resid", resumeId);

		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readName";
		String resultStr = HttpUtil.post(serviceUrl, postMap);

		// 取得名称输入框的编辑对象：
		resumeNameEdit = (EditText) findViewById(R.id.ren_Resumename);

		resumeNameEdit.setText(resultStr);
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person",	MODE_PRIVATE);
		personId = settings.getString("Perid", null);
		username = settings.getString("perUsername", null);

		if (personId == null) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(Resume_name.this, Login.class);
			startActivity(intent);
			finish();

		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_name);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 取得上一页带过来的简历编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		// Read before loadName, which posts it.
		resumeId = bundle.getString("Resid");

		// 读取服务器传来的信息：
		loadName();

		// 设定按钮并激活：
		// 提交和返回按钮：
		backButton = (Button) findViewById(R.id.ren_btnBack);
		submitButton = (Button) findViewById(R.id.ren_btnSubmit);

		// 激活按钮：
		submitButton.setOnClickListener(submitClickListener);
		backButton.setOnClickListener(backClickListener);
	}
}
