/*
 * Shows one job posting. onCreate reads Jobid and Comid from the extras. loadDetail then finds the
 * detail views, posts both ids to the Detail action and fills nine fields from the pipe-separated
 * reply. After that, onCreate wires the company job list, back, favorite, apply and footer company
 * buttons to listener objects built with this activity. The company name button and the footer
 * company button share one listener.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Job_detail extends Activity {

	ProgressDialog progressDialog;
	private TextView jobNameText;
	private TextView dateText;
	private TextView mansText;
	private TextView monthPayText;
	private TextView degreeText;
	private TextView workYearsText;
	private TextView placeText;
	private TextView descText;
	Button companyNameButton;
	private Button companyJobsButton;
	private Button favButton;
	private Button applyButton;
	private Button backButton;
	private Button comButton;
	
	String jobId;
	String comid;
	String perId;
	String perUsername;
	
    /**
     * Shows msg as a short toast on this activity; package-visible, so other classes in this
     * package can call it.
     */
    final void showToast(String msg){
    	Toast.makeText(Job_detail.this, msg, Toast.LENGTH_SHORT).show();
    }
	
	private void loadDetail(String jobid, String comid){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Jobid", jobid);
        params.put("Comid", comid);
        jobNameText = (TextView)findViewById(R.id.jod_txtJobName);
        dateText = (TextView)findViewById(R.id.jod_txtDate);
        mansText = (TextView)findViewById(R.id.jod_txtMans);
        monthPayText = (TextView)findViewById(R.id.jod_txtMonthpay);
        degreeText = (TextView)findViewById(R.id.jod_txtDegree);
        workYearsText = (TextView)findViewById(R.id.jod_txtWorkyears);
        placeText = (TextView)findViewById(R.id.jod_txtPlace);
        descText = (TextView)findViewById(R.id.jod_txtDesc);
        companyNameButton = (Button)findViewById(R.id.jod_btnCompanyname);
        // companyNameClickListener is already set here, because field initializers run before
        // onCreate.
        companyNameButton.setOnClickListener(companyNameClickListener);
        
        String url = "https://www.jobsite.example/public/android/Job.aspx?Action=Detail";
       	String response =  HttpUtil.post(url, params);
       	if (response.length() > 0){
	        if (response.indexOf("|") >= 0){
	        	String[] data = response.split("\\|");
	        	// Needs at least nine fields, and any beyond the ninth are ignored. Index 0 is the
	        	// job name and index 1 is the company name, shown on the button. Indexes 2 to 7 go
	        	// to mansText, dateText, monthPayText, degreeText, workYearsText and placeText,
	        	// and index 8 is the description, rendered as HTML. With fewer fields every view
	        	// keeps its layout text.
	        	if (data.length >= 9){
	        		
	        		jobNameText.setText(data[0]);
	        		companyNameButton.setText(data[1]);
	        		mansText.setText(data[2]);
	        		dateText.setText(data[3]);
	        		monthPayText.setText(data[4]);
	        		degreeText.setText(data[5]);
	        		workYearsText.setText(data[6]);
	        		placeText.setText(data[7]);
	        		descText.setText(Html.fromHtml(data[8]));
	        	}
	        }
       	}
    }
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_detail);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Bundle bundle = new Bundle();
    	bundle = this.getIntent().getExtras();
    	jobId = bundle.getString("Jobid");
    	comid = bundle.getString("Comid");
    	
    	// This is the only place the detail views and the company name button are looked up, so it
    	// must run before anything reads them.
    	loadDetail(jobId, comid);
    	
        
        companyJobsButton = (Button)findViewById(R.id.jod_btnCompanyJobList);
        backButton = (Button)findViewById(R.id.jod_btnBack);
        
        favButton = (Button)findViewById(R.id.foot_btnJobFav);
        applyButton = (Button)findViewById(R.id.foot_btnJobApp);
        comButton = (Button)findViewById(R.id.foot_btnJobCom);
        
        companyJobsButton.setOnClickListener(companyJobsClickListener);
        backButton.setOnClickListener(backClickListener);
        // Uses the same listener as the company name button, so both buttons respond identically.
        comButton.setOnClickListener(companyNameClickListener);
        favButton.setOnClickListener(favClickListener);
        applyButton.setOnClickListener(applyClickListener);
    }
    
    /**
     * Built during construction with this activity, before onCreate attaches them to the buttons.
     */
    View.OnClickListener companyJobsClickListener = new CompanyListClickListener(Job_detail.this);
    View.OnClickListener companyNameClickListener = new CompanyDetailClickListener(Job_detail.this);
    View.OnClickListener favClickListener = new FavoriteClickListener(Job_detail.this);
    View.OnClickListener applyClickListener = new JobApplyListener(Job_detail.this);
    View.OnClickListener backClickListener = new JobDetailBackListener(Job_detail.this);
}
