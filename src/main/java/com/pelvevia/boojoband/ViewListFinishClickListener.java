/*
 * Ends the Person_viewlist activity on click, returning to the screen beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ViewListFinishClickListener implements View.OnClickListener {
    final Person_viewlist activity;
    
    ViewListFinishClickListener(Person_viewlist activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
