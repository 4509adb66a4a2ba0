/*
 * Shows a paged list of urgent job postings. onCreate finds the views, loads page one into the
 * shared jobs list through loadPage and binds that list to a SimpleAdapter, with clicks handed to
 * listener objects built from this activity. loadPage posts the page number, reads the page total
 * from the first pipe-separated field and appends one map per six-field record. onScroll compares
 * cutPage to that total to decide whether the next-page footer button stays.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Job_urgent extends Activity implements AbsListView.OnScrollListener {
	//公共变量
	SimpleAdapter adapter = null;
	/**
	 * Adapter data that loadPage appends to, so it is created before the first load.
	 */
	ArrayList<HashMap<String, String>> jobs = null;
	Handler handler = null;
	//控件变量
	private ListView jobList = null;
	private View footerView = null;
	/**
	 * Lives in the footer view and is looked up before loadPage runs, because loadPage may disable
	 * it.
	 */
	Button nextButton = null;
	private Button backButton = null;
	//其他变量
	int cutPage = 1;
	/**
	 * Page total taken from the first response field; it stays 1 until a response is parsed.
	 */
	private int pageCount = 1;

	
	//*刷新数据
	View.OnClickListener nextListener = new JobUrgentRefreshListener(this); 
	
	//*处理单个项目
	AdapterView.OnItemClickListener itemListener = new JobUrgentItemClickListener(this);

	//*关闭
    View.OnClickListener backListener = new JobUrgentCloseListener(this);
	
	//*加载某一页数据
	final void loadPage(int cutpage) {
		HashMap map = new HashMap();
		map.put("CutPage", String.valueOf(cutpage));
		String result = HttpUtil.post("https://www.jobsite.example/public/android/Job.aspx?Action=Urgent",map);		
		if (result.length()>0) {
			if ((result.indexOf("|")>=0)) {
				String t[] = result.split("\\|");
				// Integer.parseInt throws NumberFormatException when the first field is not a
				// whole number.
				pageCount = Integer.parseInt(t[0]);
				// A reply like "1|" yields one part, since String.split drops trailing empty
				// strings, so the else branch runs.
				if (t.length > 1 && t[1] != "") {
					// Records are six fields wide after the page total. "2|j1|c1|Cook|North|Co|d1"
					// gives seven parts, so i=1 reads t[1] to t[6]. Then i=7 fails 7<6, leaving
					// one job and pageCount 2.
					for (int i=1;i<t.length-1;i=i+6) {
						HashMap<String, String> item = new HashMap<String, String>();
						item.put("Jobid",t[i]);
						item.put("Comid",t[i+1]);
						item.put("JobName",t[i+2]);
						item.put("Place",t[i+3]);
						item.put("CompanyName",t[i+4]);
						item.put("Date",t[i+5]);
						jobs.add(item);
					}
				} else {
					// Only a first page with no records turns the footer into a disabled no-data
					// button.
					if (cutPage == 1) {
						nextButton.setText(R.string.view_next_null);
						nextButton.setEnabled(false);
					}
				}
			}
		}
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_urgent);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //控件初始化
        jobList = (ListView)findViewById(R.id.jou_litJobList);
        footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
        nextButton = (Button)footerView.findViewById(R.id.vie_btnNext);
        backButton = (Button)findViewById(R.id.jou_btnBack);
        
        //初始化数据
        jobs = new ArrayList<HashMap<String,String>>();
        
        
        //加载第一页数据
		loadPage(cutPage);
		
		adapter = new SimpleAdapter(this,jobs,R.layout.view_joblist,
				new String[] {"Jobid","Comid","JobName","Place","CompanyName","Date"},
				new int[] {R.id.vie_txtJobid,R.id.vie_txtComid,R.id.vie_txtJobName,R.id.vie_txtPlace,R.id.vie_txtCompanyName,R.id.vie_txtDate});

		//设置控件
		jobList.addFooterView(footerView);
		jobList.setAdapter(adapter);
		//事件绑定
		jobList.setOnScrollListener(this);
		jobList.setOnItemClickListener(itemListener);
        nextButton.setOnClickListener(nextListener);
        backButton.setOnClickListener(backListener);

    }
    
  //*翻页
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }  
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Once the current page reaches the server's total, the footer button is removed from
        // layout; nothing here shows it again.
        if (cutPage == pageCount) nextButton.setVisibility(View.GONE);
    }    	
}
