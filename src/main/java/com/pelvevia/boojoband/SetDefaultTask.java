/*
 * Sends the person id and resume id to the set-default action and cancels the spinner that
 * DefaultResumeClickListener showed. It then shows a success dialog or a failure toast.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.HashMap;

class SetDefaultTask implements Runnable {
    final DefaultResumeClickListener clickListener;
    private final HashMap<String, String> params;
    
    SetDefaultTask(DefaultResumeClickListener clickListener, HashMap<String, String> params) {
        this.clickListener = clickListener;
        this.params = params;
    }
    
    public void run() {
        String result = HttpUtil.post("https://www.jobsite.example/public/android/Person.aspx?Action=setDefault", this.params);
        clickListener.activity.progressDialog.cancel();
        
        // This matches the bare word, without the angle brackets the other tasks use, so any reply
        // containing it anywhere counts as success.
        if (result.indexOf("SUCCEED") >= 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.activity);
            builder.setTitle("");
            builder.setMessage("简历默认设置成功");
            builder.setPositiveButton("确认", new SetDefaultSuccessClickListener(this)).show();
        } else {
            clickListener.activity.showToast("设置失败！");
        }
    }
}
