/*
 * Save handler for the self-appraisal screen. It rejects empty text with a toast; otherwise it
 * builds the form from the person id, resume id and text. It then shows a spinner stored on
 * Resume_appraise, which ResumeAppraiseSaveTask later cancels, and schedules that task 100 ms
 * later.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ResumeAppraiseSubmitListener implements View.OnClickListener {

    final Resume_appraise resumeAppraise;

    ResumeAppraiseSubmitListener(Resume_appraise resumeAppraise) {
        this.resumeAppraise = resumeAppraise;
    }

    @Override
    public void onClick(View v) {

        // Only fully empty text is rejected; spaces alone pass.
        if (resumeAppraise.appraiseText.getText().toString().matches("")) {
            resumeAppraise.showToast("请输入自我评价");
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("Perid", resumeAppraise.perId);
        params.put("Resid", resumeAppraise.resId);
        params.put("Appraise", resumeAppraise.appraiseText.getText().toString());

        resumeAppraise.progressDialog = new ProgressDialog(resumeAppraise);
        resumeAppraise.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        resumeAppraise.progressDialog.setTitle("");
        resumeAppraise.progressDialog.setMessage("处理中请等待...");
        resumeAppraise.progressDialog.setIndeterminate(false);
        resumeAppraise.progressDialog.setCancelable(true);
        resumeAppraise.progressDialog.show();

        // Bound to the current thread's looper, so the save runs on the UI thread after the delay.
        Handler handler = new Handler();
        handler.postDelayed(new ResumeAppraiseSaveTask(this, params), 100);

    }
}
