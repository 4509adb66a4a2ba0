package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

// send request to remote server to store the intention
class ResumeWishSaveTask implements Runnable 
{
	final ResumeWishSaveListener owner;
	private final Map params;
	
	ResumeWishSaveTask(ResumeWishSaveListener owner, final Map params)
	{
		this.owner = owner;
		this.params = params;
	}
	
	/**
	 * Runs on the thread that posted it, after the listener's 100 ms delay. The spinner closes
	 * before either branch.
	 */
	public void run() {
		// post the data and read the response
		String responseString = 
				HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=saveWish", params);

		// finish the dialog
		this.owner.owner.progressDialog.cancel();
		
		// Only "<SUCCEED>" clears the "resumeWish" cache and returns to the resume. On any other
		// reply the cache and form are kept for a retry.
		if (responseString.equals("<SUCCEED>"))
		{			
			// show toast notification
			this.owner.owner.showToast("保存成功");
			
			// clear the cached shared preferences
			final SharedPreferences sp = this.owner.owner
					.getSharedPreferences("resumeWish", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();
			
			// create a bundle for parameter passing
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", this.owner.owner.resumeId);
			intent.putExtras(bundle);
			intent.setClass(this.owner.owner, Resume.class);
			this.owner.owner.startActivity(intent);			
		}
		else
		{
			// error
			String alertString = responseString.equals("<EMPTY>")
					? "数据不能为空" : "保存失败";
			
			// show the message in dialog box
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.owner.owner);
			builder.setTitle("");
			builder.setMessage(alertString);
			builder.setPositiveButton("确认",
					new ResumeWishErrorDismissListener(this)).show();
		}
	}
}
