/*
 * Closes the Person_default activity when the attached view is clicked, returning to the screen
 * beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class DefaultFinishClickListener implements View.OnClickListener {
    final Person_default activity;
    
    DefaultFinishClickListener(Person_default activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
