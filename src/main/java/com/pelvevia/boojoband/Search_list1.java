/*
 * First-level picker. It reads Classid from the Intent, titles the screen for Jobtype or Place,
 * fetches the top-level classes for that Classid from the server, and lists them as id and name
 * rows.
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

public class Search_list1 extends Activity {
	private TextView titleText;
	private Button backButton;
	private ListView listView;
	private SimpleAdapter adapter;
	ArrayList<HashMap<String, String>> items;

	String classId;
	AdapterView.OnItemClickListener itemClick = new SearchList1ItemClick(
			this);

	private String fetchBigClasses() { // 加载大类数据
		HashMap params = new HashMap();
		params.put("Classid", classId);
		return HttpUtil
				.post("https://www.recruit.example/public/android/Job.aspx?Action=BigClass",
						params);
	}

	private void setupTitle() {
		titleText = (TextView) findViewById(R.id.sel_txtTitle);
		// Any other Classid keeps the layout's title text.
		if (classId.equals("Jobtype")) {
			titleText.setText("请选择职位类别");
		} else if (classId.equals("Place")) {
			titleText.setText("请选择所在省份");
		}
	}

	private void setupBackButton() {
		backButton = (Button) findViewById(R.id.sel_btnBack);
		backButton.setOnClickListener(new SearchList1CloseClick(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list1);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setupBackButton();
		Bundle extras = new Bundle();
		extras = getIntent().getExtras();
		classId = extras.getString("Classid");
		setupTitle();
		listView = (ListView) findViewById(R.id.sel_litClass);
		items = new ArrayList();
		String str_classes = fetchBigClasses();
		// A reply without a pipe gives an empty list.
		if ((str_classes.length() > 0) && (str_classes.indexOf("|") >= 0)) {
			String[] str_split = str_classes.split("\\|");
			// The reply alternates id and name, and i advances twice per row. For example,
			// 1|Sales|2|IT yields the rows (1, Sales) and (2, IT). With an odd count such as
			// 1|Sales|2, the trailing 2 is dropped because i stops below length minus one.
			for (int i = 0; i < str_split.length - 1; i++) {
				HashMap map = new HashMap();
				map.put("Id", str_split[i]);
				i++;
				map.put("Typename", str_split[i]);
				items.add(map);
			}
		}
		// The keys Id and Typename map to the two text views of each row, and item positions index
		// items directly.
		adapter = new SimpleAdapter(this, items, R.layout.view_searchlist1,
				new String[] { "Id", "Typename" }, new int[] { R.id.vis_txtId,
						R.id.vis_txtTypename });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClick);
	}
}
