/*
 * Carries out a confirmed certificate deletion. It posts the person, resume and record ids to the
 * delCert action, clears the resumeCert preferences and returns to the certificate list. The
 * editor activity is reached as owner.owner, through the ResumeCertDeleteClick that built this
 * listener. The request is made inside the dialog click callback, before any of the cleanup or
 * navigation steps.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class ResumeCertDeleteConfirm implements DialogInterface.OnClickListener {

	final ResumeCertDeleteClick owner;

	ResumeCertDeleteConfirm(ResumeCertDeleteClick resumeCertDeleteClick) {
		owner = resumeCertDeleteClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		   //执行删除
	       Map<String,String> params=new HashMap<String,String>();
	       // All three ids come from fields of the editor activity.
	       params.put("Perid",owner.owner.personId);
	       params.put("Resid",owner.owner.resumeId);
	       params.put("Mid", owner.owner.memberId);

	       HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=delCert", params);

	       //清空本地缓存
	       SharedPreferences.Editor sharedata = owner.owner.getSharedPreferences("resumeCert", Context.MODE_PRIVATE).edit();
	       // Every key in resumeCert is removed. This is the same cleanup done after a successful
	       // save or a confirmed exit.
	       sharedata.clear();
	       sharedata.commit();

	       Intent intent=new Intent();
	       Bundle bundle=new Bundle();
	       // Only Resid is passed back. ResumeCertExitConfirm and ResumeCertSaveTask use the same
	       // extra to reopen Resume_cert.
	       bundle.putString("Resid", owner.owner.resumeId);
	       intent.putExtras(bundle);
	       intent.setClass(owner.owner, Resume_cert.class);
	       owner.owner.startActivity(intent);

	       dialog.dismiss();
	}

}
