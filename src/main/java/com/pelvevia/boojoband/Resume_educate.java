/*
 * Shows the education entries of one resume as a list. onCreate checks the stored login, takes the
 * resume id from the starting intent, posts the person and resume ids to the server, and turns the
 * pipe-separated reply into rows of four values bound to the list layout. Row clicks and both
 * create buttons go to listener objects built with this activity. The scroll callbacks do nothing.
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

public class Resume_educate extends Activity implements
		AbsListView.OnScrollListener {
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
	private ListView listView;
	private String username;
	String resumeId;

	/**
	 * Field initializers run while the activity object is constructed, before onCreate, so the
	 * listener receives the activity before any view or id is set.
	 */
	AdapterView.OnItemClickListener itemClickListener = new ResumeEducateItemClick(this);
	
	View.OnClickListener clickListener = new ResumeEducateAddClick(this);

	/**
	 * Appends to items, so onCreate must create the list first. An empty reply, a reply with no
	 * pipe, or one with fewer than four values adds no rows, and the list stays empty.
	 */
	private void loadEducateList() {
		// 运行程序时首先取得服务器端简历教育经历列表：
		HashMap postMap = new HashMap();
		postMap.put("Perid", personId);
		postMap.put("Resid",resumeId);
		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readEducateList";	        
		String resultStr = HttpUtil.post(serviceUrl, postMap);		
		
		// 如果服务器端没有结果返回，则退出此过程。
		if (resultStr.length() <= 0 || resultStr.indexOf("|") < 0)
			return;

		// 解析服务器返回的结果：
		String[] valueStr = resultStr.split("\\|");

		// 解析取得的信息并将其码值和码名放入列表中备用:
		if (valueStr.length >= 4) {

			// Each pass takes four consecutive values: three through i++ in the body and one
			// through the loop step. For example, eight values give rows from indexes 0-3 and 4-7,
			// after which i is 8 and the loop ends.
			for (int i = 0; i < valueStr.length - 1; i++) {
				HashMap map = new HashMap();
				map.put("Mid", valueStr[i++]);
				map.put("Schoolname", valueStr[i++]);
				map.put("txtDate", valueStr[i++]);
				map.put("Degree", valueStr[i]);
				items.add(map);
			}
		}
	}

	/**
	 * When no person id is stored, this starts the login screen and finishes this one; the rest
	 * of onCreate still runs with a null personId.
	 */
	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person",
				MODE_PRIVATE);
		personId = settings.getString("Perid", null);
		username = settings.getString("perUsername", null);

		// 如果用户没有登陆，则转向登陆界面。
		if (personId == null) {
			Toast.makeText(Resume_educate.this, "请先登录!", Toast.LENGTH_SHORT)
					.show();
			Intent intent = new Intent();
			intent.setClass(Resume_educate.this, Login.class);
			startActivity(intent);
			finish();
		}
	}
	
	private void initBackButton() {
		backButton = (Button) findViewById(R.id.ree_btnBack);// 返回按钮的事件激活
		View.OnClickListener listener = new ResumeEducateBackClickListener(this);
		backButton.setOnClickListener(listener);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_educate);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// 取得登陆信息：
		loadPerson();

		// 设定返回按钮并激活：
		initBackButton();

		// 取得上一页带过来的简历编号：
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		// resumeId must be set before loadEducateList, which posts it.
		resumeId = bundle.getString("Resid");

		listView = (ListView) findViewById(R.id.ree_litList);
		createButton = (Button) findViewById(R.id.ree_btnCreate);
		topCreateButton = (Button) findViewById(R.id.ree_topCreate);

		items = new ArrayList();
		loadEducateList();		
		
		// 填充教育经历列表：
		adapter = new SimpleAdapter(
				Resume_educate.this,
				items,
				R.layout.view_educate,
				new String[] { "Mid", "Schoolname","txtDate","Degree"},
				new int[] {
						R.id.vie_txtMid,
						R.id.vie_txtSchoolname,
						R.id.vie_txtDate,
						R.id.vie_txtDegree});
		
		listView.setAdapter(adapter);
		// 滚动监听：
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(itemClickListener);
		// 添加教育经历，跳转至编辑界面：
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
