/*
 * Delete click in the certificate editor. It shows a warning that deletion is irreversible, wiring
 * ResumeCertDeleteConfirm to the positive button and ResumeCertDeleteCancel to the negative.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

class ResumeCertDeleteClick implements android.view.View.OnClickListener {

	final Resume_cert_edit owner;

	ResumeCertDeleteClick(Resume_cert_edit owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		AlertDialog.Builder alert=new AlertDialog.Builder(owner);
	    alert.setTitle("");
  		// The message says a deleted entry cannot be recovered and asks for confirmation.
  		alert.setMessage("删除后不可恢复，确认删除？");
  		alert.setPositiveButton("确定", new ResumeCertDeleteConfirm(this));
  		alert.setNegativeButton("取消", new ResumeCertDeleteCancel(this));
  		alert.show();
	}

}
