/*
 * Edits one certificate of a resume, or adds a new one when the incoming "Mid" extra is "0".
 * onCreate reads the logged-in person from the "person" preferences and takes "Resid" and "Mid"
 * from the intent. It then fills the form from the server, and after that from the "resumeCert"
 * preferences file, whose values win when they belong to the same resume and certificate. saveCert
 * writes the form back to that same file, so edits survive leaving and reopening the screen. The
 * click listeners are built as fields and receive this activity; the date comes from a
 * DatePickerDialog created in onCreateDialog under dateDialogId.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Calendar;
import java.util.HashMap;

public class Resume_cert_edit extends Activity{

	private String obtainDate;
	private String certName;
	private String grade;
	/**
	 * Holds the category as "id|name", the same form stored under "Certtype". saveCert writes it
	 * back as held rather than reading the button, which is why loadCertFromPrefs sets it to ""
	 * when no valid pair is cached.
	 */
	String certType;
	
	private LinearLayout deleteLayout;
	private TextView titleText;
	private Button submitButton;
	private Button deleteButton;
	private Button backButton;
	
	Button obtainDateButton;//获得时间
	Button certTypeButton;//证书类别
	EditText certNameEdit;//证书名称
	EditText gradeEdit;//分数
	
	String resumeId;//简历ID
	String memberId;//证书ID,当ID=0时代表增加,否则代表修改
	String personId;
	String username;
	ProgressDialog progressDialog=null;
	
	/**
	 * The same id is handed to the date button's listener and matched in onCreateDialog, so both
	 * uses must stay equal.
	 */
	private final int dateDialogId=1;
	private final int resultCode=2;
	
	/**
	 * These listeners are built at construction time with this activity as argument, before
	 * onCreate has inflated any view.
	 */
	View.OnClickListener certTypeClickListener=new ResumeCertEditListClick(this);
	View.OnClickListener submitClickListener=new ResumeCertSaveClick(this);
	View.OnClickListener backClickListener=new ResumeCertExitClick(this);
	View.OnClickListener deleteClickListener=new ResumeCertDeleteClick(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_cert_edit);
		//设置当前为竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//获取登录用户信息
		loadPerson();
		 //加载传递参数的Bundle
		Bundle bundle = new Bundle();
		// The Bundle created above is replaced at once. Both "Resid" and "Mid" are needed, because
		// initTitle and the cache checks call equals on them.
		bundle=this.getIntent().getExtras();
		resumeId=bundle.getString("Resid");
		memberId=bundle.getString("Mid");
		
		// initTitle reads memberId, so it must run after the extras are read.
		initTitle();
		
		//初始化页面控件
		bindViews();
		//加载证书信息
		loadCertFromServer();
		// Order matters: the server values go on screen first and the cached values second, so a
		// cache for the same resume and certificate overrides the server copy.
		loadCertFromPrefs();
		backButton=(Button)findViewById(R.id.rece_btnBack);//返回按钮
		submitButton=(Button)findViewById(R.id.rece_btnSubmit);//确定提交按钮
		
		//注册获得时间的点击事件
		View.OnClickListener datelistener=new ResumeCertShowDialogClick(this,dateDialogId);
		obtainDateButton.setOnClickListener(datelistener);
		//注册证书类别点击事件
		certTypeButton.setOnClickListener(certTypeClickListener);
		//注册确定提交按钮的点击事件
		submitButton.setOnClickListener(submitClickListener);//确定提交按钮
		backButton.setOnClickListener(backClickListener);//返回按钮
		
		
		
		
	}//结束onCreate

	
	 //初始化controls
	private void bindViews(){
		obtainDateButton=(Button)findViewById(R.id.rece_Obtaindate);
		certTypeButton=(Button)findViewById(R.id.rece_Certtype);
		certNameEdit=(EditText)findViewById(R.id.rece_Certname);
		gradeEdit=(EditText)findViewById(R.id.rece_Grade);
	}
	
	 //显示消息提示框
    final void showToast(String msgStr){
    	Toast.makeText(this, msgStr, Toast.LENGTH_SHORT).show();
    }
    
	//加载个人证书信息
	private void loadCertFromServer(){
		HashMap<String, String> map=new HashMap<String, String>();
		map.put("Perid", personId);
		map.put("Resid", resumeId);
		map.put("Mid", memberId);
		// The reply is a "|"-separated record: date, name, grade, category id, category name. A
		// reply with fewer than five fields leaves the form and the cache untouched.
		String result=HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readCert", map);
		bindViews();
		if(result.length()>0&&result.indexOf("|")>=0){
			String[] arrStr=result.split("\\|");//获得返回值
			if(arrStr.length>=5){
				obtainDateButton.setText(arrStr[0]);//获得时间
				certNameEdit.setText(arrStr[1]);//证书名称
				gradeEdit.setText(arrStr[2]);//分数
				certTypeButton.setText(arrStr[4]);//证书类别

				//保存一份在本地缓存中
				//首先获取文件对象
				SharedPreferences preferences=getSharedPreferences("resumeCert", Activity.MODE_PRIVATE);
				//取出之前保存的证书id,如果和当前不同则写入当前证书的信息
				String tempMemberId=preferences.getString("Mid", "");
				// The write happens only when the cache belongs to another certificate, so edits
				// that saveCert cached for this certificate are not replaced by the server copy.
				if(memberId.equals(tempMemberId)==false){
					SharedPreferences.Editor editor=preferences.edit();
					editor.putString("Resid", resumeId);//简历id
					editor.putString("Mid", memberId);//证书id,和resid结合能准确定位到是哪份简历的哪份证书
					editor.putString("Obtaindate", arrStr[0]);//证书的获得时间
					editor.putString("Certname", arrStr[1]);//证书名称
					editor.putString("Grade", arrStr[2]);//分数
					// Id and name are joined so loadCertFromPrefs can split them again, e.g. "7"
					// and "Computing" are stored as "7|Computing".
					editor.putString("Certtype", arrStr[3]+"|"+arrStr[4]);//证书类别，包含id和name两部分
					editor.commit();
				}
				
			}
		}
	}
	
	//加载当前页面控件的文字内容(从缓存中读取)
	private void loadCertFromPrefs(){
		 //首先初始化控件
		bindViews();
		//首先获取文件对象
		SharedPreferences preferences=getSharedPreferences("resumeCert", Activity.MODE_PRIVATE);
		//缓存的是别的证书时先清空，免得显示别的证书的内容
		if(!memberId.equals(preferences.getString("Mid", ""))||!resumeId.equals(preferences.getString("Resid", "")))
			preferences.edit().clear().commit();
		
		//读取缓存的证书信息
		obtainDate=preferences.getString("Obtaindate", null);//证书的获得时间
		certName=preferences.getString("Certname", null);//证书名称
		grade=preferences.getString("Grade", null);//分数
		certType=preferences.getString("Certtype", null);//证书类别id和name
				
		//根据读取到的证书信息，填充界面
		if(obtainDate!=null)
			obtainDateButton.setText(obtainDate);//获得时间
		if(certName!=null)
			certNameEdit.setText(certName);//证书名称
		if(grade!=null)
			gradeEdit.setText(grade);//分数
		// indexOf("|")>0 requires a non-empty id before the bar. "7|Computing" shows "Computing",
		// while null or "|Computing" falls through to the else branch.
		if(certType!=null&&certType.indexOf("|")>0){//发现之前已经设置过证书类别
			String[] arrStr=certType.split("\\|");//获得证书类别
			if(arrStr.length>1)
				certTypeButton.setText(arrStr[1]);
		}else{
			certType="";//注意这里一定要置零，因为后面保存用到了这个字符串
		}//结束else		
	}
	
	
	//保存证书信息(保存当前页到本地缓存中)
	final void saveCert(){
		//首先初始化控件
		bindViews();
		// Stores the form as currently shown, together with both ids, so the next
		// loadCertFromPrefs for the same resume and certificate restores exactly this state.
		SharedPreferences preferences=getSharedPreferences("resumeCert", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor=preferences.edit();
		editor.putString("Resid", resumeId);//简历id
		editor.putString("Mid", memberId);//证书id,和resid结合能准确定位到是哪份简历的哪份证书
		editor.putString("Obtaindate", obtainDateButton.getText().toString());//证书的获得时间
		editor.putString("Certname", certNameEdit.getText().toString());//证书名称
		editor.putString("Grade", gradeEdit.getText().toString());//分数
		editor.putString("Certtype",certType);//证书类别，包含id和name两部分
		editor.commit();//放到缓存中
	}
	
	
	
	//加载登录用户信息
    private void loadPerson(){
    	//首先获取文件对象
		SharedPreferences preferences=getSharedPreferences("person", Activity.MODE_PRIVATE);
		personId=preferences.getString("Perid", null);
		username=preferences.getString("perUsername", null);
		// Without a stored "Perid" the user is sent to Login and this activity is finished.
		if (this.personId==null){
	        {
	        	showToast("请先登录！");
	        	Intent intent = new Intent();		            		       	
	        	intent.setClass(Resume_cert_edit.this, Login.class);
	        	startActivity(intent);
	        	finish();
	        }	        	        
	     }//if
	}
    
  //初始化头部页面信息
	private void initTitle(){
		titleText=(TextView)findViewById(R.id.rece_txtTitle);//获取父控件对象
		deleteLayout=(LinearLayout)findViewById(R.id.rece_layDel);//删除布局
		deleteButton=(Button)findViewById(R.id.rece_Del);//获取删除按钮
		// "0" is the add-mode marker: the delete row is hidden and no delete listener is attached.
		// Any other id enables deletion.
		if(memberId.equals("0")){//为零则是添加证书
			titleText.setText("添加证书");
			deleteLayout.setVisibility(View.GONE);
		}else{
			titleText.setText("编辑证书");
			deleteButton.setOnClickListener(deleteClickListener);//删除按钮
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog=null;
		// The picker opens on today's date. Calendar's zero-based month is the same range
		// DatePickerDialog takes, so no conversion is needed.
		Calendar ca=Calendar.getInstance();
		int year=ca.get(Calendar.YEAR);
		int month=ca.get(Calendar.MONTH);//月份是在0-11之间
		int day=ca.get(Calendar.DAY_OF_MONTH);
		switch(id){
		case dateDialogId:
			DatePickerDialog.OnDateSetListener listener=new ResumeCertObtainDateListener(this);
			dialog=new DatePickerDialog(this,listener,year,month,day);
		break;
		}
		
		// Any id other than dateDialogId yields null, so no dialog is created for it.
		return dialog;
	}
	
}//证书编辑结束
