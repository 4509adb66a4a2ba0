/*
 * Member home screen. onCreate checks the saved login, then loadUserCenter posts the person's ID
 * and username, looks up the profile views and count buttons, and fills them from a pipe-separated
 * reply. When the reply names a photo, fetchBitmap downloads it. onCreate then looks up every
 * button and attaches the nine listener objects created with this activity at construction. perId,
 * progressDialog and showToast are package-private so those listeners in the same package can use
 * them.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvevia.boojoband.net.HttpUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * 会员首页
 * 
 * 
 */
public class Person_user extends Activity {
	private TextView realNameText;
	private TextView emailText;
	private TextView loginCountText;
	private Button backButton, logoutButton, jobApplyButton, favoriteButton,
			interviewButton, resumeButton, refreshButton, viewResumeButton;
	private String perUsername;

	String perId;
	ProgressDialog progressDialog;
	private Button passwordButton;

	private ImageView photoView;

	OnClickListener favoriteListener = new UserFavoriteClickListener(this);

	OnClickListener jobApplyListener = new UserJobApplyClickListener(this);

	OnClickListener interviewListener = new UserInterviewClickListener(this);

	OnClickListener viewResumeListener = new UserViewListClickListener(this);

	OnClickListener passwordListener = new UserPasswordClickListener(this);

	OnClickListener refreshListener = new UserRefreshClickListener(this);

	OnClickListener resumeListener = new UserResumeClickListener(this);

	OnClickListener logoutListener = new LogoutClickListener(this);

	OnClickListener backListener = new UserHomeClickListener(this);

	private void loadUserCenter() { // 获取数据
		HashMap postPara = new HashMap();
		postPara.put("Perid", perId);
		postPara.put("Username", perUsername);

		String rtValue = HttpUtil.post(
				"https://www.jobsite.example/public/android/Person.aspx?Action=Usercenter",
				postPara);

		// The views are looked up before the reply is parsed, so they are assigned even when the
		// reply cannot be used.
		realNameText = (TextView) findViewById(R.id.per_txtRealname);
		emailText = (TextView) findViewById(R.id.per_txtEmail);
		loginCountText = (TextView) findViewById(R.id.per_txtLoginnum);

		photoView = (ImageView) findViewById(R.id.per_imgPhoto);

		jobApplyButton = (Button) findViewById(R.id.per_btnJobapply);
		favoriteButton = (Button) findViewById(R.id.per_btnFavorite);
		interviewButton = (Button) findViewById(R.id.per_btnInterview);
		viewResumeButton = (Button) findViewById(R.id.per_btnViewresume);
		resumeButton = (Button) findViewById(R.id.per_btnResume);

		// Only a reply with a pipe and at least nine fields is shown; otherwise the layout keeps
		// its own default texts.
		if (rtValue.length() > 0 && rtValue.indexOf("|") >= 0) { // 打开页面成功？
			String[] rtValues = rtValue.split("\\|");
			// Field order: real name, email, login count, photo file name, then the counts of
			// résumés, job applications, favourites, interviews and résumé views.
			if (rtValues.length >= 9) {
				realNameText.setText(rtValues[0]);
				emailText.setText(rtValues[1]);
				loginCountText.setText("登录次数：" + rtValues[2] + "次");

				String photoFileName = rtValues[3]; // 照片文件
				// An empty file name leaves the photo view as it is; any other name is appended to
				// the photo upload folder address and downloaded.
				if (photoFileName.length() > 0) {
					String photoUrl = "https://www.jobsite.example/UploadFiles/Person/PhotoFile/"
							+ photoFileName;
					// fetchBitmap blocks until the download finishes, and here it runs inside
					// onCreate on the calling thread.
					Bitmap b = fetchBitmap(photoUrl);
					photoView.setImageBitmap(b);
				}
				resumeButton.setText("共" + rtValues[4] + "份");
				jobApplyButton.setText("共" + rtValues[5] + "条");
				favoriteButton.setText("共" + rtValues[6] + "条");
				interviewButton.setText("共" + rtValues[7] + "条");
				viewResumeButton.setText("共" + rtValues[8] + "条");
			}

		}
	}

	/**
	 * Loads Perid and perUsername from the "person" preferences. With no Perid it prompts, opens
	 * Login and finishes.
	 */
	private void checkLogin() {
		SharedPreferences settings = getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		perId = settings.getString("Perid", null);
		perUsername = settings.getString("perUsername", null);

		if (perId == null) {
			showToast("请先登录！");

			Intent intent = new Intent();
			intent.setClass(Person_user.this, Login.class);

			startActivity(intent);
			finish();
		}
	}

	final void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	// 从url获取图片
	public Bitmap fetchBitmap(String imgUrl) {
		URL url = null;
		try {
			url = new URL(HttpUtil.url(imgUrl));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		InputStream in = null;
		Bitmap bMap = null;
		try {
			// 得到连接
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.connect();
			in = conn.getInputStream();
			bMap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bMap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.person_user);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		checkLogin();

		// Must follow checkLogin, which sets the perId and perUsername that loadUserCenter posts.
		loadUserCenter();

		backButton = (Button) findViewById(R.id.per_btnBack);
		logoutButton = (Button) findViewById(R.id.per_btnLogout);
		passwordButton = (Button) findViewById(R.id.per_btnPassword);

		// These buttons were already found in loadUserCenter; findViewById returns the same views
		// here, now used to attach the listeners.
		favoriteButton = (Button) findViewById(R.id.per_btnFavorite);
		jobApplyButton = (Button) findViewById(R.id.per_btnJobapply);
		interviewButton = (Button) findViewById(R.id.per_btnInterview);
		viewResumeButton = (Button) findViewById(R.id.per_btnViewresume);
		refreshButton = (Button) findViewById(R.id.per_btnRefresh);
		resumeButton = (Button) findViewById(R.id.per_btnResume);

		backButton.setOnClickListener(backListener);
		logoutButton.setOnClickListener(logoutListener);
		passwordButton.setOnClickListener(passwordListener);

		favoriteButton.setOnClickListener(favoriteListener);
		jobApplyButton.setOnClickListener(jobApplyListener);
		interviewButton.setOnClickListener(interviewListener);
		viewResumeButton.setOnClickListener(viewResumeListener);
		refreshButton.setOnClickListener(refreshListener);
		resumeButton.setOnClickListener(resumeListener);
	}
}
