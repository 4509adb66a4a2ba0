/*
 * Refresh handler on Resume. It packs the person and resume ids, shows a spinner, and schedules
 * ResumeRefreshRequestTask, which posts the ids and cancels that spinner.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;

class ResumeRefreshListener implements View.OnClickListener {

    final Resume resume;

    ResumeRefreshListener(Resume resume) {
        this.resume = resume;
    }

    @Override
    public void onClick(View v) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Perid", resume.perId);
        params.put("Resid", resume.resId);

        // Kept on the activity so ResumeRefreshRequestTask can cancel it.
        resume.progressDialog = new ProgressDialog(resume);
        resume.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        resume.progressDialog.setTitle("");
        resume.progressDialog.setMessage("处理中请等待...");
        resume.progressDialog.setIndeterminate(false);
        resume.progressDialog.setCancelable(true);
        resume.progressDialog.show();

        // The Handler binds to the UI thread's looper, so the request runs on that thread 100 ms
        // later, after the spinner can draw.
        Handler handler = new Handler();
        handler.postDelayed(new ResumeRefreshRequestTask(this, params), 100);

    }
}
