/*
 * Edits one language skill of a resume, or adds one when the passed entry id is "0". onCreate
 * checks the stored login, reads the resume and entry ids from the intent, sets the title and
 * delete row, shows the names sent by the server, then lays any values cached in the
 * "resumeLanguage" preferences over them. Language and mastery are held as "code|name" strings in
 * fields while the buttons show only the name; saveLanguage writes those two fields back to the
 * cache. Clicks go to listener objects built with this activity.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Resume_language_edit extends Activity {
	private Button backButton;
	private Button submitButton;
	private Button deleteButton;
	Button languageNameButton;
	Button masteryButton;
	private TextView titleText;
	private LinearLayout deleteLayout;
	
	String personId;
	String username;
	String resumeId;
	String languageId;

	/**
	 * Both hold "code|name" pairs, and saveLanguage stores them as they are without reading the
	 * buttons.
	 */
	String languageName;
	String mastery;

	ProgressDialog progressDialog;

	View.OnClickListener languageNameClickListener = new LanguageNameNavListener(this);
	View.OnClickListener masteryClickListener = new MasteryNavListener(this);
	View.OnClickListener submitClickListener = new LanguageSaveClickListener(this);
	View.OnClickListener backClickListener = new LanguageExitClickListener(this);
	View.OnClickListener deleteClickListener = new LanguageDeleteClickListener(this);

	private void initViews() {
		languageNameButton = (Button) findViewById(R.id.rele_Languagename); // 初始化语言按钮
		masteryButton = (Button) findViewById(R.id.rele_Mastery); // 初始化熟练程度按钮
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Needs at least four values: indexes 0 and 2 are codes kept only in the cache, while 1 and 3
	 * are the names shown on the buttons.
	 */
	private void loadLanguage() {
		// 运行程序时首先取得服务器端简历语言能力详细信息：
		HashMap postMap = new HashMap();
		postMap.put("Perid", personId);
		postMap.put("Resid", resumeId);
		postMap.put("Mid", languageId);

		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readLanguage";
		String resultStr = HttpUtil.post(serviceUrl, postMap);

		// 初始化详细信息列表
		initViews();

		// 如果服务器端没有结果返回，则退出此过程。
		if (resultStr.length() <= 0 || resultStr.indexOf("|") < 0)
			return;

		// 解析服务器返回的结果：
		String[] valueStr = resultStr.split("\\|");

		// 解析取得的信息并将其码值和码名放入列表中备用:
		if (valueStr.length >= 4) {
			// 语言：
			languageNameButton.setText(valueStr[1]);
			// 熟练程度:
			masteryButton.setText(valueStr[3]);

			// 将信息存入Preference中备用
			SharedPreferences settings = getSharedPreferences("resumeLanguage",
					MODE_PRIVATE);
			String tempId = settings.getString("Mid", "");
			// Writes the cache only when it holds another entry id. Local edits to this entry
			// therefore survive a reload and override the server values in loadLocalLanguage.
			if (!languageId.equals(tempId)) {
				SharedPreferences.Editor editor = settings.edit();

				editor.putString("Resid", resumeId);
				editor.putString("Mid", languageId);
				// Joined as "code|name"; a code "2" and a language name become "2|name", the form
				// loadLocalLanguage splits.
				editor.putString("Languagename", valueStr[0]
						+ "|" + valueStr[1]);
				editor.putString("Mastery", valueStr[2] + "|"
						+ valueStr[3]);
				editor.commit();
			}
		}
	}

	private void loadLocalLanguage() {
		// 初始化语言能力编辑表：
		initViews();

		// 初始化保存的变量：
		SharedPreferences settings = getSharedPreferences("resumeLanguage",
				MODE_PRIVATE);
		// 缓存的是别的条目时先清空，免得显示别的条目的内容
		if (!languageId.equals(settings.getString("Mid", "")) || !resumeId.equals(settings.getString("Resid", "")))
			settings.edit().clear().commit();
		// After a clear, both reads return null, which leaves the buttons with the server names.
		languageName = settings.getString("Languagename", null);
		mastery = settings.getString("Mastery", null);

		// 语言：
		if (languageName != null && languageName.indexOf("|") > 0) {
			// A pipe at index 0, or no pipe, skips this branch. "2|" splits to one element, so the
			// length check leaves the button unchanged.
			String languageNameArray[] = languageName.split("\\|");
			if (languageNameArray.length > 1)
				languageNameButton.setText(languageNameArray[1]);
		} else {
			// Becomes "" rather than null, so saveLanguage stores an empty string.
			languageName = "";
		}
		// 熟练程度：
		if (mastery != null && mastery.indexOf("|") > 0) {
			String masteryArray[] = mastery.split("\\|");
			if (masteryArray.length > 1)
				masteryButton.setText(masteryArray[1]);
		} else {
			mastery = "";
		}
	}

	/**
	 * The initViews call only rebinds the buttons. The saved values come from the two
	 * package-visible fields, which other classes in the package can change after loading.
	 */
	final void saveLanguage() {
		// 初始化语言能力编辑表：
		initViews();
		
		// 将信息存入Preference中备用
		SharedPreferences settings = getSharedPreferences("resumeLanguage",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("Resid", resumeId);
		editor.putString("Mid", languageId);

		editor.putString("Languagename", languageName);
		editor.putString("Mastery", mastery);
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
			intent.setClass(Resume_language_edit.this, Login.class);
			startActivity(intent);
			finish();

		}
	}

	/**
	 * Needs languageId, so it runs after the extras are read. "0" gives the add title, hides the
	 * delete row and attaches no delete listener.
	 */
	private void initTitleAndDelete() {
		titleText=(TextView)findViewById(R.id.rele_txtTitle);
		deleteLayout=(LinearLayout)findViewById(R.id.rele_layDel);
		deleteButton = (Button) findViewById(R.id.rele_Del); // 初始化删除按钮
		
		// 设定标题：
		if (languageId.equals("0")) {
			titleText.setText("添加语言能力");
			// 新添时不显示删除按钮：
			deleteLayout.setVisibility(View.GONE);
		} else {
			titleText.setText("编辑语言能力");
			// 添加删除功能
			deleteButton.setOnClickListener(deleteClickListener);
		}		
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_language_edit);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 取得上一页带过来的简历编号和语言能力编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		resumeId = bundle.getString("Resid");
		// languageId must be set before initTitleAndDelete and the loads, which call equals on it.
		// The server read runs before the local read, so cached values win.
		languageId = bundle.getString("Mid");

		// 初始化标题及删除按钮
		initTitleAndDelete();
		
		// 初始化语言能力编辑表：
		initViews();

		// 读取服务器传来的信息：
		loadLanguage();

		// 读取本地信息：
		loadLocalLanguage();

		// 设定按钮并激活：
		// 返回和提交按钮：
		backButton = (Button) findViewById(R.id.rele_btnBack);
		submitButton = (Button) findViewById(R.id.rele_btnSubmit);
		
		// 激活语言按钮：
		languageNameButton.setOnClickListener(languageNameClickListener);

		// 激活熟练程度按钮：
		masteryButton.setOnClickListener(masteryClickListener);

		// 激活提交和返回按钮：
		submitButton.setOnClickListener(submitClickListener);
		backButton.setOnClickListener(backClickListener);
	}
}
