/*
 * Opens the Resume_create screen from Person_resume on click. Person_resume is not finished and
 * stays in the back stack.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class ResumeCreateClickListener implements View.OnClickListener {
    final Person_resume activity;
    
    ResumeCreateClickListener(Person_resume activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(activity, Resume_create.class);
        activity.startActivity(intent);
    }
}
