/*
 * Starts a resume refresh from Person_user. It puts the person id into the parameters, shows a
 * cancelable spinner on the activity and posts ResumeRefreshTask to run 100 ms later on this
 * thread.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;

class UserRefreshClickListener implements View.OnClickListener {
    final Person_user activity;
    
    UserRefreshClickListener(Person_user activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Perid", activity.perId);
        
        // The dialog is stored on the activity because ResumeRefreshTask cancels it through
        // clickListener.activity, so it must exist before the post.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setTitle("");
        activity.progressDialog.setMessage("处理中请等待...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
        
        Handler handler = new Handler();
        handler.postDelayed(new ResumeRefreshTask(this, params), 100);
    }
}
