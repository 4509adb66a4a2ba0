/*
 * Shows an About text fetched from the server. loadAbout posts an empty parameter map to the About
 * action and renders the HTML reply into the text view. After that the back button is bound to its
 * listener.
 */
package com.pelvevia.boojoband;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class More_about extends Activity {
	private TextView aboutText;
	private Button backButton;
	
	View.OnClickListener backListener=new MoreAboutBackClickListener(this);
	
	//加载About
	private void loadAbout()
	{
		Map<String, String> params = new HashMap<String, String>();
        String value = HttpUtil.post("https://www.portal.example/public/android/More.aspx?Action=About",params);
        // The reply must be non-null because length() is called on it. An empty reply leaves the
        // text view with its layout default.
        if(value.length()>0)
        {
        	aboutText = (TextView)findViewById(R.id.moa_txtAbout);
        	// Html.fromHtml turns the markup into styled text, so tags in the reply are rendered,
        	// not shown literally.
        	aboutText.setText(Html.fromHtml(value));
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_about);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//绑定关于文本
		loadAbout();
		
		//绑定控件并指定事件
		backButton = (Button)findViewById(R.id.moa_btnBack);
		backButton.setOnClickListener(backListener);
		
	}
}
