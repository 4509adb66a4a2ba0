/*
 * Opens Main from Person_resume without finishing it. UserHomeClickListener, by contrast, also
 * finishes its screen.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class ResumeMainClickListener implements View.OnClickListener {
    final Person_resume activity;
    
    ResumeMainClickListener(Person_resume activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(activity, Main.class);
        activity.startActivity(intent);
    }
    
}
