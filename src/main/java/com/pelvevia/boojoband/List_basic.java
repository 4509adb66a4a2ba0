/*
 * Lets the user pick one entry from a server-supplied list of id and name pairs. onCreate wires
 * the back button, copies Classid, Resid and Bigid from the intent extras and titles the screen by
 * classId. It then posts Classid and Bigid through requestList and parses the pipe-separated reply
 * into items for a two-column SimpleAdapter. Row clicks go to a listener built with this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class List_basic extends Activity {
	//公共变量
	private SimpleAdapter adapter = null;
	/**
	 * Each map holds Id and Name, the keys the adapter binds to its two TextViews.
	 */
	ArrayList<HashMap<String, String>> items = null;
	//变量
	String classId = "";
	private String bigId = "";	
	String resId = "";
	//UI
	private TextView titleView = null;
	private ListView classList = null;
	private Button backButton = null;
	
	/*请求数据列表
	 */
	private String requestList() {
		HashMap map = new HashMap();
		map.put("Classid", classId);
		map.put("Bigid", bigId);
		return HttpUtil.post("https://www.jobsite.example/public/android/ClassList.aspx?Action=SingleList",map);
	}
	
	//点击事件处理
	AdapterView.OnItemClickListener itemListener = new ListBasicItemClickListener(this);
    
	 /*初始化标题
	 * */
	private void initTitle() {
		titleView = (TextView)findViewById(R.id.lib_txtTitle);
		// Unlisted classId values leave the layout's own title text. A null Classid extra makes
		// this equals call throw NullPointerException, so callers must supply it.
		if (classId.equals("Sex")) {
			titleView.setText("选择性别");
		} else if (classId.equals("Marriage")) {
			titleView.setText("选择婚姻状况");
		} else if (classId.equals("Nation")) {
			titleView.setText("选择民族");
		} else if (classId.equals("Degree")) {
			titleView.setText("选择学历");
		} else if (classId.equals("WorkPlace")) {
			titleView.setText("选择地区");
		}else if (classId.equals("HomePlace")) {
			titleView.setText("选择地区");
		}
	}
    
    /*
	 * 初始化关闭按钮事件
	 */
	private void initBackButton() {
		backButton = (Button)findViewById(R.id.lib_btnBack);
		backButton.setOnClickListener(new ListBasicCloseListener(this));
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_basic);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //初始化
        initBackButton();
        
        //传参
        Bundle data = new Bundle();
        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw.
        data = this.getIntent().getExtras();
        classId = data.getString("Classid");
        resId = data.getString("Resid");
        bigId = data.getString("Bigid");
        //初始化标题
        initTitle();
    	//初始化UI
        classList = (ListView)findViewById(R.id.lib_litClass);
        //绑定数据
        items = new ArrayList<HashMap<String,String>>();
    	String result = requestList();
    	if (result.length()>0) {
    		if (result.indexOf("|")>=0) {
    			String t[] = result.split("\\|");
    			// Steps two at a time, with i++ in the header and i=i+1 in the body. "1|A|2|B"
    			// splits into four parts, giving pairs (1,A) and (2,B). A trailing unpaired field
    			// is skipped because i must stay below length-1.
    			for (int i=0;i<t.length-1;i++) {
    				HashMap<String, String> item = new HashMap<String, String>();
    				item.put("Id",t[i]);
    				item.put("Name",t[i+1]);
    				items.add(item);
    				i=i+1;
    			}
    		}
    	}

    	adapter = new SimpleAdapter(this,items,R.layout.view_list,
    			new String[] {"Id","Name"},
    			new int[] {R.id.vl_txtId,R.id.vl_txtName});
    	
    	//设置控件
    	classList.setAdapter(adapter);
    	
    	classList.setOnItemClickListener(itemListener);
    }
}
