/*
 * Shows one resume's work-experience entries as a list. onCreate reads the logged-in person id
 * from the "person" preferences and the resume id from the intent. loadWorkList then posts both
 * ids and parses the pipe-separated reply into maps, which a SimpleAdapter binds to the view_work
 * row layout. Row taps and both add buttons go to listener objects built with this activity; the
 * scroll callbacks are empty.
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

//工作经历项列表
public class Resume_work extends Activity implements AbsListView.OnScrollListener {

	private Button backButton;
	private Button createButton;
	private Button topCreateButton;
	private ListView workList;
	private SimpleAdapter adapter;
    /**
     * One map per entry, keyed Mid, Companyname and txtDate; it is shared between loadWorkList and
     * the adapter.
     */
    ArrayList<HashMap<String, String>> workItems;

	String resumeId;
	String personId;
	private String username;
	
	AdapterView.OnItemClickListener itemClickListener = new ResumeWorkItemClickListener(this);
	
	View.OnClickListener createClickListener = new ResumeWorkAddListener(this);
	
	//加载工作经历列表
    private void loadWorkList() {
		HashMap params = new HashMap();
		params.put("Perid", personId);
		params.put("Resid", resumeId);
		
		String ret = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readWorkList", params);
		// A reply that is empty or has no pipe adds nothing.
		if (ret.length() > 0 && ret.indexOf("|") >= 0) {
			String[] fields = ret.split("\\|");
			// Every pass reads three fields up to length minus one: with six fields n is 5, giving
			// passes at 0 and 3; with seven fields the seventh is left unread.
			if (fields.length >= 3) {
			    //每项占三个字段：Mid、Companyname、txtDate
			    for (int i = 0, n = fields.length - 1; i < n; ) {
					HashMap map = new HashMap();
					map.put("Mid", fields[i++]);
					map.put("Companyname", fields[i++]);
					map.put("txtDate", fields[i++]);
					workItems.add(map);
                }
			}
		}
	}
	
	//检查登陆情况
	private void checkLogin() {
		SharedPreferences pref = getSharedPreferences("person", MODE_PRIVATE);
		personId = pref.getString("Perid", null);
		username = pref.getString("perUsername", null);
		// With no stored Perid the user is sent to Login and this activity is finished.
		if (null == personId) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent=new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	//初始化返回按钮动作
	private void initBackButton() {
		// This id is looked up in the resume_work layout set in onCreate.
		backButton= (Button)findViewById(R.id.rew_btnBack);
		backButton.setOnClickListener(new ResumeWorkBackClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_work);
		
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 

	    // personId has to be set before loadWorkList sends it.
	    checkLogin();

	    initBackButton();
	    
		Bundle extras = new Bundle();
		Intent intent = getIntent();
		
		extras = intent.getExtras();

		// Resid picks which resume's entries the server returns.
		resumeId= extras.getString("Resid");
		
		workList = (ListView) findViewById(R.id.rew_litList);

		//列表的“添加”按钮
		createButton=(Button)findViewById(R.id.rew_btnCreate);

		//顶部的“添加”按钮
		topCreateButton=(Button)findViewById(R.id.rew_topCreate);

		// Created before loadWorkList fills it and before the adapter wraps it.
		workItems = new ArrayList();
		
		//连网加载工作经历
	    loadWorkList();
		
	    // The keys map to the row views in order: Mid, company name, then date.
	    adapter = new SimpleAdapter(this, 
	    		workItems,
	    		R.layout.view_work,
	    		new String[] {"Mid", "Companyname", "txtDate"},	    		
	    		new int[] {R.id.viw_txtMid, R.id.viw_txtCompanyname, R.id.viw_txtDate});
		
	    workList.setAdapter(adapter);
	    workList.setOnScrollListener(this);
	    
	    workList.setOnItemClickListener(itemClickListener);
	    
	    createButton.setOnClickListener(createClickListener);
	    // Both add buttons use the same listener.
	    topCreateButton.setOnClickListener(createClickListener);
	}
	
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		
	}

	
}
