/*
 * Handles the confirm button of the set-default success dialog. It starts Person_resume from the
 * Person_default activity, reached through the task and then its click listener.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;
import android.content.Intent;

class SetDefaultSuccessClickListener implements DialogInterface.OnClickListener {
    final SetDefaultTask task;
    
    SetDefaultSuccessClickListener(SetDefaultTask task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        Intent intent = new Intent();
        intent.setClass(task.clickListener.activity, Person_resume.class);
        task.clickListener.activity.startActivity(intent);
    }
}
