/*
 * Save click in the certificate editor. It trims the certificate type code, checks the two
 * required pickers, then collects the form into request parameters. Next it shows a cancelable
 * spinner, stored on the activity, and schedules ResumeCertSaveTask, which posts the data and
 * cancels that spinner. progressDialog must therefore be assigned before the task is scheduled.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeCertSaveClick implements View.OnClickListener {

	final Resume_cert_edit owner;

	ResumeCertSaveClick(Resume_cert_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {

		// If certType has a pipe after its first character, only the part before the first pipe is
		// kept: "A|B" becomes "A". "|B" stays as it is, because indexOf returns 0. The trimmed
		// value is written back to the activity, so later saves see it too.
		if(null!=owner.certType&&owner.certType.indexOf("|")>0){
			String[] strs=owner.certType.split("\\|");
			owner.certType=strs[0];
		}

		// matches("") is true only for empty text, so text made of spaces passes. Checks stop at
		// the first failure and show a single toast; name and grade are never required.
		if(owner.obtainDateButton.getText().toString().matches(""))
			owner.showToast("请选择时间");
		else if(owner.certTypeButton.getText().toString().matches(""))
			owner.showToast("请选择证书类别");
		else{
    	    Map<String,String> params=new HashMap<String,String>();
    	    params.put("Perid", owner.personId);
    	    params.put("Username", owner.username);
    	    params.put("Resid", owner.resumeId);
    	    params.put("Mid", owner.memberId);
    	    params.put("Obtaindate", owner.obtainDateButton.getText().toString());
    	    params.put("Certtype", owner.certType);
    	    params.put("Certname", owner.certNameEdit.getText().toString());
    	    params.put("Grade", owner.gradeEdit.getText().toString());

    	    // A new dialog is created on each valid click. It replaces the reference to any
    	    // earlier one.
    	    owner.progressDialog=new ProgressDialog(owner);
    	    owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    	    owner.progressDialog.setTitle("");
    	    owner.progressDialog.setMessage("处理中请等待...");
    	    owner.progressDialog.setIndeterminate(false);
    	    owner.progressDialog.setCancelable(true);
    	    owner.progressDialog.show();

    		//延时提交数据
    		new Handler().postDelayed(new ResumeCertSaveTask(this, params), 100);
    	}
	}

}
