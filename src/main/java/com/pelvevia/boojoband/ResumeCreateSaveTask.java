/*
 * Runnable that submits a new resume to the Create action and closes the spinner. After <SUCCEED>
 * it opens Person_resume; otherwise it shows an alert explaining the failure.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeCreateSaveTask implements Runnable {

	private final Map params;
	final ResumeCreateSaveClick owner;

	ResumeCreateSaveTask(ResumeCreateSaveClick owner, Map params) {
		this.owner = owner;
		this.params = params;
	}

	@Override
	public void run() {
		String result=HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=Create", params);

		owner.owner.progressDialog.cancel();

		if(result.equals("<SUCCEED>")){
		   owner.owner.showToast("您的简历创建成功！");

		    Intent intent=new Intent();
		    // No extras are added, so Person_resume receives no ids from this path.
		    intent.setClass(owner.owner, Person_resume.class);
		    owner.owner.startActivity(intent);

		}else{
			String message="";
			if(result.equals("<EMPTY>")){}
			// <RESUMENAME> means this person has already used that resume name. Every other
			// non-success reply gets the generic "submit failed" message.
			if(result.equals("<RESUMENAME>"))
				message="该简历名称已被您使用，请改用其他名称";
			else
				message="提交失败！";

			AlertDialog.Builder alert=new AlertDialog.Builder(owner.owner);
			alert.setTitle("");
	        alert.setMessage(message);
	        alert.setPositiveButton("确认",new ResumeCreateSaveErrorOk(this)).show();
		}
	}

}
