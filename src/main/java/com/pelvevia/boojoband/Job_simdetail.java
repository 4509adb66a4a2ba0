/*
 * Shows a short job detail. onCreate reads the Mid extra into midId, and loadDetail binds seven
 * text views, posts Mid over HTTP and fills the views from a pipe-separated reply of job name,
 * company, head count, requirements, contact, phone and address.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

/**
 * 简易职位详情
 *
 */
public class Job_simdetail extends Activity
{
	//职位ID
    private String midId;

    private TextView jobNameView;
    private TextView companyView;
    private TextView mansView;
    private TextView requireView;
    private TextView linkmanView;
    private TextView phoneView;
    private TextView addressView;
    
    //按钮
	private Button backButton;
	
	//绑定返回事件
	View.OnClickListener backListener = new JobSimdetailCloseListener(this);
    
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.job_simdetail);
	       // 强制为竖屏    
	       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
           Bundle bundle = new Bundle();
		   bundle = this.getIntent().getExtras();//使用Bundle接收意图传过来的参数

		   // The extras must hold Mid; it is the only value sent to the server.
		   midId=bundle.getString("Mid");

           loadDetail(midId);

	       backButton = (Button) findViewById(R.id.jsd_btnBack);
	       backButton.setOnClickListener(backListener);//返回绑定

    }
	
    @SuppressWarnings("unchecked")
    private void loadDetail(String midId)
    {
        HashMap p = new HashMap();
        // Sends the field this.midId, not the parameter; onCreate passes that same field, so both
        // hold one value.
        p.put("Mid",this.midId);

        // The views are looked up here, after setContentView has run in onCreate, so they come
        // from the job_simdetail layout.
        jobNameView=(TextView)findViewById(R.id.jsd_txtJobname);
        companyView=(TextView)findViewById(R.id.jsd_txtCompanyname);
        mansView=(TextView)findViewById(R.id.jsd_txtMans);
        requireView=(TextView)findViewById(R.id.jsd_txtRequire);
        linkmanView=(TextView)findViewById(R.id.jsd_txtLinkman);
        phoneView=(TextView)findViewById(R.id.jsd_txtPhone);
        addressView=(TextView)findViewById(R.id.jsd_txtAddress);

        //从Http获取数据 格式：招聘职位|公司名称|招聘人数|任职要求|联系人|电话|地址
        String result = HttpUtil.post("https://www.recruit.example/public/android/Job.aspx?Action=SimpleDetail", p);
        
        // A reply with no '|' leaves all seven views as the layout set them.
        if(result.length()>0 && result.indexOf("|")>=0)
        {
        	String[] ss= result.split("\\|");
        	
        	// All seven fields are needed. Because split drops trailing empty strings, a reply
        	// whose address is empty has six parts and no view is set.
        	if(ss.length>=7)
        	{
        		jobNameView.setText(ss[0]);
        		companyView.setText(ss[1]);
        		mansView.setText(ss[2]);
        		requireView.setText(ss[3]);
        		linkmanView.setText(ss[4]);
        		phoneView.setText(ss[5]);
        		addressView.setText(ss[6]);
        	}
        }
    }

}
