/*
 * Runnable that performs the certificate save after ResumeCertSaveClick's 100 ms delay. It posts
 * the parameters to the saveCert action and cancels the spinner. On the <SUCCEED> reply it clears
 * the resumeCert cache and reopens Resume_cert; any other reply shows an alert with an OK button.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeCertSaveTask implements Runnable {

	private final Map params;
	final ResumeCertSaveClick owner;

	ResumeCertSaveTask(ResumeCertSaveClick owner, Map params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		// The reply is compared as an exact string against the marker values below.
		String response=HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=saveCert", params);

		// The spinner is cancelled before the reply is examined, so it closes on success and on
		// failure alike.
		owner.owner.progressDialog.cancel();

		if(response.equals("<SUCCEED>")){
			owner.owner.showToast("保存成功");

	        // On success every key in resumeCert is cleared, matching the exit and delete paths.
	        SharedPreferences.Editor sharedata = owner.owner.getSharedPreferences("resumeCert", Context.MODE_PRIVATE).edit();
	        sharedata.clear();
	        sharedata.commit();

		    Intent intent=new Intent();
		    Bundle bundle=new Bundle();
		    bundle.putString("Resid", owner.owner.resumeId);
		    intent.putExtras(bundle);
		    intent.setClass(owner.owner, Resume_cert.class);
		    owner.owner.startActivity(intent);
		}else{

			String message="";
			// <EMPTY> maps to the "data cannot be empty" message. Every other non-success reply
			// gets the generic "save failed" text.
			if(response.equals("<EMPTY>"))
				message="数据不能为空";
			else
				message="保存失败";

			AlertDialog.Builder alert=new AlertDialog.Builder(owner.owner);
			alert.setTitle("");
	        alert.setMessage(message);
	        alert.setPositiveButton("确认",new ResumeCertSaveErrorOk(this)).show();
		}
	}

}
