/*
 * Exit click on the basic resume editor. Instead of leaving at once, it asks for confirmation,
 * with ResumeBasicExitConfirm on the positive button and ResumeBasicExitCancel on the negative.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class ResumeBasicExitClick implements View.OnClickListener{

	final Resume_basic owner;

	ResumeBasicExitClick(Resume_basic owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {

		AlertDialog.Builder alert=new AlertDialog.Builder(owner);
	    alert.setTitle("");
  		// The message warns that editing is unfinished and asks whether to exit anyway.
  		alert.setMessage("编辑没有完成,您确定退出吗？");
  		alert.setPositiveButton("确定", new ResumeBasicExitConfirm(this));
  		alert.setNegativeButton("取消", new ResumeBasicExitCancel(this));
  		alert.show();
	}

}
