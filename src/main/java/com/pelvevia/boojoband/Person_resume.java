/*
 * Lists the signed-in person's résumés. onCreate checks the saved login and wires the back,
 * set-default and create buttons. loadResumes then posts the person's ID and username and turns
 * the pipe-separated reply into one map per résumé in the resumes list. A SimpleAdapter binds
 * those maps to the view_resume row layout, and item clicks go to a listener built with this
 * activity.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的简历列表
 * 
 */
public class Person_resume extends Activity implements OnScrollListener {
	private ListView resumeList;
	private SimpleAdapter adapter;
	ArrayList resumes;
	String perId;
	private String perUsername;
	private Button createButton;
	private Button defaultButton;
	

	OnItemClickListener itemClickListener = new ResumeItemClickListener(this);// 每个项被点击的监听器

	View.OnClickListener createListener = new ResumeCreateClickListener(this); 

	private void loadResumes() { // 获取数据
		HashMap postPara = new HashMap();
		postPara.put("Perid", this.perId);
		postPara.put("Username", perUsername);

		String rtValue = HttpUtil
				.post("https://www.jobsite.example/public/android/Person.aspx?Action=myResume",
						postPara);

		// A reply that is empty or has no pipe adds nothing, so the list stays empty.
		if (rtValue.length() > 0 && rtValue.indexOf("|") >= 0) { // 打开页面成功？
			String[] rtValues = rtValue.split("\\|");
			

			// Each résumé takes nine consecutive fields: ID, name, default sign, creation date,
			// visit count, level image name, level text, visit image name and visit text. For
			// example, a nine-field reply enters with i at 0, reads fields 0 to 8, and stops
			// because i is then 9, which is not below 8.
			if (rtValues.length >= 8) {
				for (int i = 0; i < rtValues.length - 1;) {
					HashMap values = new HashMap();

					values.put("Resid", rtValues[i++]);
					values.put("Resumename", rtValues[i++]);
					values.put("Defaultsign", rtValues[i++]);
					values.put("myDate", "创建 : " + rtValues[i++]);
					values.put("Visitnum", "浏览 : " + rtValues[i++]);

					// The field holds a drawable resource name. getIdentifier turns it into a
					// resource ID, or 0 if no drawable has that name, and SimpleAdapter shows an
					// Integer value as an image resource. The substring from 0 to its length is
					// the whole string.
					values.put("imgLevel", getResources()
							.getIdentifier(
									rtValues[i].substring(
											0,
											rtValues[i].length()),
									"drawable", getPackageName()));
					// The index is advanced on its own line because the getIdentifier call above
					// reads rtValues[i] twice.
					i++;

					values.put("txtLevel", "简历等级 : " + rtValues[i++]);

					values.put("imgVisit", getResources()
							.getIdentifier(
									rtValues[i].substring(
											0,
											rtValues[i].length()),
									"drawable", getPackageName()));
					// Same separate advance as for the level image, since the visit image lookup
					// also reads rtValues[i] twice.
					i++;
					values.put("txtVisit", rtValues[i++]);

					resumes.add(values);
				}
			}
		}
	}

	/**
	 * Loads Perid and perUsername from the "person" preferences. Without a Perid it prompts, opens
	 * Login and finishes.
	 */
	private void checkLogin() {
		SharedPreferences settings = getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			Toast.makeText(this, "请先登录!", Toast.LENGTH_SHORT).show();

			Intent intent = new Intent();
			intent.setClass(Person_resume.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 返回
	 * 
	 */
	private Button backButton;

	private void initBackButton() {
		backButton = (Button) findViewById(R.id.pee_btnBack);
		backButton.setOnClickListener(new ResumeMainClickListener(this));
	}

	/**
	 * 设置默认
	 * 
	 */

	private void initDefaultButton() {
		defaultButton = (Button) findViewById(R.id.pee_btnDefault);
		defaultButton.setOnClickListener(new ResumeDefaultClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.person_resume);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();

		initBackButton();

		initDefaultButton();

		resumeList = (ListView) findViewById(R.id.pee_litResumeList);// 得到显示列表的布局对象

		createButton = (Button) findViewById(R.id.pee_btnCreate);

		resumes = new ArrayList();

	
		// Runs before the adapter is built, so the adapter starts with whatever résumés the reply
		// held.
		loadResumes();

		adapter = new SimpleAdapter(this, resumes, R.layout.view_resume,
				new String[] { "Resid", "Resumename", "Defaultsign", "myDate",
						"Visitnum", "imgLevel", "txtLevel", "imgVisit",
						"txtVisit" }, new int[] { R.id.vir_txtResid,
						R.id.vir_txtResumename, R.id.vir_txtDefault,
						R.id.vir_txtDate, R.id.vir_txtVisitnum,
						R.id.vir_imgLevel, R.id.vir_txtLevel,
						R.id.vir_imgVisit, R.id.vir_txtVisit });


		resumeList.setAdapter(adapter);
		resumeList.setOnScrollListener(this);
		resumeList.setOnItemClickListener(itemClickListener);

		createButton.setOnClickListener(createListener);

	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}


}
