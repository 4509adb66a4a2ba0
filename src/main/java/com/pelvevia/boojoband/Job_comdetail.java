/*
 * Shows a company's profile. onCreate reads Comid and Companyname, then calls loadDetail.
 * loadDetail posts the Comid to the ComDetail action and fills eleven text fields plus contactFlag
 * from a pipe-separated reply. Only after that does initViews decide what the contact area shows,
 * because it reads the contactFlag that loadDetail sets. The company job list and back buttons go
 * to listener objects built with this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Job_comdetail extends Activity {

	private TextView companyNameText;
	private TextView tradeText;
	private TextView propertyText;
	private TextView employeeText;
	private TextView placeText;
	private TextView descText;
	private TextView linkmanText;
	private TextView phoneText;
	private TextView faxText;
	private TextView emailText;
	private TextView websiteText;
	private TextView addressText;
	private Button companyJobsButton;
	private Button backButton;
	private LinearLayout contactLayout;
	private LinearLayout loginLayout;
	private Button loginButton;
	private TextView contactText;
	
	String comid;
	String companyName;
	/**
	 * Defaults to "0", so a missing, empty or short reply hides the contact area even for
	 * signed-in users.
	 */
	private String contactFlag = "0";
	
	private void initViews(){
		
		contactLayout = (LinearLayout)findViewById(R.id.jcd_layContact);
		loginLayout = (LinearLayout)findViewById(R.id.jcd_layLogin);
		loginButton = (Button)findViewById(R.id.jcd_btnLogin);
	    contactText = (TextView)findViewById(R.id.jcd_txtContact);
	    
	    // A Perid stored in the private "person" preferences marks a signed-in user.
	    SharedPreferences sharedPreferences = getSharedPreferences("person",MODE_PRIVATE);
    	String perId = sharedPreferences.getString("Perid", null);
    	
	    // Without a stored Perid, the login prompt is shown and both contact views are hidden,
	    // whatever contactFlag holds.
	    if (perId == null){
	    					
	    	loginLayout.setVisibility(View.VISIBLE);
	    	contactLayout.setVisibility(View.GONE);
	    	contactText.setVisibility(View.GONE);
	    }
	    else{	    	
	
	    	loginLayout.setVisibility(View.GONE);
	    	// A signed-in user sees the contact layout only when the reply's last field was "1".
	    	// In that case contactText keeps the visibility set by its layout.
	    	if (contactFlag.equals("1")){
	    		
	    		contactLayout.setVisibility(View.VISIBLE);
	    	}
	    	else
	    	{
	    		contactLayout.setVisibility(View.GONE);
	    		contactText.setVisibility(View.GONE);
	    	}
	    }
	    
	    // The login button gets its listener in every case, even when its layout is hidden.
	    loginButton.setOnClickListener(new ComDetailLoginClick(Job_comdetail.this));
	}
	
	private void loadDetail(String comid){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Comid", comid);
        // The views are looked up here instead of in onCreate, so they exist before the reply is
        // written into them.
        tradeText = (TextView)findViewById(R.id.jcd_txtTrade);
        propertyText = (TextView)findViewById(R.id.jcd_txtProperty);
        employeeText = (TextView)findViewById(R.id.jcd_txtEmployee);
        placeText = (TextView)findViewById(R.id.jcd_txtPlace);
        descText = (TextView)findViewById(R.id.jcd_txtDesc);
        linkmanText = (TextView)findViewById(R.id.jcd_txtLinkman);
        phoneText = (TextView)findViewById(R.id.jcd_txtPhone);
        faxText = (TextView)findViewById(R.id.jcd_txtFax);
        emailText = (TextView)findViewById(R.id.jcd_txtEmail);
        websiteText = (TextView)findViewById(R.id.jcd_txtWebsite);
        addressText = (TextView)findViewById(R.id.jcd_txtAddress);
        
        String url = "https://www.jobsite.example/public/android/Job.aspx?Action=ComDetail";
       	String response =  HttpUtil.post(url, params);
       	if (response.length() > 0){
	        if (response.indexOf("|") >= 0){
	        	// Last field tells whether the contact details may be shown
	        	String[] data = response.split("\\|");
	        	// Needs at least twelve fields. Indexes 0 to 10 fill the views in the order they
	        	// are assigned, with index 4 rendered as HTML, and index 11 becomes the contact
	        	// flag. With fewer fields nothing is shown and the flag stays "0".
	        	if (data.length >= 12){
	        		
	        		tradeText.setText(data[0]);      	
	        		propertyText.setText(data[1]);
	        		employeeText.setText(data[2]);
	        		placeText.setText(data[3]);
	        		descText.setText(Html.fromHtml(data[4]));
	        		linkmanText.setText(data[5]);
	        		phoneText.setText(data[6]);
	        		faxText.setText(data[7]);
	        		emailText.setText(data[8]);
	        		websiteText.setText(data[9]);
	        		addressText.setText(data[10]);
	        		contactFlag = data[11];
	        	}
	        }
       	}
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_comdetail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Bundle bundle = new Bundle();
    	bundle = this.getIntent().getExtras();
    	comid = bundle.getString("Comid");
    	companyName = bundle.getString("Companyname");
    	
    	// Must come before initViews, which depends on the contactFlag set here.
    	loadDetail(comid);
    	initViews();
    	
        // The name comes from the Companyname extra, not from the server reply.
        companyNameText = (TextView)findViewById(R.id.jcd_txtCompanyname);
        companyNameText.setText(companyName);
        companyJobsButton = (Button)findViewById(R.id.jcd_btnCompanyJobList);
        companyJobsButton.setOnClickListener(companyJobsClickListener);
        backButton = (Button)findViewById(R.id.jcd_btnBack);
        backButton.setOnClickListener(backClickListener);
    }
    
    View.OnClickListener companyJobsClickListener = new ComDetailListClick(Job_comdetail.this);
    View.OnClickListener backClickListener = new ComDetailCloseClick(Job_comdetail.this);
}
