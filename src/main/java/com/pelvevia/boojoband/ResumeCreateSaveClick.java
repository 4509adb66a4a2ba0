/*
 * Submit click on the resume creation screen. It turns the form controls into codes, requires a
 * resume name, shows a spinner, and sends the data through ResumeCreateSaveTask. The spinner is
 * stored in the activity's progressDialog, which the task cancels once the request returns.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeCreateSaveClick implements View.OnClickListener{

	final Resume_create owner;

	ResumeCreateSaveClick(Resume_create owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// The defaults are visit state 1, type 1 and not-default. Each checked control switches
		// its code: a checked visitStateRadio sends 2, a checked resumeTypeRadio sends 3, and a
		// checked defaultCheckBox sends 1.
		String visitState="1",resumeType="1",defaultSign="0";

		if(owner.visitStateRadio.isChecked())
		    visitState="2";

		if(owner.resumeTypeRadio.isChecked())
		    resumeType="3";

		if(owner.defaultCheckBox.isChecked())
		    defaultSign="1";

		// Only empty text fails this check, so a name made of spaces is still sent.
		if(owner.resumeNameEdit.getText().toString().matches(""))
		    owner.showToast("请输入简历名称");
		else
		{
				Map<String,String> params=new HashMap<String,String>();
			    params.put("Perid", owner.personId);
			    params.put("Username", owner.username);
			    params.put("Resumename", owner.resumeNameEdit.getText().toString());
			    params.put("VisitState",visitState);
			    params.put("Resumetype", resumeType);
			    params.put("DefaultSign", defaultSign);

			    owner.progressDialog=new ProgressDialog(owner);
			    owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			    owner.progressDialog.setTitle("");
			    owner.progressDialog.setMessage("处理中请等待...");
			    owner.progressDialog.setIndeterminate(false);
			    owner.progressDialog.setCancelable(true);
			    // The Handler is created on this thread, so postDelayed runs the task 500 ms later
			    // on the same looper, after the spinner has been shown.
			    owner.progressDialog.show();
				//延时提交数据
				new Handler().postDelayed(new ResumeCreateSaveTask(this, params), 500);
		}
	}

}
