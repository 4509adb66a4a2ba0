/*
 * Runnable that posts the basic resume form, cancels the spinner opened by
 * ResumeBasicSaveListener, and handles the reply. On an exact <SUCCEED> it shows a toast, clears
 * the resumeBasic preferences file, and reopens Resume for the same resume. Otherwise it maps the
 * reply to a message in an alert.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeBasicSaveTask implements Runnable {

    private final Map params;

    final ResumeBasicSaveListener listener;

    ResumeBasicSaveTask(ResumeBasicSaveListener listener, Map params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        String result = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=saveBasic", params);
        // Cancelled before branching, so the spinner goes away on success and on failure alike.
        listener.resumeBasic.progressDialog.cancel();

        if (result.equals("<SUCCEED>")) {
            //--tip--//
            listener.resumeBasic.showToast("保存成功");
            //--清除缓存--//
            SharedPreferences draft = listener.resumeBasic.getSharedPreferences("resumeBasic", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = draft.edit();
            // clear removes every key in the file, and commit writes synchronously before the
            // screen switches.
            editor.clear();
            editor.commit();
            //--跳转到简历页面--//
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The same Resid is passed so Resume opens the resume just saved.
            bundle.putString("Resid", listener.resumeBasic.resId);
            intent.putExtras(bundle);
            intent.setClass(listener.resumeBasic, Resume.class);
            listener.resumeBasic.startActivity(intent);
        } else {
            // <EMPTY> gets its own message; any other reply gets the generic failure text.
            if (result.equals("<EMPTY>")) result = "数据不能为空";
            else result = "保存失败";
            //-- create dialog --//
            AlertDialog.Builder builderInfo;
            //-- set dialog --//
            builderInfo = new AlertDialog.Builder(listener.resumeBasic);
            //-- show dialog --//
            builderInfo.setTitle("");
            builderInfo.setMessage(result);
            builderInfo.setPositiveButton("确认", new DismissDialogListener(this)).show();
        }
    }
}
