/*
 * Lists one company's jobs page by page. onCreate wires the back button, reads Comid and
 * Companyname from the extras and shows the name. It then loads page 1 and binds six-field job
 * maps to the list, which has a "next page" footer. loadPage posts the comid field and the page
 * number to the ComList action, stores the page count and appends to the shared items list.
 * onScroll hides the footer's button once page equals pageCount.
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
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Job_comlist extends Activity implements AbsListView.OnScrollListener {

	private ListView listView;
	private TextView companyNameText;
	private View footerView;
	ArrayList<HashMap<String, String>> items;
	SimpleAdapter adapter;
	Handler handler;
	Button nextButton;
	int page = 1;
	private int pageCount = 1;
	
	private String comid;
	private String companyName;
	private Button backButton;
	
    /**
     * Builds a new BackClickListener with this activity here, rather than keeping the listener in
     * a field as the other listeners are.
     */
    private void initBackButton(){
    	
    	backButton = (Button)findViewById(R.id.joc_btnBack);
    	backButton.setOnClickListener(new BackClickListener(Job_comlist.this));
    }
	
    /**
     * Reads the comid field rather than taking it as a parameter, so onCreate must set comid from
     * the extras before the first call.
     */
    final void loadPage(int page){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Comid", comid);
        params.put("CutPage", String.valueOf(page));
        String url = "https://www.jobsite.example/public/android/Job.aspx?Action=ComList";
       	String response =  HttpUtil.post(url, params);
       	if (response.length() > 0){
	        if (response.indexOf("|") >= 0){
	        	// Response: page count, then six fields per job
	        	String[] data = response.split("\\|");
	        	
	        	// For example, "3|J1|C9|Clerk|Town|Co|Day" sets pageCount to 3 and adds one job;
	        	// the fields after the count are read in complete groups of six.
	        	pageCount = Integer.parseInt(data[0]);
	        	if (data.length > 1 && data[1]!= ""){
	        		
			        // Each pass reads data[i] to data[i+5]. The five increments plus the loop's
			        // own i++ advance i by six, to the next record.
			        for(int i = 1; i < data.length - 1; i++){			
				        	HashMap<String, String> item = new HashMap<String, String>();
				        	item.put("Jobid", data[i]);
				        	item.put("Comid", data[i+1]);
				        	item.put("JobName", data[i+2]);
				        	item.put("Place", data[i+3]);
				        	item.put("CompanyName", data[i+4]);
				        	item.put("Date", data[i+5]);
				        	items.add(item);
				        	
			        	i++;i++;i++;i++;i++;
			        }
	        	}
	        	else
	        	{
	        		
	        		// An empty first page turns the button into the disabled "no more" state. An
	        		// empty later page changes nothing, because the check reads the field page.
	        		if (this.page == 1){
	        			
	        			nextButton.setText(R.string.view_next_null);
		        		nextButton.setEnabled(false);
	        		}
	        	}
	        }
       	}
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_comlist);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before the extras are read, so the back button works even if the rest of setup
        // stops.
        initBackButton();

        Bundle bundle = new Bundle();
    	bundle = this.getIntent().getExtras();
    	comid = bundle.getString("Comid");
    	companyName = bundle.getString("Companyname");
        companyNameText = (TextView)findViewById(R.id.joc_txtCompanyname);
        companyNameText.setText(companyName);
        
        listView = (ListView)findViewById(R.id.joc_litJobList);
        footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
        nextButton = (Button)footerView.findViewById(R.id.vie_btnNext);
        
        // Must exist before loadPage appends to it and before the adapter is given it.
        items = new ArrayList<HashMap<String, String>>();
        
        loadPage(page);
        adapter = new SimpleAdapter(Job_comlist.this,
                items,
                R.layout.view_joblist,
                new String[]{"Jobid", "Comid", "JobName", "Place", "CompanyName", "Date"},
                new int[]{R.id.vie_txtJobid, R.id.vie_txtComid, R.id.vie_txtJobName, R.id.vie_txtPlace, R.id.vie_txtCompanyName, R.id.vie_txtDate}
        );

        // The footer is added before setAdapter, the order older ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(itemClickListener);
        nextButton.setOnClickListener(nextClickListener);
    }
    /**
     * Field initializers run during construction, before onCreate attaches these listeners to the
     * list and the next button.
     */
    AdapterView.OnItemClickListener itemClickListener = new JobItemClickListener(Job_comlist.this);
    
    View.OnClickListener nextClickListener = new ComListNextClick(Job_comlist.this);

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The comparison is equality, so the button stays visible while page is below the count
		// from the last reply.
		if (page == pageCount){
			
			nextButton.setVisibility(View.GONE);
		}

	}
}
