/*
 * Shows help text fetched from the server. loadHelp posts an empty parameter map to the Help
 * action and renders the HTML reply into the text view. The back button is bound afterwards.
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

public class More_help extends Activity {
	private TextView helpText;
	private Button backButton;
	
	View.OnClickListener backListener=new MoreHelpBackClickListener(this);
	
	//加载帮助
	private void loadHelp()
	{
		Map<String, String> params = new HashMap<String, String>();
        String value = HttpUtil.post("https://www.portal.example/public/android/More.aspx?Action=Help",params);
        // length() is called on the reply, so it must be non-null; when it is empty the text view
        // keeps its layout default.
        if(value.length()>0)
        {
        	helpText = (TextView)findViewById(R.id.moh_txtHelp);
        	// Html.fromHtml renders the reply's markup as styled text.
        	helpText.setText(Html.fromHtml(value));
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_help);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		//绑定帮助文本
		loadHelp();
		
		//绑定控件并指定事件
		backButton = (Button)findViewById(R.id.moh_btnBack);
		backButton.setOnClickListener(backListener);
	}
}
