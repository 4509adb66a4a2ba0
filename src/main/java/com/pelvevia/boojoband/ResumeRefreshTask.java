/*
 * Posts the person id to the refresh action and closes the spinner that UserRefreshClickListener
 * opened. It then reports the outcome: a toast on success, otherwise a dialog saying no resume was
 * found.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

/**
 * 刷新简历后端调用,当没有找到简历时,显示提示
 */
class ResumeRefreshTask implements Runnable {
    final UserRefreshClickListener clickListener;
    private final HashMap<String, String> params;
    
    ResumeRefreshTask(UserRefreshClickListener clickListener, HashMap<String, String> params) {
        this.clickListener = clickListener;
        this.params = params;
    }
    
    public void run() {
        // This uses HttpUtil.post, unlike ChangePasswordTask's postAndDecode. Any reply lacking
        // the marker shows the no-resume message, whatever the real cause.
        String result = HttpUtil.post(
                "https://www.jobsite.example/public/android/Person.aspx?Action=Refresh", params);
        clickListener.activity.progressDialog.cancel();
        
        if (result.indexOf("<SUCCEED>") >= 0) {
            clickListener.activity.showToast("简历刷新成功！");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.activity);
            builder.setTitle("");
            builder.setMessage("没有找到简历");
            builder.setPositiveButton("确认", new RefreshEmptyDialogListener(this)).show();
        }
    }
}
