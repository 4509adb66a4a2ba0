/*
 * Save click in the education editor. It strips the specialty type and degree codes, checks five
 * required fields in order, then gathers the form into parameters. It shows a cancelable spinner
 * held in the activity's progressDialog and schedules EducateSaveTask 100 ms later on this
 * thread's Handler. That task receives this click object and the parameter map, and is the step
 * that runs after the spinner appears.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeEducateSaveClick implements View.OnClickListener {

	final Resume_educate_edit owner;

	ResumeEducateSaveClick(Resume_educate_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		// Each code keeps only the text before its first pipe, so "A|B" becomes "A". A value that
		// starts with a pipe is left as it is, because indexOf returns 0. The trimmed value is
		// written back onto the activity, so a repeated click sends the same code.
		if(null!=owner.specialtyType&&owner.specialtyType.indexOf("|")>0){
  		  String[] strs=owner.specialtyType.split("\\|");
  		  owner.specialtyType=strs[0];
  		}
		if(null!=owner.degree&&owner.degree.indexOf("|")>0){
    		  String[] strs=owner.degree.split("\\|");
    		  owner.degree=strs[0];
    	}

		// Checks run in screen order: begin date, school, specialty type, specialty, degree. They
		// stop at the first empty one with a single toast. End date, school place, certificate
		// number and description may be empty.
		if(owner.beginDateButton.getText().toString().matches(""))
			owner.showToast("请选择开始时间");
		else if(owner.schoolNameEdit.getText().toString().matches(""))
			owner.showToast("请输入学校名称");
		else if(owner.specialtyTypeButton.getText().toString().matches(""))
			owner.showToast("请选择专业类别");
		else if(owner.specialtyEdit.getText().toString().matches(""))
			owner.showToast("请输入专业名称");
		else if(owner.degreeButton.getText().toString().matches(""))
			owner.showToast("请选择学历");
		else{
    	Map<String,String> params=new HashMap<String,String>();
    	params.put("Perid", owner.personId);
    	params.put("Username", owner.username);
    	params.put("Resid", owner.resumeId);
    	params.put("Mid", owner.educateId);
    	params.put("Begindate",owner.beginDateButton.getText().toString());
    	params.put("Enddate", owner.endDateButton.getText().toString());
    	params.put("Schoolname", owner.schoolNameEdit.getText().toString());
    	params.put("Schoolplace", owner.schoolPlaceEdit.getText().toString());
    	params.put("Specialtytype", owner.specialtyType);
    	params.put("Specialty", owner.specialtyEdit.getText().toString());
    	params.put("Degree", owner.degree);
    	params.put("Certno", owner.certNoEdit.getText().toString());
    	params.put("Specialtydesc", owner.specialtyDescEdit.getText().toString());
    	   
	    // A new dialog is created for each valid click and is left for EducateSaveTask to close.
	    owner.progressDialog=new ProgressDialog(owner);
	    owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    owner.progressDialog.setTitle("");
	    owner.progressDialog.setMessage("处理中请等待...");
	    owner.progressDialog.setIndeterminate(false);
	    owner.progressDialog.setCancelable(true);
	    owner.progressDialog.show();
	    
		//延时提交数据
		new Handler().postDelayed(new EducateSaveTask(this, params), 100);
    	}
	}

}
