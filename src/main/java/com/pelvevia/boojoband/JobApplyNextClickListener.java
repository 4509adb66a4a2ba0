/*
 * Starts loading the next page of job applications. The button shows its in-progress text and
 * JobApplyNextTask runs two seconds later on this thread.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

/**
 * 下一页按钮
 */
class JobApplyNextClickListener implements View.OnClickListener {
    final Person_jobapply activity;
    
    JobApplyNextClickListener(Person_jobapply activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.nextButton.setText(R.string.view_next_ing);
        activity.handler = new Handler();
        activity.handler.postDelayed(new JobApplyNextTask(this), 2000);
    }
}
