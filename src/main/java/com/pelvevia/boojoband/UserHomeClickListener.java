/*
 * Goes from Person_user to Main and finishes Person_user, so Person_user is removed rather than
 * left beneath Main.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class UserHomeClickListener implements View.OnClickListener {
    final Person_user activity;
    
    UserHomeClickListener(Person_user activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(activity, Main.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
