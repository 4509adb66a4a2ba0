/*
 * Starts loading the next page of Person_viewlist. The button shows its in-progress text and
 * ViewListNextTask runs two seconds later on this thread.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

class ViewListNextClickListener implements View.OnClickListener {
    final Person_viewlist activity;
    
    ViewListNextClickListener(Person_viewlist activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.nextButton.setText(R.string.view_next_ing);
        activity.handler = new Handler();
        activity.handler.postDelayed(new ViewListNextTask(this), 2000);
    }
}
