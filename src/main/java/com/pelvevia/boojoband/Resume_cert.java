/*
 * Lists the certificates of one resume for the logged-in person. onCreate reads Perid and the
 * Resid extra, creates certList and fills it from the server. It then hands the list to a
 * SimpleAdapter that maps the Mid, Certname and txtDate keys to the three text views of each row.
 * Both create buttons share one add listener.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the certificates of one resume. Taps go to the item and add handlers.
 */
public class Resume_cert extends Activity {
	private ListView listView;
	ArrayList<HashMap<String, String>> certList;

	String perId;
	String resId;

	/**
	 * Created with the instance, before onCreate runs, and shared by both create buttons.
	 */
	View.OnClickListener addClickListener = new ResumeCertAddClick(this);

	/**
	 * Fetches the certificate list, three fields a row: Mid, name and date.
	 */
	private void loadCertList() {
		HashMap postMap = new HashMap();
		postMap.put("Perid", perId);
		postMap.put("Resid", resId);
		String serviceUrl = "https://www.jobsite.example/public/android/Resume.aspx?Action=readCertList";
		String resultStr = HttpUtil.post(serviceUrl, postMap);

		// An empty reply, or one with no bar, means no rows, and the list stays empty.
		if (resultStr.length() <= 0 || resultStr.indexOf("|") < 0)
			return;

		String[] valueStr = resultStr.split("\\|");
		// Walks the fields three at a time and drops a trailing partial group. For example, 7
		// fields give rows from fields 0 to 2 and 3 to 5, and field 6 is ignored.
		for (int i = 0; i + 2 < valueStr.length; i += 3) {
			HashMap map = new HashMap();
			map.put("Mid", valueStr[i]);
			map.put("Certname", valueStr[i + 1]);
			map.put("txtDate", valueStr[i + 2]);
			certList.add(map);
		}
	}

	private void loadPerson() {
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		perId = settings.getString("Perid", null);

		if (perId == null) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resume_cert);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		loadPerson();
		resId = getIntent().getExtras().getString("Resid");

		((Button) findViewById(R.id.rcl_btnBack)).setOnClickListener(new ResumeCertBackClickListener(this));

		listView = (ListView) findViewById(R.id.rcl_litList);
		// certList must exist before loadCertList, which adds to it, and before the adapter, which
		// displays it.
		certList = new ArrayList<HashMap<String, String>>();
		loadCertList();

		listView.setAdapter(new SimpleAdapter(this, certList, R.layout.view_cert,
				new String[] { "Mid", "Certname", "txtDate" },
				new int[] { R.id.vic_txtMid, R.id.vic_txtCertname, R.id.vic_txtDate }));
		listView.setOnItemClickListener(new ResumeCertItemClick(this));

		((Button) findViewById(R.id.rcl_btnCreate)).setOnClickListener(addClickListener);
		((Button) findViewById(R.id.rcl_topCreate)).setOnClickListener(addClickListener);
	}
}
