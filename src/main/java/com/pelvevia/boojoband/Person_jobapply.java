/*
 * Shows the signed-in person's job applications as a paged list. onCreate first checks the saved
 * login, then loadPage fetches page one and appends one map per job to the jobs list, which the
 * SimpleAdapter then displays. A footer button is there to request further pages. Each server
 * reply sets totalPages, and onScroll compares it with page to hide that footer button once the
 * last page is shown.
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
 * 我申请过的职位
 * 
 * 
 */
public class Person_jobapply extends Activity implements OnScrollListener {
	SimpleAdapter adapter;
	ArrayList jobs;
	int page = 1;
	Button nextButton;
	private int totalPages = 1;
	private String perId, perUsername;
	Handler handler;
	private ListView resultList;
	private View footerView;
	private Button backButton;

	OnClickListener nextClickListener = new JobApplyNextClickListener(this);

	OnItemClickListener itemClickListener = new JobApplyItemClickListener(this);

	/**
	 * Reads the login saved in the "person" preferences. With no Perid it shows a login prompt,
	 * opens Login and finishes this activity.
	 */
	private void checkLogin() {
		SharedPreferences settings = getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();

			Intent intent = new Intent();
			intent.setClass(Person_jobapply.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	
	/**
	 * 加载指定页数据并显示在列表底部
	 * @param page
	 */
	final void loadPage(int page) {
		HashMap postPara = new HashMap();
		postPara.put("CutPage", String.valueOf(page));
		postPara.put("Perid", perId);
		postPara.put("Username", perUsername);

		String rtValue = HttpUtil.post(
				"https://www.jobsite.example/public/android/Person.aspx?Action=Jobapply",
				postPara);

		// Only a non-empty reply that contains a pipe is parsed; any other reply leaves jobs and
		// totalPages unchanged.
		if (rtValue.length() > 0 && rtValue.indexOf("|") >= 0) {
			String[] rtValues = rtValue.split("\\|");

			// Field 0 of the reply is the total page count. The parameter page shadows the field,
			// so the else branch below has to read this.page.
			totalPages = Integer.parseInt(rtValues[0]);


			if (rtValues.length > 1 && rtValues[1] != "") { // 该页有数据？
				
				// After the page count, every seven fields form one job, and stopping below length
				// - 1 ends the loop once no full group remains. For example, "2|a|b|c|d|e|f|g"
				// splits into eight fields: one pass reads fields 1 to 7, then i is 8 and the loop
				// stops.
				for (int i = 1; i < rtValues.length - 1;) {
					HashMap values = new HashMap();
					values.put("Jobid", rtValues[i++]);
					values.put("Comid", rtValues[i++]);
					values.put("JobName", rtValues[i++]);
					values.put("Place", rtValues[i++]);
					values.put("CompanyName", rtValues[i++]);
					values.put("Date", rtValues[i++]);
					values.put("Appdate",
							"申请时间: " + rtValues[i++]);

					jobs.add(values);
				}
			} else {
				// If the first page comes back empty, the footer button is disabled and shows the
				// no-more-records text instead.
				if (this.page == 1) {
					nextButton.setText(R.string.view_next_null);
					nextButton.setEnabled(false);
				}
			}
		}
	}
	
	
	private void initBackButton() {
		backButton = (Button) findViewById(R.id.pej_btnBack);
		backButton.setOnClickListener(new JobApplyFinishClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.person_jobapply);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();
		
		initBackButton();

		resultList = (ListView) findViewById(R.id.pej_litJobList);// 得到显示列表的布局对象
		footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
		// nextButton must be found before loadPage runs, because an empty first page changes its
		// text and enabled state.
		nextButton = (Button) footerView.findViewById(R.id.vie_btnNext);
		jobs = new ArrayList();

		loadPage(page);

		// The adapter wraps the jobs list that loadPage has already filled. Each key is mapped to
		// the view ID at the same position in the second array.
		adapter = new SimpleAdapter(this, jobs, R.layout.view_favlist,
				new String[] { "Jobid", "Comid", "JobName", "Place",
						"CompanyName", "Date", "Appdate" },
				new int[] { R.id.vif_txtJobid, R.id.vif_txtComid,
						R.id.vif_txtJobName, R.id.vif_txtPlace,
						R.id.vif_txtCompanyName, R.id.vif_txtDate,
						R.id.vif_txtFavDate });

		resultList.addFooterView(footerView);
		resultList.setAdapter(adapter);
		resultList.setOnScrollListener(this);
		resultList.setOnItemClickListener(itemClickListener);
		nextButton.setOnClickListener(nextClickListener);
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Hides the next-page footer once the current page equals the total the server reported.
		if (page == totalPages) {
			nextButton.setVisibility(View.GONE);
		}
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
