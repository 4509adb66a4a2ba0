/*
 * Shows one category's articles page by page. onCreate reads Mid and Typename, fills items with
 * page 1 through loadPage, then binds items to the list with a "next page" footer. loadPage posts
 * the class id and page number to the List action and stores the server's page count. It appends
 * Nid/Title pairs to the same items list, so a later call adds rows instead of replacing them.
 * onScroll hides the footer button once page equals pageCount.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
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

public class Info_list extends Activity implements AbsListView.OnScrollListener{
	
    private ListView listView;
    private TextView titleText;
    private View footerView;
    private Button backButton;
    /**
     * Index of the last visible row, refreshed on every scroll callback through
     * setCurrentPosition.
     */
    private int currentPosition;
    
    ArrayList<HashMap<String, String>> items;
    SimpleAdapter adapter;
    Handler handler;
    Button nextButton;
    /**
     * Current page, starting at 1. It is package-private, while pageCount is private and is set
     * only from replies.
     */
    int page = 1;
    private int pageCount = 1;
    String mid;
    String typeName;
    
    private void initTitle(){
    	
    	titleText = (TextView)findViewById(R.id.inf_txtTitle);
    	
    	if (typeName.length() > 0){
    		
    		titleText.setText(typeName);
    	}
    	else{
    		
    		titleText.setText(R.string.title_info);
    	}   	
    }
    
    final void loadPage(String mid, int page){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Classid", mid);
        params.put("CutPage", String.valueOf(page));
        String url = "https://www.jobsite.example/public/android/Info.aspx?Action=List";
       	String response =  HttpUtil.post(url, params);
       	if (response.length() > 0){
	        if (response.indexOf("|") >= 0){
	        	// Response: page count, then Nid|Title pairs
	        	String[] data = response.split("\\|");
	        	
	        	// The first field is parsed as the page count. For example, "3|11|A|12|B" sets
	        	// pageCount to 3 and adds (11,A) and (12,B), with i at 1, then 3, then stopping at
	        	// 5.
	        	pageCount = Integer.parseInt(data[0]);
	        	if (data.length > 1 && data[1]!= ""){
	        		
			        for(int i = 1; i < data.length - 1; i++){			
				        	HashMap<String, String> item = new HashMap<String, String>();
				        	item.put("Nid", data[i]);
				        	item.put("Title", data[i+1]);
				        	items.add(item);
			        	i++;
			        	
			        }
	        	}
	        	else
	        	{
	        		
	        		// Reached when no pairs follow the count. For example, "1|" splits to a single
	        		// element because split drops trailing empty strings. Only on the first page
	        		// is the footer button switched to the disabled "no more" text. The check
	        		// reads the field page, not the parameter.
	        		if (this.page == 1){
	        			
	        			nextButton.setText(R.string.view_next_null);
		        		nextButton.setEnabled(false);
	        		}
	        	}
	        }
       	}
    }
    
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_list);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        Bundle bundle = new Bundle();
    	bundle = this.getIntent().getExtras();
    	mid = bundle.getString("Mid");
    	typeName = bundle.getString("Typename");
        
        initTitle();
        
        backButton = (Button)findViewById(R.id.inl_btnBack);
        listView = (ListView)findViewById(R.id.inf_litInfoList);
        footerView = getLayoutInflater().inflate(R.layout.view_nextpage, null);
        nextButton = (Button)footerView.findViewById(R.id.vie_btnNext);
        // items must exist, and nextButton must be found, before loadPage runs, because it appends
        // to the list and may disable the button.
        items = new ArrayList<HashMap<String, String>>();
        
        loadPage(mid, page);
        
        adapter = new SimpleAdapter(Info_list.this,
                items,
                R.layout.view_infolist,
                new String[]{"Nid", "Title"},
                new int[]{R.id.vie_txtNid, R.id.vie_txtTitle});

        // On older Android versions, ListView only accepts footers that are added before
        // setAdapter.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(itemClickListener);
        backButton.setOnClickListener(backClickListener);
        nextButton.setOnClickListener(nextClickListener);
    }
    
    View.OnClickListener nextClickListener = new NextClickListener(Info_list.this);
    View.OnClickListener backClickListener = new InfoListIndexListener(Info_list.this);
    AdapterView.OnItemClickListener itemClickListener = new InfoListItemClick(Info_list.this);
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
   // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.welcome, menu);
        return true;
    }
    
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// With the first visible row at 4 and 6 rows visible, the position becomes 9.
		setCurrentPosition(firstVisibleItem + visibleItemCount - 1);
		// The comparison is equality, so with pageCount 1 from the first reply the button is
		// hidden on the first scroll callback.
		if (page == pageCount){
			
			nextButton.setVisibility(View.GONE);
		}

	}}
