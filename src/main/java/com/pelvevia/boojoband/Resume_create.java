/*
 * Creates a new resume. It loads the logged-in person from the "person" preferences, then asks the
 * server how many resumes that person already has. When the count is five or more, it shows a
 * toast and starts Person_resume before the form is wired. Otherwise the name field, visibility
 * radio, template radio and default checkbox are looked up and handed to ResumeCreateSaveClick and
 * ResumeCreateCancelClick through this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Resume_create extends Activity{
	ProgressDialog progressDialog=null;
	String personId;
	String username;
	
	private Button submitButton;
	private Button backButton;
	
	EditText resumeNameEdit;//简历名称
	RadioButton visitStateRadio,resumeTypeRadio;
	CheckBox defaultCheckBox;
		
	View.OnClickListener submitClickListener=new  ResumeCreateSaveClick(this);
	View.OnClickListener backClickListener=new ResumeCreateCancelClick(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.resume_create);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//获取登录用户信息
		loadPerson();
		// The count request sends personId, so this must run after loadPerson.
		checkResumeCount();//验证简历数量，如果超过5份不能再创建简历
		
		backButton=(Button)findViewById(R.id.rec_btnBack);//返回按钮
		submitButton=(Button)findViewById(R.id.rec_btnSubmit);//确定提交按钮	
		resumeNameEdit=(EditText)findViewById(R.id.rec_edtResumename);//简历名称
		visitStateRadio=(RadioButton)findViewById(R.id.rec_VisitSate2);//访问状态
		resumeTypeRadio=(RadioButton)findViewById(R.id.rec_Resumetype3);//简历模板
		defaultCheckBox=(CheckBox)findViewById(R.id.rec_Default);
		
		submitButton.setOnClickListener(submitClickListener);//确定提交
		backButton.setOnClickListener(backClickListener);//返回按钮
		
	}//结束onCreate方法
	
	//检查张数，超过5份不能再新建
	private void checkResumeCount(){
		HashMap<String, String> map1=new HashMap<String, String>();
		map1.put("Perid",personId);
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=ResumeNum", map1);
		// Only an all-digit reply is parsed: "3" gives 3, while "", "-1" or an error text give 0
		// and allow creation. A digit string beyond the int range makes parseInt throw
		// NumberFormatException.
		int resumeCount=result.matches("[0-9]+")?Integer.parseInt(result):0;//转换为整型，取不到数量时为0
		// A reply of "4" passes. "5" shows the server's own count in the toast and starts
		// Person_resume; this activity is not finished here.
		if(resumeCount>=5){
			showToast("您已有"+result+"份简历，不能再创建新简历！");
			Intent intent=new Intent();
			intent.setClass(Resume_create.this, Person_resume.class);
			startActivity(intent);
		}
		
	}
	
    //显示消息提示框
    final void showToast(String msgStr){
    	Toast.makeText(this, msgStr, Toast.LENGTH_SHORT).show();
    }
    
 //加载个人登录账号信息
	private void loadPerson(){
    	//首先获取文件对象
		SharedPreferences preferences=getSharedPreferences("person", Activity.MODE_PRIVATE);
		// A missing "Perid" leaves personId null, and the branch below then redirects to Login.
		personId=preferences.getString("Perid", null);
		username=preferences.getString("perUsername", null);
		if (this.personId==null){
	        {
	        	showToast("请先登录！");
	        	Intent intent = new Intent();		            		       	
	        	intent.setClass(Resume_create.this, Login.class);
	        	startActivity(intent);
	        	finish();
	        }	        	        
	     }//if
	}
}//结束Resume_create类
