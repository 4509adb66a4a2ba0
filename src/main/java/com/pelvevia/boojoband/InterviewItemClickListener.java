/*
 * Opens Job_detail for a tapped interview entry, passing that row's job id and company id as the
 * Jobid and Comid extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * 面试列表单击事件
 */
class InterviewItemClickListener implements AdapterView.OnItemClickListener {
    final Person_interview activity;
    
    InterviewItemClickListener(Person_interview activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both ids come from the same map at this position in interviewItems, which must match the
        // adapter rows. Missing keys pass through as null extras.
        String jobId = ((HashMap<String, String>) activity.interviewItems.get(position)).get("Jobid");
        String comId = ((HashMap<String, String>) activity.interviewItems.get(position)).get("Comid");
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("Jobid", jobId);
        bundle.putString("Comid", comId);
        intent.putExtras(bundle);
        intent.setClass(activity, Job_detail.class);
        activity.startActivity(intent);
    }
}
