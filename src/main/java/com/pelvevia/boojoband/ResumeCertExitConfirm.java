/*
 * Confirms leaving the certificate editor. It clears the resumeCert preferences and returns to
 * Resume_cert for the same resume.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

class ResumeCertExitConfirm implements DialogInterface.OnClickListener{

	final ResumeCertExitClick owner;

	ResumeCertExitConfirm(ResumeCertExitClick resumeCertExitClick) {
		owner = resumeCertExitClick;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
    	//清空本地缓存
        SharedPreferences.Editor sharedata = owner.owner.getSharedPreferences("resumeCert", Context.MODE_PRIVATE).edit();
        // clear followed by commit wipes every key synchronously, so nothing cached in resumeCert
        // remains when the list opens.
        sharedata.clear();
        sharedata.commit();

	    Intent intent=new Intent();
	    Bundle bundle=new Bundle();
	    // Resid comes from the editor's resumeId field.
	    bundle.putString("Resid", owner.owner.resumeId);
	    intent.putExtras(bundle);
	    intent.setClass(owner.owner, Resume_cert.class);
	    owner.owner.startActivity(intent);
        dialog.dismiss();
	}

}
