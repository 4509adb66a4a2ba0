/*
 * Confirms leaving the basic resume editor. It wipes the resumeBasic preferences and opens the
 * Resume screen for the same resume.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

class ResumeBasicExitConfirm implements DialogInterface.OnClickListener{

	final ResumeBasicExitClick owner;

	ResumeBasicExitConfirm(ResumeBasicExitClick owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
       	//清空本地缓存
        SharedPreferences.Editor sharedata = owner.owner.getSharedPreferences("resumeBasic", Context.MODE_PRIVATE).edit();
        sharedata.clear();
        // commit writes synchronously, so the file is already empty when the next screen starts.
        sharedata.commit();

		Intent intent=new Intent();
		Bundle bundle=new Bundle();
		// Resid is the only extra Resume receives from this path.
		bundle.putString("Resid", owner.owner.resId);
	    intent.putExtras(bundle);
	    intent.setClass(owner.owner, Resume.class);
	    owner.owner.startActivity(intent);
	    dialog.dismiss();
	}

}
