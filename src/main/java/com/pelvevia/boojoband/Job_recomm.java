/*
 * Shows a paged list of jobs recommended for the logged-in person. onCreate first looks up a Perid
 * in the "person" preferences, binds the login button, then builds the list. loadPage posts the
 * page number together with that Perid and appends six-field records to items, which the
 * SimpleAdapter shows. The first reply field sets totalPages, and onScroll hides the footer button
 * when currentPage reaches it. There is no back button here; the footer and item listeners receive
 * this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * 推荐职位
 *
 */
public class Job_recomm extends Activity implements AbsListView.OnScrollListener
{
    private ListView listView;
    private View footerView;

    ArrayList<HashMap<String, String>> items;
    SimpleAdapter adapter;
	//页码
    int currentPage = 1;
    private int totalPages = 1;//总页数

    //按钮
	Button nextButton;
	private Button loginButton;
	
	//处理句柄
	Handler handler;

	//绑定按钮事件
	View.OnClickListener nextListener = new JobRecommRefreshListener(this);
	AdapterView.OnItemClickListener itemListener = new JobRecommItemClickListener(this);
	
    /**
     * Set by checkLogin and sent with every loadPage request, so checkLogin must run before
     * loadPage.
     */
    private String personId;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.job_recomm);
	       // 强制为竖屏    
	       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	       
	       //检查是否已经登录
		   checkLogin();

		   //登录按钮绑定
		   bindLogin();

           listView = (ListView) findViewById(R.id.jor_litJobList);
           footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
           nextButton = (Button) footerView.findViewById(R.id.vie_btnNext);

           items = new ArrayList();

           loadPage(currentPage);

           
           adapter = new SimpleAdapter(this, items, R.layout.view_joblist,
                   new String[] { "Jobid","Comid", "JobName","Place","CompanyName", "Date"},
                   new int[] { R.id.vie_txtJobid,R.id.vie_txtComid,R.id.vie_txtJobName,R.id.vie_txtPlace, R.id.vie_txtCompanyName, R.id.vie_txtDate}
            );

           listView.addFooterView(footerView);
           listView.setAdapter(adapter);
           listView.setOnScrollListener(this);//滚动绑定
	       listView.setOnItemClickListener(itemListener);//列表点击绑定
	       nextButton.setOnClickListener(nextListener);//下一页绑定

    }

    /**
     * With no stored Perid it shows a toast, starts Login and calls finish(). finish only asks the
     * framework to close the activity, so the rest of onCreate still runs after it.
     */
    private void checkLogin() 
	 {  
		//判断是否已经登录了
	    SharedPreferences pf = this.getSharedPreferences("person",MODE_PRIVATE);
	    
	    personId = pf.getString("Perid",null);
	    
	    if(personId==null)
	    {
	    	Toast.makeText(this,"请先登录!", Toast.LENGTH_SHORT).show();
	    	Intent intent = new Intent();
	    	intent.setClass(Job_recomm.this, Login.class);
        	startActivity(intent);
        	finish();
	    }
	}
    
    
    @SuppressWarnings("unchecked")
    final void loadPage(int i)
    {
        HashMap p = new HashMap();
        p.put("CutPage",String.valueOf(i));
        p.put("Perid",personId);
        
        //从Http获取数据 格式：总页数|Jobid|Comid|职位名称|工作地点|公司名称|日期|……
        String result = HttpUtil.post("https://www.recruit.example/public/android/Job.aspx?Action=Recommend", p);

        if(result.length()>0 && result.indexOf("|")>=0)
        {
        	String[] ss= result.split("\\|");
        	
        	// Must be a decimal integer; parseInt throws NumberFormatException on anything else.
        	totalPages=Integer.parseInt(ss[0]);

        	if(ss.length>1 && ss[1]!="")
        	{
        		// Six fields per record, so t steps by 6 in all. With 7 parts only t=1 qualifies
        		// (6<7), and a single row is read from ss[1..6].
        		for(int t = 1; t + 5 < ss.length; t = t + 1) {
        			
                  HashMap item = new HashMap();
                  item.put("Jobid", ss[t]);
                  t = t + 1;
                  item.put("Comid", ss[t]);
                  t = t + 1;
                  item.put("JobName", ss[t]);
                  t = t + 1;
                  item.put("Place", ss[t]);
                  t = t + 1;
                  item.put("CompanyName", ss[t]);
                  t = t + 1;
                  item.put("Date", ss[t]);

                  items.add(item);
                }
        	}
        	else
        	{
        		// Only an empty first page turns the footer button into the no-results text and
        		// disables it.
        		if(currentPage==1)
        		{
	        		//没有找到提示信息
	        		nextButton.setText(R.string.view_next_null);
	        		nextButton.setEnabled(false);
        		}
        	}
        }
    }

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// currentPage is not changed in this class, so a first reply with totalPages 1 hides the
		// footer on the first scroll callback.
		if(currentPage==totalPages)
		{
			nextButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{

	}
	
	/**
	 * Finds jor_btnLogin in the main layout and gives it a JobRecommLogoutListener built with this
	 * activity.
	 */
	private void bindLogin() 
	{
		this.loginButton = (Button)this.findViewById(R.id.jor_btnLogin);
		loginButton.setOnClickListener(new JobRecommLogoutListener(this));
    }

}
