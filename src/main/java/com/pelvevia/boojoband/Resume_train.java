/*
 * Shows one resume's training entries as a list. onCreate reads the logged-in person id from the
 * "person" preferences and the resume id from the launching intent. loadTrainList then posts both
 * ids to the server and turns the pipe-separated reply into maps, which a SimpleAdapter binds to
 * the view_train row layout. Row taps and both add buttons go to listener objects built with this
 * activity; the scroll callbacks do nothing.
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

//服务培训经历项列表
public class Resume_train extends Activity implements AbsListView.OnScrollListener {

	private Button backButton;
	private Button createButton;
	private Button topCreateButton;
	private ListView trainList;
	private SimpleAdapter adapter;
	/**
	 * One map per entry, keyed Mid, Lessonname and txtDate; loadTrainList adds to it and the
	 * adapter reads from it.
	 */
	ArrayList<HashMap<String, String>> trainItems;

	String resumeId;
	String personId;
	private String username;

	AdapterView.OnItemClickListener itemClickListener = new ResumeTrainItemClickListener(this);

	View.OnClickListener createClickListener = new ResumeTrainAddListener(this);

	//加载服务培训经历列表
    private void loadTrainList() {
		HashMap params = new HashMap();
		params.put("Perid", personId);
		params.put("Resid", resumeId);
		
		String ret = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readTrainList", params);
		// An empty reply, or one with no pipe, leaves the list empty.
		if (ret.length() > 0 && ret.indexOf("|") >= 0) {
			String[] a = ret.split("\\|");
			// Each pass uses three fields and the bound is length minus one: with six fields n is
			// 5, so passes start at 0 and 3 and stop at 6; with seven fields n is 6, the same two
			// passes run and the seventh field is skipped.
			if (a.length >= 3) {
			    //每项占三个字段：Mid、Lessonname、txtDate
			    for (int i = 0, n = a.length - 1; i < n; ) {
					HashMap map = new HashMap();
					map.put("Mid", a[i++]);
					map.put("Lessonname", a[i++]);
					map.put("txtDate", a[i++]);
					trainItems.add(map);
                }
			}
		}
	}
	
	//判断用户是否登录
	private void checkLogin() {
		// A missing Perid sends the user to Login and finishes this activity.
		SharedPreferences pref = getSharedPreferences("person", MODE_PRIVATE);
		personId = pref.getString("Perid", null);
		username = pref.getString("perUsername", null);
		if (null == personId) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent=new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}
	
	private void initBackButton() {
		backButton= (Button)findViewById(R.id.ret_btnBack);
		backButton.setOnClickListener(new ResumeTrainListBackClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_train);
		
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 

	    // personId must be set here, before loadTrainList posts it.
	    checkLogin();

	    initBackButton();

		Bundle extras = new Bundle();
		Intent intent = getIntent();
		
		extras = intent.getExtras();

		// Resid from the caller selects whose entries the server returns.
		resumeId= extras.getString("Resid");
		
		trainList = (ListView) findViewById(R.id.ret_litList);
		
		//列表的“添加”按钮
		createButton=(Button)findViewById(R.id.ret_btnCreate);

		//顶部的“添加”按钮
		topCreateButton=(Button)findViewById(R.id.ret_topCreate);


		// The list must exist before loadTrainList adds to it and before the adapter wraps it.
		trainItems = new ArrayList();
		
		//连网加载Train列表
		loadTrainList();
		
	    // Each key in the from-array fills the view at the same position in the to-array, inside
	    // each view_train row.
	    adapter = new SimpleAdapter(this, 
	    		trainItems,
	    		R.layout.view_train,
	    		new String[] {"Mid", "Lessonname", "txtDate"},	    		
	    		new int[] {R.id.vit_txtMid, R.id.vit_txtLessonname, R.id.vit_txtDate});
		
	    trainList.setAdapter(adapter);
	    trainList.setOnScrollListener(this);
	    
	    trainList.setOnItemClickListener(itemClickListener);
	    
	    createButton.setOnClickListener(createClickListener);
	    // Both add buttons share one listener, so they act the same.
	    topCreateButton.setOnClickListener(createClickListener);
	}
	
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	public void onScrollStateChanged(AbsListView arg0, int arg1) {
		
	}

}
