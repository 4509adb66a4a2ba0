/*
 * Runnable that posts the refresh request, cancels the spinner ResumeRefreshListener opened, and
 * then shows a success toast or a not-found alert.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class ResumeRefreshRequestTask implements Runnable {

    private final HashMap params;

    final ResumeRefreshListener listener;

    ResumeRefreshRequestTask(ResumeRefreshListener listener, HashMap params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        // Uses post rather than postAndDecode, so the marker is searched in the reply text instead
        // of compared to it.
        String result = HttpUtil.post("https://www.jobsite.example/public/android/Resume.aspx?Action=Refresh", params);
        listener.resume.progressDialog.cancel();

        // Success means the reply contains <SUCCEED> anywhere; any other reply, whatever its
        // cause, is shown as the resume not being found.
        if (result.indexOf("<SUCCEED>") >= 0) {
            listener.resume.showToast("简历刷新成功！");
        } else {
            //-- create dialog --//
            AlertDialog.Builder builderInfo;
            //-- set dialog --//
            builderInfo = new AlertDialog.Builder(listener.resume);
            //-- show dialog --//
            builderInfo.setTitle("");
            builderInfo.setMessage("没有找到简历");
            builderInfo.setPositiveButton("确认", new ResumeRefreshDismissListener(this)).show();
        }
    }
}
