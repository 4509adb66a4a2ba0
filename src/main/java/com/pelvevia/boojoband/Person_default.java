/*
 * Lists the signed-in member's resumes by name. checkLogin reads Perid and perUsername from the
 * private person preferences and opens Login when no id is stored. onCreate then posts both values
 * through fetchResumes, splits the pipe-delimited reply into id/name pairs and binds them to the
 * list. Clicks go to a listener that is handed this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Person_default extends Activity {
	/**
	 * A raw list holding maps with Id and Name keys, which must match the from-array given to the
	 * adapter.
	 */
	ArrayList resumeItems;
	String perId;
	private String username;
	
	private ListView resumeList;
	private Button backButton;
	
	private SimpleAdapter resumeAdapter;
	
	ProgressDialog progressDialog;
	
	AdapterView.OnItemClickListener itemClickListener= new DefaultResumeClickListener(this);
	

	//获取简历名称列表
	private String fetchResumes()
	{		
		Map<String, String> params = new HashMap<String, String>();
		
		//参数
		params.put("Perid",perId);
		params.put("Username", username);

        return HttpUtil.post("https://www.portal.example/public/android/Person.aspx?Action=ResumeName",params);
	}
	
	//显示提示消息
	final void showToast(String message){
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}
	
	private void checkLogin()
	{
		//获取会员ID
		SharedPreferences sp= this.getSharedPreferences("person", Context.MODE_PRIVATE);	
		perId= sp.getString("Perid", null);
		username = sp.getString("perUsername", null);
		// finish() only closes the activity after onCreate returns, so the rest of onCreate still
		// runs, and fetchResumes is called with perId null.
		if(perId==null)
		{
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}
	
	private void initBackButton()
	{
		backButton = (Button)findViewById(R.id.ped_btnBack);
		backButton.setOnClickListener(new DefaultFinishClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_default);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
		
		//验证是否登录
		checkLogin();
		
		//绑定返回按钮效果
		initBackButton();
		
		//加载简历列表
		resumeList = (ListView)findViewById(R.id.ped_litResume);
		resumeItems = new ArrayList();
		HashMap<String,Object> item;
		String message = fetchResumes(); 
		if (message.length() > 0 && message.indexOf("|") >= 0)
		{
			// Same pair format as the category list: "7|Main|9|Backup" gives the rows (7, Main)
			// and (9, Backup). c advances by two per pass, and an unpaired last entry is dropped.
			String[] resumeFields = message.split("\\|");	
	   	    int c ;		 		   
	   	    for(c=0;c<resumeFields.length-1;c++){
	   	    item= new HashMap<String,Object>();

			item.put("Id",resumeFields[c]);
			c+=1;
			item.put("Name", resumeFields[c]);
			resumeItems.add(item);
	 		}
		}
		resumeAdapter = new SimpleAdapter(this, resumeItems, R.layout.view_list,	
				new String[] {"Id","Name"}, 
				new int[] {R.id.vl_txtId,R.id.vl_txtName}); 		
		// The adapter reads resumeItems only after the loop has filled it, so every row parsed
		// above is shown on the first layout.
		resumeList.setAdapter(resumeAdapter);
		resumeList.setOnItemClickListener(itemClickListener);
	}
}
