/*
 * Search form. It shows login or logout depending on whether a Perid is stored, restores four
 * saved filters from the person preferences, and wires every button to its listener. Each filter
 * is kept as an id and a label. The id defaults to 0 and searchText to empty before any saved
 * value applies.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Search extends Activity {
	EditText keywordEdit;

	/**
	 * Reset to empty in restoreFilters each time the activity is created.
	 */
	String searchText;
	private Button loginButton;

	private Button jobTypeButton;
	private Button placeButton;
	private Button tradeButton;
	private Button pubdateButton;
	private Button newJobButton;

	/**
	 * Filter ids, package-private so other classes of this package can read them. Each is 0 when
	 * no saved filter exists.
	 */
	String jobTypeId;
	String placeId;
	String tradeId;
	String pubdateId;
	private String savedJobType;
	private String savedPlace;
	private String savedTrade;
	private String savedPubdate;

	private Button submitButton;
	private Button urgentJobButton;
	private Button hotJobButton;
	private Button recommJobButton;
	private Button backButton;
	/**
	 * Listener instances are created with the activity and attached in onCreate. The login button
	 * gets either loginListener or logoutListener.
	 */
	View.OnClickListener submitListener = new SearchKeyClick(this);
	View.OnClickListener loginListener = new SearchLoginClick(this);
	View.OnClickListener logoutListener = new LogoutClick(this);
	View.OnClickListener jobTypeListener = new JobTypeClick(this);
	View.OnClickListener placeListener = new PlaceClick(this);
	View.OnClickListener tradeListener = new TradeClick(this);
	View.OnClickListener pubdateListener = new PubdateClick(this);
	View.OnClickListener newJobListener = new JobNewClick(this);
	View.OnClickListener urgentJobListener = new JobUrgentClick(this);
	View.OnClickListener hotJobListener = new JobHotClick(this);
	View.OnClickListener recommJobListener = new JobRecommClick(this);
	View.OnClickListener backListener = new SearchMainClick(this);

	/**
	 * Chooses the login button's label and listener based on whether the person preferences hold a
	 * Perid. It runs only from onCreate, so the choice stays fixed until the activity is created
	 * again.
	 */
	private void updateLoginButton() {
		loginButton = (Button) findViewById(R.id.sea_btnLogin);
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		String perId = settings.getString("Perid", null);
		if (perId == null) {
			loginButton.setText("登录");
			loginButton.setOnClickListener(loginListener);
		} else {
			loginButton.setText("注销");
			loginButton.setOnClickListener(logoutListener);
		}
	}

	/**
	 * Loads seaJobtype, seaPlace, seaTrade and seaPubdate, each stored as id|label. For example,
	 * 3|Sales puts id 3 into the field and Sales onto the button.
	 */
	private void restoreFilters() {
		jobTypeButton = (Button) findViewById(R.id.sea_btnJobtype);
		placeButton = (Button) findViewById(R.id.sea_btnPlace);
		tradeButton = (Button) findViewById(R.id.sea_btnTrade);
		pubdateButton = (Button) findViewById(R.id.sea_btnPubdate);
		SharedPreferences settings = getSharedPreferences("person", MODE_PRIVATE);
		savedJobType = settings.getString("seaJobtype", null);
		savedPlace = settings.getString("seaPlace", null);
		savedTrade = settings.getString("seaTrade", null);
		savedPubdate = settings.getString("seaPubdate", null);
		// Defaults are set before parsing, so a missing or malformed value leaves id 0 and the
		// button's layout text.
		jobTypeId = "0";
		placeId = "0";
		tradeId = "0";
		pubdateId = "0";
		searchText = "";
		// A pipe at index 0 means the id is empty, so that value is skipped like a missing one.
		if ((savedJobType != null) && (savedJobType.indexOf("|") > 0)) {
			String[] str_sp = savedJobType.split("\\|");
			jobTypeId = str_sp[0];
			jobTypeButton.setText(str_sp[1]);
		}
		if ((savedPlace != null) && (savedPlace.indexOf("|") > 0)) {
			String[] str_sp = savedPlace.split("\\|");
			placeId = str_sp[0];
			placeButton.setText(str_sp[1]);
		}
		if ((savedTrade != null) && (savedTrade.indexOf("|") > 0)) {
			String[] str_sp = savedTrade.split("\\|");
			tradeId = str_sp[0];
			tradeButton.setText(str_sp[1]);
		}
		if ((savedPubdate != null) && (savedPubdate.indexOf("|") > 0)) {
			String[] str_sp = savedPubdate.split("\\|");
			pubdateId = str_sp[0];
			pubdateButton.setText(str_sp[1]);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		updateLoginButton();
		// restoreFilters already looks up the four filter buttons itself, and the lookups below
		// find the same views again.
		restoreFilters();
		backButton = (Button) findViewById(R.id.sea_btnBack);
		jobTypeButton = (Button) findViewById(R.id.sea_btnJobtype);
		placeButton = (Button) findViewById(R.id.sea_btnPlace);
		tradeButton = (Button) findViewById(R.id.sea_btnTrade);
		pubdateButton = (Button) findViewById(R.id.sea_btnPubdate);
		newJobButton = (Button) findViewById(R.id.sea_btnJobnew);
		urgentJobButton = (Button) findViewById(R.id.sea_btnJoburgent);
		hotJobButton = (Button) findViewById(R.id.sea_btnJobhot);
		recommJobButton = (Button) findViewById(R.id.sea_btnJobrecomm);
		submitButton = (Button) findViewById(R.id.sea_btnSubmit);
		backButton.setOnClickListener(backListener);
		jobTypeButton.setOnClickListener(jobTypeListener);
		placeButton.setOnClickListener(placeListener);
		tradeButton.setOnClickListener(tradeListener);
		pubdateButton.setOnClickListener(pubdateListener);
		newJobButton.setOnClickListener(newJobListener);
		urgentJobButton.setOnClickListener(urgentJobListener);
		hotJobButton.setOnClickListener(hotJobListener);
		recommJobButton.setOnClickListener(recommJobListener);
		submitButton.setOnClickListener(submitListener);
	}
}
