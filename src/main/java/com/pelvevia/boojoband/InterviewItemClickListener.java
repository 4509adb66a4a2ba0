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
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        String jobId = ((HashMap<String, String>) activity.interviewItems.get(arg2)).get("Jobid")
                .toString();
        String comId = ((HashMap<String, String>) activity.interviewItems.get(arg2)).get("Comid")
                .toString();
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putString("Jobid", jobId);
        bundle.putString("Comid", comId);
        intent.putExtras(bundle);
        intent.setClass(activity, Job_detail.class);
        activity.startActivity(intent);
    }
}
