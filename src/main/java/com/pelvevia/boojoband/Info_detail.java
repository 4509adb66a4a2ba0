/*
 * Shows one info article. onCreate reads the Nid and Typename extras and sets the header from the
 * type name. It then finds the text views and calls loadDetail. loadDetail posts the Nid to the
 * Detail action and fills the title, HTML body and date from the pipe-separated reply. The views
 * must be looked up before loadDetail runs, because it writes to them directly.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

public class Info_detail extends Activity {
	
    private TextView titleText;
    private TextView infoTitleText;
    private TextView dateText;
    private TextView contentText;
    private Button backButton;
    
    private String mid;
    private String nid;
    private String typeName;
    
    private void initTitle(){
    	
    	titleText = (TextView)findViewById(R.id.ind_txtTitle);
    	
    	// An empty type name falls back to the generic info title resource, so a caller that
    	// passes "" still gets a header.
    	if (typeName.length() > 0){
    		
    		titleText.setText(typeName);
    	}
    	else{
    		
    		titleText.setText(R.string.title_info);
    	}   	
    }
    
    private void loadDetail(String nid){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Nid", nid);
        String url = "https://www.jobsite.example/public/android/Info.aspx?Action=Detail";
       	String response = HttpUtil.post(url, params);	
       	// An empty reply, or one without a pipe, leaves all three views with their layout text.
       	if (response.length() > 0){
	        if (response.indexOf("|") >= 0){
	        	// Response: title|content (HTML)|date
	        	String[] data = response.split("\\|");
	        	// Needs at least three fields, and any after the third are ignored. For example,
	        	// "Notice|<b>Hi</b>|today" sets the title to Notice, renders Hi in bold as the
	        	// body and shows "today" as the date.
	        	if (data.length >= 3){
	        		
	        		infoTitleText.setText(data[0]);
	        		contentText.setText(Html.fromHtml(data[1]));
	        		dateText.setText(data[2]);
	        	}
	        	
	        }
       	}
    }
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.info_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Bundle bundle = new Bundle();
    	bundle = this.getIntent().getExtras();
    	mid = bundle.getString("Mid");
    	nid = bundle.getString("Nid");
    	typeName = bundle.getString("Typename");
        
        initTitle();
        
        // These lookups come after initTitle but before loadDetail, which fills them.
        infoTitleText = (TextView)findViewById(R.id.ind_txtInfoTitle);
        dateText = (TextView)findViewById(R.id.ind_txtDate);
        contentText = (TextView)findViewById(R.id.ind_txtContent);
        backButton = (Button)findViewById(R.id.ind_btnBack);
        
        loadDetail(nid);
        
        backButton.setOnClickListener(backClickListener);
    }
    
    /**
     * Field initializers run during construction, before onCreate, so this listener already exists
     * when onCreate attaches it to the back button.
     */
    View.OnClickListener backClickListener = new InfoDetailBackListener(
			Info_detail.this);
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
   // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.welcome, menu);
        return true;
    }
    
}
