/*
 * Handles a tap on a resume in the Person_default list. It reads that row's resume id, pairs it
 * with the person id, shows a spinner on the activity and queues a SetDefaultTask that sends both.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class DefaultResumeClickListener implements AdapterView.OnItemClickListener {
    final Person_default activity;
    
    DefaultResumeClickListener(Person_default activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap position indexes resumeItems directly, so that list must match the adapter rows
        // one for one. A row without an Id key sends null.
        String resid = ((HashMap<String, String>) activity.resumeItems.get(position)).get("Id");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Perid", activity.perId);
        params.put("Resid", resid);
        
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setTitle("");
        activity.progressDialog.setMessage("处理中请等待...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
        
        // The Handler is bound to this thread's looper, so SetDefaultTask runs on this same thread
        // 100 ms later. That task cancels activity.progressDialog, which is why the dialog is
        // stored before posting.
        Handler handler = new Handler();
        handler.postDelayed(new SetDefaultTask(this, params), 100);
    }
}
