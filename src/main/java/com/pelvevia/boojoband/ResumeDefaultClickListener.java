/*
 * Opens Person_default, where a resume can be chosen as the default, from Person_resume. The
 * current screen is left open beneath it.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class ResumeDefaultClickListener implements View.OnClickListener {
    final Person_resume activity;
    
    ResumeDefaultClickListener(Person_resume activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(activity, Person_default.class);
        activity.startActivity(intent);
    }
}
