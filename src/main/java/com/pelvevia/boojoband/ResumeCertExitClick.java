/*
 * Exit click in the certificate editor. It asks the user to confirm leaving with unfinished edits
 * and routes the answer to ResumeCertExitConfirm or ResumeCertExitCancel.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class ResumeCertExitClick implements android.view.View.OnClickListener {

	final Resume_cert_edit owner;

	ResumeCertExitClick(Resume_cert_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {

		AlertDialog.Builder alert=new AlertDialog.Builder(owner);
	    alert.setTitle("");
  		// This is the same unfinished-edit warning the basic resume editor shows.
  		alert.setMessage("编辑没有完成,您确定退出吗？");
  		alert.setPositiveButton("确定", new ResumeCertExitConfirm(this));
  		alert.setNegativeButton("取消", new ResumeCertExitCancel(this));
  		alert.show();
	}

}
