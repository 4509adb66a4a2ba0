/*
 * Shows one job fair's details. onCreate reads the Fid extra, and loadDetail binds five text
 * views, posts Fid over HTTP and fills the views from a pipe-separated reply of title, content,
 * address, bus and date.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

/**
 * 招聘会详情
 *
 */
public class Job_fairdetail extends Activity
{
	//招聘会ID
    private String fairId;

    private TextView titleView;
    private TextView contentView;
    private TextView addressView;
    private TextView busView;
    private TextView dateView;
    
    //按钮
	private Button backButton;
	
	//绑定返回事件
	View.OnClickListener backListener = new FairDetailBackListener(this);
    
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.job_fairdetail);
	       // 强制为竖屏    
	       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
           Bundle bundle = new Bundle();
		   bundle = this.getIntent().getExtras();//使用Bundle接收意图传过来的参数

		   // The extras must carry a Fid string; it is the only parameter sent to the server.
		   fairId=bundle.getString("Fid");

           loadDetail(fairId);

	       backButton = (Button) findViewById(R.id.fair_btnBack);
	       backButton.setOnClickListener(backListener);//返回绑定

    }

    @SuppressWarnings("unchecked")
    private void loadDetail(String fairId)
    {
        HashMap p = new HashMap();
        p.put("Fid",fairId);

        titleView=(TextView)findViewById(R.id.fair_txtTitle);
   	 	contentView=(TextView)findViewById(R.id.fair_txtContent);
    	addressView=(TextView)findViewById(R.id.fair_txtAddress);
    	busView=(TextView)findViewById(R.id.fair_txtBus);
    	dateView=(TextView)findViewById(R.id.fair_txtDate);



        //从Http获取数据 格式：标题|内容|地址|公交|日期
        String result = HttpUtil.post("https://www.recruit.example/public/android/Job.aspx?Action=JobFairDetail", p);
        
        // A reply without any '|' leaves every view as the layout defined it.
        if(result.length()>0 && result.indexOf("|")>=0)
        {
        	String[] ss= result.split("\\|");
        	
        	// With fewer than five parts nothing is set. Because split drops trailing empty
        	// strings, a reply with an empty date such as "T|C|A|B|" gives four parts and is
        	// skipped.
        	if(ss.length>=5)
        	{
    	   		titleView.setText(ss[0]);
    	   		// Only the content field is parsed as HTML; the other fields are shown as plain
    	   		// text.
    	   		contentView.setText(Html.fromHtml(ss[1]));
    	   		addressView.setText(ss[2]);
    	   		busView.setText(ss[3]);
    	   		dateView.setText(ss[4]);
        	}

        	
        }

    }

}
