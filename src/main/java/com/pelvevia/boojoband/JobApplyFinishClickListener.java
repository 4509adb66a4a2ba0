/*
 * Ends the Person_jobapply activity on click, returning to the screen beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class JobApplyFinishClickListener implements View.OnClickListener {
    final Person_jobapply activity;
    
    JobApplyFinishClickListener(Person_jobapply activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
