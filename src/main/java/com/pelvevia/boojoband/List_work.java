/*
 * Shows a pickable list of categories for the class id passed in by the launching intent. onCreate
 * reads the Classid, Resid and Mid extras and sets the title from the class id. It then posts the
 * class id through getClassList, splits the pipe-delimited reply into id/name pairs and binds them
 * to the list with a SimpleAdapter. Item clicks and the back button go to listener objects that
 * are handed this activity.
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
import java.util.Map;

public class List_work extends Activity {
	/**
	 * Adapter rows, each with an Id and a Name key that match the from-array given to
	 * SimpleAdapter.
	 */
	ArrayList<HashMap<String, String>> classItems;
	
	String classId,resId,memberId;
	
	private ListView classList;
	private Button backButton;
	
	private TextView titleText;
	
	private SimpleAdapter classAdapter;
	
	AdapterView.OnItemClickListener itemClickListener = new WorkItemClickListener(this);
	
	//获取分类列表
	private String getClassList()
	{
		Map<String, String> params = new HashMap<String, String>();
		
		//参数
		params.put("Classid", classId);
        return HttpUtil.post("https://www.portal.example/public/android/ClassList.aspx?Action=SingleList",params);
	}
	
	private void initTitle()
	{
		titleText = (TextView) findViewById(R.id.liwork_txtTitle);
		
		// classId must be non-null here, since equals is called on it; any value other than these
		// three leaves the layout's default title.
		if(classId.equals("Companytrade"))
		{
			titleText.setText("选择行业");
		}
		else if(classId.equals("Companyproperty"))
		{
			titleText.setText("选择公司性质");
		}
		else if(classId.equals("Companyemployee"))
		{
			titleText.setText("选择公司规模");
		}
	}
	
	private void initBackButton()
	{
		backButton =  (Button)findViewById(R.id.liwork_btnBack);
		backButton.setOnClickListener(new WorkBackClickListener(this));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_work);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//禁止横屏
		
		//绑定按钮单击事件
		initBackButton();
		
		//取得数据包
		Bundle bundles=new Bundle();
		// getExtras returns null when the intent carries no extras, so the caller has to supply
		// the Classid, Resid and Mid extras.
		bundles= this.getIntent().getExtras(); 
		classId=bundles.getString("Classid");
		resId=bundles.getString("Resid");
		memberId=bundles.getString("Mid");
		
		//绑定标题
		initTitle();
		
		classList = (ListView)findViewById(R.id.liwork_litClass);
		classItems = new ArrayList();
		HashMap<String,String> item;
		String message=getClassList(); 
		if (message.length() > 0 && message.indexOf("|") >= 0)
		{
			// The reply alternates id and name, so "1|IT|2|Finance" splits into four entries and
			// gives two rows. c is raised once in the body and once in the loop header, so it
			// steps two at a time. An odd last entry is dropped because c must stay below
			// length-1.
			String[] class_string = message.split("\\|");					 	 
	   	    int c ;		 		   
	   	    for(c=0;c<class_string.length-1;c++){
	   	    item= new HashMap<String,String>();

			item.put("Id",class_string[c]);
			c+=1;
			item.put("Name", class_string[c]);
			classItems.add(item);
	 		}
		}
		classAdapter = new SimpleAdapter(this, classItems, R.layout.view_list,	
				new String[] {"Id","Name"}, 
				new int[] {R.id.vl_txtId,R.id.vl_txtName}); 		
		classList.setAdapter(classAdapter);
		classList.setOnItemClickListener(itemClickListener);
	}
}
