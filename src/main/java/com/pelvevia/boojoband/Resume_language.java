/*
 * Shows the language skills of one resume as a list. onCreate checks the stored login, takes the
 * resume id from the starting intent, posts the person and resume ids to the server, and turns the
 * pipe-separated reply into rows of three values. Row clicks and both create buttons go to
 * listener objects built with this activity. The scroll callbacks do nothing.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Resume_language extends Activity implements
		AbsListView.OnScrollListener {
	private ListView listView;
	private Button backButton;
	private Button createButton;
	private Button topCreateButton;	
	/**
	 * items, personId and resumeId are package-visible, so other classes in the package, such as
	 * the listeners built with this activity, can read them.
	 */
	ArrayList<HashMap<String, String>> items;
	private SimpleAdapter adapter;

	String personId;
	private String username;
	String resumeId;

	AdapterView.OnItemClickListener itemClickListener = new LanguageItemClickListener(
			this);

	View.OnClickListener clickListener = new LanguageAddClickListener(this);

	/**
	 * Appends to items, so the list must exist first. An empty reply, one without a pipe, or one
	 * with fewer than three values adds no rows.
	 */
	private void loadLanguageList() {
		// 运行程序时首先取得服务器端简历语言能力列表：
		HashMap postMap = new HashMap();
		postMap.put("Perid", personId);
		postMap.put("Resid", resumeId);
		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readLanguageList";
		String resultStr = HttpUtil.post(serviceUrl, postMap);

		// 如果服务器端没有结果返回，则退出此过程。
		if (resultStr.length() <= 0 || resultStr.indexOf("|") < 0)
			return;

		// 解析服务器返回的结果：
		String[] valueStr = resultStr.split("\\|");

		// 解析取得的信息并将其码值和码名放入列表中备用:
		if (valueStr.length >= 3) {

			// Each pass takes three consecutive values: two through i++ in the body and one
			// through the loop step. Six values give rows from indexes 0-2 and 3-5, then i reaches
			// 6 and the loop stops.
			for (int i = 0; i < valueStr.length - 1; i++) {
				HashMap map = new HashMap();
				map.put("Mid", valueStr[i++]);
				map.put("Languagename", valueStr[i++]);
				map.put("Mastery", valueStr[i]);
				items.add(map);
			}
		}
	}

	/**
	 * Starts the login screen and finishes this one when no person id is stored.
	 */
	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person",
				MODE_PRIVATE);
		personId = settings.getString("Perid", null);
		username = settings.getString("perUsername", null);

		// 如果用户没有登陆，则转向登陆界面。
		if (personId == null) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	private void initBackButton() {
		backButton = (Button) findViewById(R.id.rel_btnBack);// 返回按钮的事件激活
		View.OnClickListener listener = new ResumeLanguageBackClickListener(this);
		backButton.setOnClickListener(listener);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_language);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 设定返回按钮并激活：
		initBackButton();

		// 取得上一页带过来的简历编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		// Set before loadLanguageList, which posts it.
		resumeId = bundle.getString("Resid");

		listView = (ListView) findViewById(R.id.rel_litList);
		createButton = (Button) findViewById(R.id.rel_btnCreate);
		topCreateButton = (Button) findViewById(R.id.rel_topCreate);

		// Created before loadLanguageList, which only appends to it.
		items = new ArrayList();
		loadLanguageList();

		// 填充语言能力列表：
		adapter = new SimpleAdapter(this, items,
				R.layout.view_language, new String[] { "Mid", "Languagename",
						"Mastery" }, new int[] { R.id.vilang_txtMid,
						R.id.vilang_txtLanguagename, R.id.vilang_txtMastery });
		listView.setAdapter(adapter);

		// 滚动监听：
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(itemClickListener);
		// 添加语言能力，跳转至编辑界面：
		createButton.setOnClickListener(clickListener);
		topCreateButton.setOnClickListener(clickListener);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}
}
