/*
 * Starts loading the next interview page. The button shows its in-progress text and
 * InterviewNextTask runs two seconds later on this thread.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class InterviewNextClickListener implements View.OnClickListener {
    final Person_interview activity;
    
    InterviewNextClickListener(Person_interview activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.nextButton.setText(R.string.view_next_ing);
        activity.handler = new Handler();
        activity.handler.postDelayed(new InterviewNextTask(this), 2000);
    }
}
