/*
 * Shows a paged list of simple job posts. onCreate builds the list and a footer button, and
 * loadPage posts a page number over HTTP and appends each five-field record (Mid, JobName, Phone,
 * CompanyName, Date) to items. The SimpleAdapter shows items in view_simple rows. totalPages comes
 * from the reply's first field, and onScroll hides the footer button when currentPage equals it.
 * The listener fields get this activity and can reach its package-visible state.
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

/**
 * 简易职位
 *
 */
public class Job_simple extends Activity implements AbsListView.OnScrollListener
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
	private Button backButton;
	
	//处理句柄
	Handler handler;

	//绑定按钮事件
	View.OnClickListener nextListener = new JobSimpleRefreshListener(this);
	AdapterView.OnItemClickListener itemListener = new JobSimpleItemClickListener(this);
	View.OnClickListener backListener = new JobSimpleCloseListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.job_simple);
	       // 强制为竖屏    
	       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
           listView = (ListView) findViewById(R.id.simple_litJobList);
           footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
           // Found before loadPage, which may relabel and disable it when page 1 is empty.
           nextButton = (Button) footerView.findViewById(R.id.vie_btnNext);
           backButton = (Button) findViewById(R.id.simple_btnBack);

           items = new ArrayList();

           // Fills items before the adapter is created, so the first page's rows are in place when
           // the list is first shown.
           loadPage(currentPage);

           adapter = new SimpleAdapter(this, items, R.layout.view_simple,
                   new String[] { "Mid","JobName", "Phone","CompanyName","Date" },
                   new int[] { R.id.visim_txtMid, R.id.visim_txtJobName,R.id.visim_txtPhone,R.id.visim_txtCompanyName,R.id.visim_txtDate }
            );

           // The footer is added before setAdapter, as older Android versions require for ListView
           // footers.
           listView.addFooterView(footerView);
           listView.setAdapter(adapter);
           listView.setOnScrollListener(this);//滚动绑定
	       listView.setOnItemClickListener(itemListener);//列表点击绑定
	       nextButton.setOnClickListener(nextListener);//下一页绑定
	       backButton.setOnClickListener(backListener);//上一页绑定

    }

    @SuppressWarnings("unchecked")
    final void loadPage(int i)
    {
        HashMap p = new HashMap();
        p.put("CutPage",String.valueOf(i));
        //从Http获取数据 格式：总页码|Mid|招聘职位|联系电话|公司简称|更新时间
        String result = HttpUtil.post("https://www.recruit.example/public/android/Job.aspx?Action=Simple", p);

        if(result.length()>0 && result.indexOf("|")>=0)
        {
        	String[] ss= result.split("\\|");
        	
        	// The first field must parse as a decimal integer, or Integer.parseInt throws
        	// NumberFormatException.
        	totalPages=Integer.parseInt(ss[0]);

        	if(ss.length>1 && ss[1]!="")
        	{
        		// Five fields per record, so t moves by 5. For "1|7|J|P|Co|d" (6 parts), t=1
        		// passes because 5<6 and ss[1..5] becomes a row, then t=6 ends the loop; any tail
        		// shorter than five fields is dropped.
        		for(int t = 1; t + 4 < ss.length; t = t + 1)
        		{
	                HashMap item = new HashMap();
	                item.put("Mid", ss[t]);
	                t = t + 1;
	                item.put("JobName", ss[t]);
	                t = t + 1;
	                item.put("Phone", ss[t]);
	                t = t + 1;
	                item.put("CompanyName", ss[t]);
	                t = t + 1;
	                item.put("Date", ss[t]);
	                
	                items.add(item);
                }
        	}
        	else
        	{
        		// Only an empty first page shows the no-results text and disables the button.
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
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount)
	{
		// Hides the footer when currentPage equals totalPages; currentPage is not changed in this
		// class.
		if(currentPage==totalPages)
		{
			nextButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) 
	{

	}

}
