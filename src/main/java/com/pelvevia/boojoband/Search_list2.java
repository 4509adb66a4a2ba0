/*
 * Second-level picker. It reads Classid and Bid from the Intent, titles the screen for Jobtype,
 * Place, Trade or Pubdate, fetches the subclasses of Bid for that Classid, and lists them as id
 * and name rows.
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

public class Search_list2 extends Activity {
	private TextView titleText;
	private Button backButton;
	private ListView listView;
	private SimpleAdapter adapter;
	ArrayList<HashMap<String, String>> items;

	String classId;
	private String bigClassId;
	AdapterView.OnItemClickListener itemClick = new SearchList2ItemClick(
			this);

	/**
	 * Sends both Classid and the parent id Bid, so the reply covers only that parent's subclasses.
	 */
	private String fetchSmallClasses() {
		HashMap params = new HashMap();
		params.put("Classid", classId);
		params.put("Bid", bigClassId);
		return HttpUtil
				.post("https://www.recruit.example/public/android/Job.aspx?Action=SmallClass",
						params);
	}

	private void setupTitle() {
		titleText = (TextView) findViewById(R.id.ses_txtTitle);
		// Any other Classid keeps the layout's title.
		if (classId.equals("Jobtype")) {
			titleText.setText("请选择职位名称");
		} else if (classId.equals("Place")) {
			titleText.setText("请选择所在城市");
		} else if (classId.equals("Trade")) {
			titleText.setText("请选择行业类别");
		} else if (classId.equals("Pubdate")) {
			titleText.setText("请选择发布日期");
		}
	}

	private void setupBackButton() {
		backButton = (Button) findViewById(R.id.ses_btnBack);
		backButton.setOnClickListener(new SearchList2CloseClick(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_list2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setupBackButton();
		Bundle extras = new Bundle();
		extras = getIntent().getExtras();
		classId = extras.getString("Classid");
		bigClassId = extras.getString("Bid");
		setupTitle();
		listView = (ListView) findViewById(R.id.ses_litClass);
		items = new ArrayList();
		String str_classes = fetchSmallClasses();
		// A reply without a pipe leaves the list empty.
		if ((str_classes.length() > 0) && (str_classes.indexOf("|") >= 0)) {
			String[] str_split = str_classes.split("\\|");
			// Uses the same id and name pairing as the first-level list. For example, 5|A|6|B
			// gives two rows, and an unpaired last value is skipped because i must stay below
			// length minus one.
			for (int i = 0; i < str_split.length - 1; i++) {
				HashMap map = new HashMap();
				map.put("Id", str_split[i]);
				i++;
				map.put("Typename", str_split[i]);
				items.add(map);
			}
		}
		// The Id and Typename keys feed the row's two text views, and itemClick receives positions
		// that index items.
		adapter = new SimpleAdapter(this, items, R.layout.view_searchlist2,
				new String[] { "Id", "Typename" }, new int[] {
						R.id.vis_txtsId, R.id.vis_txtsTypename });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClick);
	}
}
