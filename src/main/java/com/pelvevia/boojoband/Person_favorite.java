/*
 * Paged list of the member's saved jobs. After checkLogin looks for a stored member id, onCreate
 * builds a footer holding the next-page button and loads page currentPage into favItems through
 * loadPage, then binds the list. loadPage appends to favItems, so later pages add to the same list
 * the adapter already shows. The scroll callback hides the footer button once currentPage equals
 * pageCount, the page total parsed from the reply. currentPage, nextButton and loadPage are
 * package-private and visible to other classes in the package.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Person_favorite extends Activity implements AbsListView.OnScrollListener
{
	ArrayList favItems;
	private String perId;
	private String username;
	
	Handler handler;
	
	SimpleAdapter favAdapter;
	
	private Button backButton;
	//下一页按钮
	Button nextButton;
	//分页按钮布局(脚部)
	private View footerView;

	private ListView favList;
	//当前页号和总页数
	int currentPage = 1;
	private int pageCount = 1;
	
	
	//下一页(单击事件)
	View.OnClickListener nextListener=new FavoriteNextClickListener(this);
	//列表项目单击事件
	AdapterView.OnItemClickListener itemClickListener=new FavoriteItemClickListener(this);
	
	private void checkLogin()
	{
		//获取会员ID
		SharedPreferences sp= this.getSharedPreferences("person", Context.MODE_PRIVATE);	
		perId= sp.getString("Perid", null);
		username = sp.getString("perUsername", null);
		if(perId==null)
		{		
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
			
		}
	}
	
	/**
	 * The reply starts with the page total, then has seven fields per job: job id, company id, job
	 * name, place, company name, date and saved date. For "2|j1|c1|Dev|Town|Co|d1|f1" the array
	 * has eight entries, pageCount becomes 2 and one row is appended. c moves six times in the
	 * body and once in the header, so each pass uses exactly one record. A non-numeric first field
	 * makes parseInt throw NumberFormatException.
	 */
	final void loadPage(int CutPage)
   {
		Map<String, String> params = new HashMap<String, String>();
		//参数
		params.put("CutPage",String.valueOf(CutPage));
		params.put("Perid",perId);
		params.put("Username", username);
		
        String message = HttpUtil.post("https://www.portal.example/public/android/Person.aspx?Action=Favorite",params);
        
		HashMap<String, Object> item;
		if (message.length() > 0 && message.indexOf("|") >= 0)
		{
			String[] job_string = message.split("\\|");						 	 
   	    int c;
   	    pageCount = Integer.parseInt(job_string[0]);
   	    if(job_string.length> 1 && job_string[1]!="")			   
   	    {
	   	    for(c=1;c<job_string.length-1;c++)
	   	    {
	   	    	item= new HashMap<String,Object>();
				
	   			item.put("Jobid",  job_string[c]);
				c+=1;
				item.put("Comid",  job_string[c]);
				c+=1;
				item.put("JobName",job_string[c]);
				c+=1;
				item.put("Place",  job_string[c]);
				c+=1;
				item.put("CompanyName",  job_string[c]);
				c+=1;
				item.put("Date",  job_string[c]);
				c+=1;
				item.put("Favdate",  "收藏时间:"+job_string[c]);
				favItems.add(item);
	   		 }
   	    }
   	    else//已到最后页
   	    {
   	    	// Only the page total came back. On page 1 this is an empty first page, so the button
   	    	// shows the view_next_null text and is disabled. On later pages the button is left as
   	    	// is.
   	    	if(currentPage==1)
   	    	{
   	    		nextButton.setText(R.string.view_next_null);
   	    		nextButton.setEnabled(false);
   	    	}
   	    }
      
		}
   }
	
	private void initBackButton()
	{
		backButton = (Button)findViewById(R.id.pef_btnBack);
		backButton.setOnClickListener(new FavoriteFinishClickListener(this));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_favorite);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
		
		//验证是否登录
		checkLogin();
		
		//初始化返回按钮
		initBackButton();
		
		favList = (ListView)findViewById(R.id.pef_litJobList);
		//初始化分页脚部布局
   	    footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
   	    //初始化下一页按钮
   	    nextButton = (Button) footerView.findViewById(R.id.vie_btnNext);
   		// favItems must exist before loadPage runs, because loadPage appends to it.
   		favItems = new ArrayList();

		//加载第一页数据
		loadPage(currentPage);
		//绑定列表
		favAdapter = new SimpleAdapter(this, favItems, R.layout.view_favlist,	
				new String[] {"Jobid","Comid","JobName","Place","CompanyName","Date","Favdate"}, 
				new int[] {R.id.vif_txtJobid, 
						R.id.vif_txtComid,
						R.id.vif_txtJobName,
						R.id.vif_txtPlace,
						R.id.vif_txtCompanyName,
						R.id.vif_txtDate,
						R.id.vif_txtFavDate}); 
		//添加脚部布局
		favList.addFooterView(footerView);
		favList.setAdapter(favAdapter);
		//绑定事件响应
		favList.setOnScrollListener(this);
		//显示详情
		favList.setOnItemClickListener(itemClickListener);
		//显示下一页职位列表数据
		nextButton.setOnClickListener(nextListener);
	}
	
	//实现滚动事件
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// This runs on every scroll callback, including the first layout pass. This method never
		// makes the button visible again once it is hidden.
		if(this.currentPage == pageCount)//如果最后一页收起下一页按钮
		{
			nextButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
}
