/*
 * Shows one resume, named by the Resid extra, as a hub. It reads the logged-in person from the
 * person preferences, asks the server for the resume title, and wires buttons for back, refresh,
 * delete and each editable part. Each part button gets a ResumePartClickListener that carries
 * resId onward. The fields are package-visible so the listeners built here can reach them.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

/**
 * 一份简历：刷新、删除、公开设置，以及进入各部分的编辑
 */
public class Resume extends Activity {
	String perId;
	String resId;
	private String perUsername;
	ProgressDialog progressDialog;
	private TextView titleText;

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads Perid and perUsername saved at login. With no Perid it shows a toast, opens Login and
	 * finishes this screen.
	 */
	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			showToast("请先登录！");
			Intent intent = new Intent();
			intent.setClass(Resume.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 简历名称，读法同 Resume_detail
	 */
	private void loadResume() {
		HashMap postMap = new HashMap();
		postMap.put("Perid", perId);
		postMap.put("Username", perUsername);
		postMap.put("Resid", resId);

		String result = HttpUtil.post(
				"https://www.jobsite.example/public/android/Resume.aspx?Action=ResumeRead", postMap);
		// The reply is split on the bar and its first field becomes the title. A reply with no bar
		// leaves the title as the layout set it.
		if (result.indexOf("|") >= 0)
			titleText.setText(result.split("\\|")[0]);
	}

	/**
	 * Each bound button opens the given part activity with this resume's Resid.
	 */
	private void bindPart(int buttonId, Class part) {
		((Button) findViewById(buttonId)).setOnClickListener(new ResumePartClickListener(this, part));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		loadPerson();
		// Callers must start this screen with a bundle holding Resid, as the back listeners do,
		// because getExtras() is dereferenced directly.
		resId = getIntent().getExtras().getString("Resid");

		titleText = (TextView) findViewById(R.id.res_txtTitle);
		// Must come after both resId and titleText are set, since loadResume posts the first and
		// writes into the second.
		loadResume();

		((Button) findViewById(R.id.res_btnBack)).setOnClickListener(new ResumeToPersonResumeListener(this));
		((Button) findViewById(R.id.res_btnRefresh)).setOnClickListener(new ResumeRefreshListener(this));
		((Button) findViewById(R.id.res_btnDelete)).setOnClickListener(new ResumeDeleteClickListener(this));

		bindPart(R.id.res_btnName, Resume_name.class);
		bindPart(R.id.res_btnBasic, Resume_basic.class);
		bindPart(R.id.res_btnWish, Resume_wish.class);
		bindPart(R.id.res_btnEducate, Resume_educate.class);
		bindPart(R.id.res_btnWork, Resume_work.class);
		bindPart(R.id.res_btnTrain, Resume_train.class);
		bindPart(R.id.res_btnLanguage, Resume_language.class);
		bindPart(R.id.res_btnCert, Resume_cert.class);
		bindPart(R.id.res_btnAppraise, Resume_appraise.class);
		bindPart(R.id.res_btnDetail, Resume_detail.class);
		bindPart(R.id.res_btnOpen, Resume_open.class);
	}
}
