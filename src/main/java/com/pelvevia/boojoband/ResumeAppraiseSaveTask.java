/*
 * Runnable scheduled by ResumeAppraiseSubmitListener that posts the self-appraisal form and
 * cancels the spinner that listener opened. It then either returns to Resume for the same resume
 * or shows an error alert. Only an exact <SUCCEED> reply counts as success.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class ResumeAppraiseSaveTask implements Runnable {

    private final Map params;

    final ResumeAppraiseSubmitListener listener;

    ResumeAppraiseSaveTask(ResumeAppraiseSubmitListener listener, Map params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        String result = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Resume.aspx?Action=saveAppraise", params);
        // Cancelled before branching, so the spinner is gone whether or not the save worked.
        listener.resumeAppraise.progressDialog.cancel();

        if (result.equals("<SUCCEED>")) {

            listener.resumeAppraise.showToast("保存成功");
            //--跳转到简历页面--//
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Resume is reopened with the same Resid, so it shows the resume that was just edited.
            bundle.putString("Resid", listener.resumeAppraise.resId);
            intent.putExtras(bundle);
            intent.setClass(listener.resumeAppraise, Resume.class);
            listener.resumeAppraise.startActivity(intent);
        } else {
            // <EMPTY> gets its own message; every other reply gets the generic save failure text.
            if (result.equals("<EMPTY>")) result = "数据不能为空";
            else result = "保存失败";
            //-- create dialog --//
            AlertDialog.Builder builderInfo;
            //-- set dialog --//
            builderInfo = new AlertDialog.Builder(listener.resumeAppraise);
            //-- show dialog --//
            builderInfo.setTitle("");
            builderInfo.setMessage(result);
            // The confirm button only closes the alert, leaving the appraisal screen open with its
            // text intact.
            builderInfo.setPositiveButton("确认", new ResumeAppraiseDismissListener(this)).show();
        }
    }
}
