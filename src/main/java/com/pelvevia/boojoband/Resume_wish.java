/*
 * Edits the job-wish section of a resume, using both a server read and a local copy kept in the
 * "resumeWish" preferences. onCreate reads the login and Resid. loadWish posts them, fills the
 * form from the pipe-separated reply, and caches that reply when the cache belongs to another
 * resume. restoreWish then reads the cache back over the form, so a copy already cached for this
 * resume takes the place of the server values. Job property and on-job type are held as two parts
 * joined by a pipe, and only the second part is shown. saveWish writes the fields and the current
 * edit text back to the cache.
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
import android.widget.EditText;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

//求职意向编辑
public class Resume_wish extends Activity {

	/**
	 * These values are kept apart from the button text, because a button may show only part of a
	 * value or a shortened form; saveWish stores these fields, not the button text.
	 */
	String jobProperty = "";//求职性质
	String trade = "";//期望行业
	String wishJob = "";//期望职位
	String wishPlace = "";//期望工作地
	/**
	 * Unlike the fields above it, this starts null until restoreWish sets it.
	 */
	String onJobType;//到岗时间

	private Button backButton;
	private Button submitButton;

	Button jobPropertyButton;
	Button tradeButton;
	Button wishJobButton;
	Button wishPlaceButton;
	Button onJobTypeButton;

	EditText wishJobNameEdit;   //期望职位名称
	EditText wishPayEdit;       //期望月薪（元）
	EditText otherEdit;         //其他

	String resumeId;
	String personId;
	private String username;
	/**
	 * restoreWish fills these from the cache; saveWish reads the edit fields instead.
	 */
	private String wishJobName;
	private String wishPay;
	private String other;

	ProgressDialog progressDialog;

	View.OnClickListener submitClickListener = new ResumeWishSaveListener(this);
	View.OnClickListener jobPropertyClickListener = new ResumeWishJobPropertyClickListener(this);
	View.OnClickListener tradeClickListener = new ResumeWishTradeClickListener(this);
	View.OnClickListener wishJobClickListener = new ResumeWishJobClickListener(this);
	View.OnClickListener wishPlaceClickListener = new ResumeWishPlaceClickListener(this);
	View.OnClickListener onJobTypeClickListener = new ResumeWishOnJobTypeClickListener(this);
	View.OnClickListener backClickListener = new ResumeWishExitListener(this);

	private void bindViews() {

		wishJobNameEdit = (EditText) findViewById(R.id.rew_WishJobName);
		wishPayEdit = (EditText) findViewById(R.id.rew_WishPay);
		otherEdit = (EditText) findViewById(R.id.rew_Other);

		jobPropertyButton = (Button)findViewById(R.id.rew_JobProperty);
		tradeButton = (Button)findViewById(R.id.rew_Trade);
		wishJobButton = (Button)findViewById(R.id.rew_WishJob);
		wishPlaceButton = (Button)findViewById(R.id.rew_WishPlace);
		onJobTypeButton = (Button)findViewById(R.id.rew_OnJobType);
		
	}

	//显示简单窗口提示
	final void showToast(String toast) {
	    Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}

	//加载求职意向
    private void loadWish() {
		HashMap params = new HashMap();
		params.put("Perid", personId);
		params.put("Username", username);
		params.put("Resid", resumeId);
		String ret = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=readWish", params);
		// It binds the views itself, so the widgets exist before the reply is written into them.
		bindViews();
		if (ret.length() > 0 && ret.indexOf("|") >= 0) {
			String[] a = ret.split("\\|");
			// Positions 0 and 6 are not displayed; they are kept only in the cache, joined in
			// front of the shown values at 1 and 7.
			if (a.length >= 10) {
				jobPropertyButton.setText(a[1]);  //求职性质
				wishJobButton.setText(a[2]);      //期望职位
				wishJobNameEdit.setText(a[3]);    //期望职位名称
				wishPlaceButton.setText(a[4]);    //期望工作地
				wishPayEdit.setText(a[5]);        //期望月薪（元）
				onJobTypeButton.setText(a[7]);    //到岗时间
				otherEdit.setText(a[8]);          //其他
				tradeButton.setText(a[9]);        //行业
				
				//本地保存一份
				SharedPreferences pref = getSharedPreferences("resumeWish", MODE_PRIVATE);
				String saveResid = pref.getString("Resid", "");
				// The cache is written only when it holds another resume, so a copy already cached
				// for this resume, including anything saveWish stored, is kept.
				if (!resumeId.equals(saveResid)) {
				    SharedPreferences.Editor editor = pref.edit();
				    editor.putString("Resid", resumeId);

				    // Stored as first|second so restoreWish can split it and show the part after
				    // the pipe.
				    editor.putString("JobProperty", a[0] + "|" + a[1]);//求职性质
				    editor.putString("WishJob", a[2]);//期望职位
				    editor.putString("WishJobName", a[3]);//期望职位名称
				    editor.putString("WishPlace", a[4]);//期望工作地
				    editor.putString("WishPay", a[5]);//期望月薪（元）
				    editor.putString("OnJobType", a[6] + "|" + a[7]);//到岗时间
				    editor.putString("Other", a[8]);//其他
				    editor.putString("Trade", a[9]);//行业
				    
				    // commit writes before returning, so restoreWish, which runs next, reads the
				    // new values.
				    editor.commit();					
				}
			}
		}
	}
	
	//恢复求职意向
    private void restoreWish()	{
		bindViews();

		SharedPreferences pref = getSharedPreferences("resumeWish", MODE_PRIVATE);
		//缓存的是别的简历时先清空，免得显示别的简历的求职意向
		if (!resumeId.equals(pref.getString("Resid", ""))) {
			pref.edit().clear().commit();
		}
	    jobProperty = pref.getString("JobProperty", null);//求职性质
	    trade = pref.getString("Trade", null);//行业
	    wishJob = pref.getString("WishJob", null);//期望职位
	    wishJobName = pref.getString("WishJobName", null);//期望职位名称
	    wishPlace = pref.getString("WishPlace", null);//期望工作地
	    wishPay = pref.getString("WishPay", null);//期望月薪（元）
	    onJobType = pref.getString("OnJobType", null);//到岗时间
	    other = pref.getString("Other", null);//其他
	    
		//求职性质
		if (jobProperty != null && jobProperty.indexOf("|") > 0) {
			String[] a = jobProperty.split("\\|");
			if (a.length > 1) {
				jobPropertyButton.setText(a[1]);
			}
		} else {
            jobProperty = "";
		}

		//期望行业
		if (trade != null) {
			tradeButton.setText(trade);
			
			// Text longer than 13 characters shows its first 12 plus "...". A 14-character trade
			// becomes 12 characters and "...", while one of exactly 13 is shown in full.
			if (trade.length() > 13) {
				tradeButton.setText(trade.substring(0, 12) + "...");
			}
		}

		//期望职位
		if (wishJob != null) {
			wishJobButton.setText(wishJob);
			
			if (wishJob.length() > 13) {
				wishJobButton.setText(wishJob.substring(0, 12) + "...");
			}
		}

		//期望职位名称
		if (wishJobName != null) {
			wishJobNameEdit.setText(wishJobName);
		}

		//期望工作地
		if (wishPlace != null) {
			wishPlaceButton.setText(wishPlace);
			
			if (wishPlace.length() > 13) {
				wishPlaceButton.setText(wishPlace.substring(0, 12) + "...");
			}
		}

		//期望月薪（元）
		if (wishPay != null) {
			wishPayEdit.setText(wishPay);
		}
		
		//到岗时间
		if (onJobType != null && onJobType.indexOf("|") > 0) {
			String[] a = onJobType.split("\\|");
			if (a.length > 1) {
				onJobTypeButton.setText(a[1]);
			}
		} else {
			onJobType = "";
		}

		//其他
		if (other != null) {
			otherEdit.setText(other);
		}
	}

	//本地保存求职意向
	final void saveWish() {
		// The views are looked up again before their text is read.
		bindViews();

		SharedPreferences pref = getSharedPreferences("resumeWish", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Stamping Resid marks the cache as this resume's, so on the next visit loadWish leaves it
		// alone and restoreWish shows it.
		editor.putString("Resid", resumeId);//Resid
		
		editor.putString("JobProperty", jobProperty);//求职性质
		editor.putString("Trade", trade);//行业
		editor.putString("WishJob", wishJob);//期望职位
		editor.putString("WishJobName", wishJobNameEdit.getText().toString());//期望职位名称
		editor.putString("WishPlace", wishPlace);//期望工作地
		editor.putString("WishPay", wishPayEdit.getText().toString());//期望月薪（元）
		editor.putString("OnJobType", onJobType);//到岗时间
		editor.putString("Other", otherEdit.getText().toString());//其他
		
		editor.commit();
	}

	//检查登录情况
	private void checkLogin() {
		SharedPreferences pref = getSharedPreferences("person", MODE_PRIVATE);
		personId = pref.getString("Perid", null);
		username = pref.getString("perUsername", null);
		if (null == personId) {
			showToast("请先登录！");
			Intent intent=new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_wish);
		
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
	    
	    checkLogin();

	    Bundle extras = new Bundle();
		Intent intent = getIntent();
		extras = intent.getExtras();
		resumeId= extras.getString("Resid");

		// The order matters: the listener wiring below needs the bound buttons, and restoreWish
		// depends on the cache that loadWish may just have written.
		bindViews();
		
		//连网加载求职意向
	    loadWish();

	    //恢复求职意向
	    restoreWish();
		
		backButton=(Button)findViewById(R.id.rew_btnBack);
		submitButton=(Button)findViewById(R.id.rew_btnSubmit);
	    
		jobPropertyButton.setOnClickListener(jobPropertyClickListener);
		tradeButton.setOnClickListener(tradeClickListener);
		wishJobButton.setOnClickListener(wishJobClickListener);
		wishPlaceButton.setOnClickListener(wishPlaceClickListener);
		onJobTypeButton.setOnClickListener(onJobTypeClickListener);
		submitButton.setOnClickListener(submitClickListener);
		backButton.setOnClickListener(backClickListener);
	}
}
