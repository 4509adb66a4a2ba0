/*
 * Shows contact details fetched from the server. loadContact posts an empty parameter map to the
 * Contact action and renders the HTML reply into the text view, then onCreate binds the back
 * button to its listener.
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

public class More_contact extends Activity {
	private TextView contactText;
	private Button backButton;
	
	View.OnClickListener backListener=new MoreContactBackClickListener(this);
	
	//加载联系方式
	private void loadContact()
	{
		Map<String, String> params = new HashMap<String, String>();
        String value = HttpUtil.post("https://www.portal.example/public/android/More.aspx?Action=Contact",params);
        // The reply must be non-null since length() is called on it; an empty reply leaves the
        // layout's default text in place.
        if(value.length()>0)
        {
        	contactText = (TextView)findViewById(R.id.moc_txtContact);
        	// Html.fromHtml renders any markup in the reply as styled text.
        	contactText.setText(Html.fromHtml(value));
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_contact);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//绑定联系方式文本
		loadContact();
		
		//绑定控件并指定事件
		backButton = (Button)findViewById(R.id.moc_btnBack);
		backButton.setOnClickListener(backListener);
	}
}
