/*
 * Shows the top-level info categories and a login/logout toggle. onCreate sets the toggle from the
 * stored Perid, then posts a fixed class id to the Class action. It turns the pipe-separated reply
 * into Mid/Typename maps and binds them to the list through a SimpleAdapter. Row taps, the back
 * button and both toggle states are handled by listener objects that are built as field
 * initializers and given this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Info_index extends Activity {
	
    private ListView classList;
    /**
     * Filled once in onCreate before the adapter is built; each map holds the Mid and Typename
     * keys that the adapter reads.
     */
    ArrayList<HashMap<String, String>> items;
    private SimpleAdapter adapter;
	private Button loginButton;
    private Button backButton;
	
    private String fetchClasses(){
    	
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Classid", "1001");
        String url = "https://www.jobsite.example/public/android/Info.aspx?Action=Class";
       	return HttpUtil.post(url, params);
    }
    
    private void initLoginButton(){
    	 
    	loginButton = (Button)findViewById(R.id.inf_btnLogin);
    	
    	// A Perid stored in the private "person" preferences marks a signed-in user. With no Perid
    	// the button gets the first label and loginClickListener; otherwise it gets the second
    	// label and logoutClickListener.
    	SharedPreferences sharedPreferences = getSharedPreferences("person",MODE_PRIVATE);
    	String perId = sharedPreferences.getString("Perid", null);
    	if (perId == null){
    		
    		loginButton.setText("登录");
    		loginButton.setOnClickListener(loginClickListener);
    	}
    	else{
    		
			loginButton.setText("注销");
			loginButton.setOnClickListener(logoutClickListener);
    	}
    	
    	
    }
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_index);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Runs before the list is built, so the toggle is set even if the category request returns
        // nothing.
        initLoginButton();
    	
        backButton = (Button)findViewById(R.id.inf_btnBack);
        classList = (ListView)findViewById(R.id.inf_litClass);
        items = new ArrayList<HashMap<String, String>>();
        
        String response = fetchClasses();
       	if (response.length() > 0){
	        // A reply without a pipe leaves items empty, so the list shows no rows.
	        if (response.indexOf("|") >= 0){
	        	// Response: Mid|Typename pairs
	        	String[] data = response.split("\\|");
		        // Steps two at a time, through the loop's i++ plus the i++ at the end of the body.
		        // "7|News|8|Tips" gives (7,News) at i=0 and (8,Tips) at i=2, then stops at i=4. A
		        // lone trailing field is dropped because i must stay below length minus one.
		        for(int i = 0; i < data.length - 1; i++){			
			        	HashMap<String, String> item = new HashMap<String, String>();
			        	item.put("Mid", data[i]);
			        	item.put("Typename", data[i+1]);
			        	items.add(item);
		        	i++;
		        	
		        }
	        }
       	}
        
        // The Mid and Typename of each map go to the row's two text views in that order.
        adapter = new SimpleAdapter(Info_index.this,
                items,
                R.layout.view_infoclass,
                new String[]{"Mid", "Typename"},
                new int[]{R.id.vie_txtMid, R.id.vie_txtTypename}
        );
        
        classList.setAdapter(adapter);
        classList.setOnItemClickListener(itemClickListener);
        backButton.setOnClickListener(backClickListener);
        
    }
    
    /**
     * Built during construction with this activity, before onCreate attaches them to the list and
     * the buttons.
     */
    AdapterView.OnItemClickListener itemClickListener = new InfoIndexItemClickListener(Info_index.this);
    View.OnClickListener loginClickListener = new InfoLoginClickListener(Info_index.this);
    View.OnClickListener logoutClickListener = new InfoLogoutClickListener(Info_index.this);
    View.OnClickListener backClickListener = new InfoIndexEnterListener(Info_index.this);
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
   // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.welcome, menu);
        return true;
    }
    
}
