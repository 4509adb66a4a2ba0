/*
 * Lists the companies that have viewed the person's résumé, page by page. onCreate checks the
 * saved login, prepares a footer next-page button, and calls loadPage. loadPage posts the page
 * number, ID and username, then appends one map per viewing company to the views list, which the
 * SimpleAdapter displays. The page count from each reply is kept in totalPages, and onScroll hides
 * the footer button once page reaches it.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 被哪些公司查看过
 * 
 * 
 */
public class Person_viewlist extends Activity implements OnScrollListener {
	private ListView resultList;
	SimpleAdapter adapter;
	ArrayList views;
	int page = 1;
	Button nextButton;
	private int totalPages = 1;
	private String perId, perUsername;
	Handler handler;
	private View footerView;
	private Button backButton;

	OnClickListener nextClickListener = new ViewListNextClickListener(this);

	OnItemClickListener itemClickListener = new ViewListItemClickListener(this);

	/**
	 * Reads Perid and perUsername from the "person" preferences. With no Perid it prompts, opens
	 * Login and finishes.
	 */
	private void checkLogin() {
		SharedPreferences settings = getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();

			Intent intent = new Intent();
			intent.setClass(Person_viewlist.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	final void loadPage(int page) {
		HashMap postPara = new HashMap();
		postPara.put("CutPage", String.valueOf(page));

		postPara.put("Perid", perId);
		postPara.put("Username", perUsername);

		String rtValue = HttpUtil
				.post("https://www.jobsite.example/public/android/Person.aspx?Action=ViewResume",
						postPara);

		// A reply that is empty or has no pipe leaves views and totalPages untouched.
		if (rtValue.length() > 0 && rtValue.indexOf("|") >= 0) {
			String[] rtValues = rtValue.split("\\|");

			// Field 0 is the total page count. The parameter page shadows the field, which is why
			// the else branch reads this.page.
			totalPages = Integer.parseInt(rtValues[0]);

			if (rtValues.length > 1 && rtValues[1] != "") {// 该页有数据？

				// After the page count, every three fields form one visit: company ID, company
				// name and visit date. For example, "1|c|n|d" splits into four fields, one pass
				// reads fields 1 to 3, then i is 4 and the loop stops.
				for (int i = 1; i < rtValues.length - 1;) {
					HashMap values = new HashMap();
					values.put("Comid", rtValues[i++]);
					values.put("Companyname", rtValues[i++]);
					values.put("VisitDate", "浏览时间:" + rtValues[i++]);

					views.add(values);
				}
			} else {
				// If the first page comes back empty, the footer button is disabled and shows the
				// no-more-records text.
				if (this.page == 1) {
					nextButton.setText(R.string.view_next_null);
					nextButton.setEnabled(false);
				}
			}
		}
	}

	private void initBackButton() {
		backButton = (Button) findViewById(R.id.pev_btnBack);
		backButton.setOnClickListener(new ViewListFinishClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.person_viewlist);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();

		initBackButton();

		resultList = (ListView) findViewById(R.id.pev_litJobList);// 得到显示列表的布局对象
		footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
		// The button must exist before loadPage runs, because an empty first page changes it.
		nextButton = (Button) footerView.findViewById(R.id.vie_btnNext);
		views = new ArrayList();

		loadPage(page);

		adapter = new SimpleAdapter(this, views, R.layout.view_perview,
				new String[] { "Comid", "Companyname", "VisitDate" },
				new int[] { R.id.vip_txtComid, R.id.vip_txtCompanyname,
						R.id.vip_txtDate });

		// The footer is added before setAdapter, because older Android releases reject a footer
		// added after the adapter is set.
		resultList.addFooterView(footerView);
		resultList.setAdapter(adapter);
		resultList.setOnScrollListener(this);
		resultList.setOnItemClickListener(itemClickListener);
		nextButton.setOnClickListener(nextClickListener);
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Hides the next-page footer once the current page equals the server's page total.
		if (page == totalPages) {
			nextButton.setVisibility(View.GONE);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
