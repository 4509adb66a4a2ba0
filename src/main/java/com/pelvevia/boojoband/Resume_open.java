/*
 * Shows a list of id and name pairs fetched from the server's OpenList action. onCreate checks the
 * stored login, reads the resume id from the intent, posts an empty request, splits the reply into
 * pairs and binds them to a two-column layout. Row clicks go to a listener built with this
 * activity, and the back button is wired to a FinishClickListener.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Resume_open extends Activity {
	private ListView listView;
	private Button backButton;
	ArrayList items;
	private SimpleAdapter adapter;
	String personId;
	private String username;
	String resumeId;
	ProgressDialog progressDialog;

	AdapterView.OnItemClickListener itemClickListener = new OpenVisitItemClickListener(
			this);

	/**
	 * Posts an empty map, so the request carries neither the person id nor the resume id.
	 */
	private String fetchOpenList() {
		// 运行程序时首先取得服务器端简历查看权限：
		HashMap postMap = new HashMap();
		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=OpenList";
		return HttpUtil.post(serviceUrl, postMap);
	}

	final void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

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
		backButton = (Button) findViewById(R.id.reo_btnBack);// 返回按钮的事件激活
		backButton.setOnClickListener(new FinishClickListener(this));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_open);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 设定返回按钮并激活：
		initBackButton();

		// 取得上一页带过来的简历编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		// resumeId is kept in a package-visible field; the list request itself does not use it.
		resumeId = bundle.getString("Resid");

		listView = (ListView) findViewById(R.id.reo_litClass);
		items = new ArrayList();
		// 从服务器取得所有可以公开简历的权限列表：
		String result = fetchOpenList();

		// 如果服务器端有结果返回，则解析：
		if (result.length() > 0 && result.indexOf("|") >= 0) {

			// 解析服务器返回的结果：
			String[] valueStr = result.split("\\|");

			// 解析取得的信息并将其码值和码名放入列表中备用:

			for (int i = 0; i < valueStr.length - 1; i++) {
				// Each pass takes two values, one through i++ here and one through the loop step.
				// A trailing unpaired value is skipped: five values give pairs 0-1 and 2-3, then i
				// is 4 and the loop ends. A reply like "a|" splits to one value and adds nothing.
				HashMap map = new HashMap();
				map.put("Id", valueStr[i++]);
				map.put("Name", valueStr[i]);
				items.add(map);
			}
		}

		// 填充列表
		adapter = new SimpleAdapter(this, items,
				R.layout.view_list, new String[] { "Id",
						"Name" }, new int[] { R.id.vl_txtId,
						R.id.vl_txtName });

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(itemClickListener);
	}
}
