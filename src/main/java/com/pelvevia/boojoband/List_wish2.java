/*
 * Lets the user tick several wish entries. onCreate reads Classid, Resid, Bigid and selectName
 * from the intent. loadItems then posts Classid and Bigid to the wishList2 action and stores each
 * pipe-separated part as a plain string. It hands the list and the current selection to a
 * CheckedItemAdapter and shows the selection count out of 5. Row taps go to a toggle listener and
 * the submit button to a save listener, both built with this activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;
import com.pelvevia.boojoband.codec.CheckedItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class List_wish2 extends Activity {
	//公共变量
	private ArrayList items = null;
	private CheckedItemAdapter adapter = null;
	//变量
	String classId = "";
	String resId = "";
	private String bigId = "";
	/**
	 * Number of names in selectName, shown beside the /5 limit in countView.
	 */
	int selectedCount = 0;
	String selectName = "";
	//UI
	private TextView titleView = null;
	private Button backButton = null;
	private Button submitButton = null;
	private ListView classList = null;
	TextView countView = null;
		
	/*加载列表
	 */
	 private void loadItems() {
		 HashMap map = new HashMap();
		 map.put("Classid", classId);
		 map.put("Bigid", bigId);
		 String result = HttpUtil.post("https://www.jobsite.example/public/android/ClassList.aspx?Action=wishList2",map);
		 if (result.length()>0) {
			 if (result.indexOf("|")>=0) {
				 String t[] = result.split("\\|");
				 // Each part except the last becomes one row, so "A|B|C" splits into three parts
				 // and adds A and B.
				 for (int i=0;i<t.length-1;i++) {
					 items.add(t[i]);
				 }
			 }
		 }
		
		classList = (ListView)findViewById(R.id.liw2_litClass);
		adapter = new CheckedItemAdapter(items,selectName,this);	
		classList.setAdapter(adapter);
		// Guarded because "".split(",") returns one empty part, which would count as one
		// selection. "x,y" gives 2 and shows "2/5".
		if (!selectName.equals("")) {
			selectedCount = selectName.split(",").length;
	        }
		countView.setText(String.valueOf(selectedCount)+"/5");
	 }
		
	/**
	 * 显示提示信息
	 * @param text
	 */
	final void showToast(String text){
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
	
    //点击保存事件
	View.OnClickListener submitListener = new WishSaveClickListener(this);
    
	 /*初始化标题
	 * */
	private void initTitle() {
		titleView = (TextView)findViewById(R.id.liw2_txtTitle);
		if (classId.equals("Trade")) {
			titleView.setText("选择期望行业");
		}if (classId.equals("WishJob")) {
			titleView.setText("选择期望职业");
		}if (classId.equals("WishPlace")) {
			titleView.setText("选择期望地区");
		}
	}
    
    /*
	 * 初始化关闭按钮事件
	 */
	private void initBackButton() {
		backButton = (Button)findViewById(R.id.liw2_btnBack);
		backButton.setOnClickListener(new WishPickBackClickListener(this));
	}
	
	//点击事件处理
	AdapterView.OnItemClickListener itemListener = new WishItemToggleListener(this);

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_wish2);
        //初始化UI
        initBackButton();
        //传参
        Bundle data = new Bundle();
        data = this.getIntent().getExtras();
        classId = data.getString("Classid");
        resId = data.getString("Resid");
        bigId = data.getString("Bigid");
        selectName = data.getString("selectName");
        // A missing extra becomes an empty string, so the equals check and the adapter in
        // loadItems get a non-null selection.
        if (selectName ==null) selectName ="";
        //标题
        initTitle();
        //UI
        classList = (ListView)findViewById(R.id.liw2_litClass);
        countView = (TextView)findViewById(R.id.liw2_Text);
        submitButton = (Button)findViewById(R.id.liw2_btnSubmit);
        //加载项目数据
        items = new ArrayList<String>();
        // Runs after items and countView are set, because it appends to the first and writes the
        // count into the second.
        loadItems();
        //绑定事件
        submitButton.setOnClickListener(submitListener);
		classList.setOnItemClickListener(itemListener);
    }
}
