/*
 * Opens Job_detail for a tapped job application, passing that row's job id and company id as the
 * Jobid and Comid extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * 职位申请列表单击事件
 */
class JobApplyItemClickListener implements AdapterView.OnItemClickListener {
    final Person_jobapply activity;
    
    JobApplyItemClickListener(Person_jobapply activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both ids are read from the map at this position in jobs, which must line up with the
        // adapter rows. A missing key is sent as a null extra.
        String jobId = ((HashMap<String, String>) activity.jobs.get(position)).get("Jobid");
        String comId = ((HashMap<String, String>) activity.jobs.get(position)).get("Comid");
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("Jobid", jobId);
        bundle.putString("Comid", comId);
        intent.putExtras(bundle);
        intent.setClass(activity, Job_detail.class);
        activity.startActivity(intent);
    }
}
