package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

// send request to remote server to store train item
class ResumeTrainSaveTask implements Runnable 
{
	final ResumeTrainSaveListener owner;
	private final Map params;
	
	ResumeTrainSaveTask(ResumeTrainSaveListener owner, final Map params)
	{
		this.owner = owner;
		this.params = params;
	}
	
	/**
	 * Runs on the thread whose Handler posted it. The spinner is cancelled before the branch, so
	 * it closes on success and failure alike.
	 */
	public void run() {
		// post the data and read the response
		String responseString = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=saveTrain", this.params);
		
		// finish the progress dialog
		this.owner.owner.progressDialog.cancel();
		
		// Only the exact reply "<SUCCEED>" counts as success. "<EMPTY>" and any other reply show
		// an error dialog and keep the form open.
		if (responseString.equals("<SUCCEED>"))
		{			
			// show the toast notification
			this.owner.owner.showToast("保存成功");
			
			// create a bundle for parameter passing
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("Resid", this.owner.owner.resumeId);
			intent.putExtras(bundle);
			intent.setClass(this.owner.owner, Resume_train.class);
			this.owner.owner.startActivity(intent);			
		}
		else
		{
			// error
			String alertString = responseString.equals("<EMPTY>")
					? "数据不能为空" : "保存失败";

			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.owner.owner);
			builder.setTitle("");
			builder.setMessage(alertString);
			builder.setPositiveButton("确认",
					new ResumeTrainErrorDismissListener(this)).show();
		}
	}
}
