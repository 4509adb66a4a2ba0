/*
 * Ends the Person_interview activity on click, returning to the screen beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class InterviewFinishClickListener implements View.OnClickListener {
    final Person_interview activity;
    
    InterviewFinishClickListener(Person_interview activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
