/*
 * Ends the Person_password activity on click, returning to the screen beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class PasswordFinishClickListener implements View.OnClickListener {
    final Person_password activity;
    
    PasswordFinishClickListener(Person_password activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
    
}
