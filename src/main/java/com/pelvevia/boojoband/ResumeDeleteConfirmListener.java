/*
 * Confirm handler that posts the person and resume ids to the delete action directly in the dialog
 * click, then reports the result with a toast.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class ResumeDeleteConfirmListener implements DialogInterface.OnClickListener {

    final ResumeDeleteClickListener listener;

    ResumeDeleteConfirmListener(ResumeDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //--- delete resume ---//
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Perid", listener.resume.perId);
        params.put("Resid", listener.resume.resId);

        // Unlike the save tasks, this posts within the click itself, with no spinner or delay.
        String result = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Del", params);
        // Uses indexOf, so any reply that contains <SUCCEED> anywhere counts as success.
        if (result.indexOf("<SUCCEED>") >= 0) {
            listener.resume.showToast("删除成功！");
            Intent intent = new Intent();
            intent.setClass(listener.resume, Person_resume.class);
            listener.resume.startActivity(intent);
        } else {
            // Any other reply is reported as the resume not being found.
            listener.resume.showToast("没有找到简历！");
        }

        // Reached after either branch, including after Person_resume has been started.
        dialog.dismiss();

    }
}
