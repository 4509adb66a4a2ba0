/*
 * Closes the dialog that ResumeRefreshTask shows when a refresh finds no resume; it has no other
 * effect.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class RefreshEmptyDialogListener implements DialogInterface.OnClickListener {
    final ResumeRefreshTask task;
    
    RefreshEmptyDialogListener(ResumeRefreshTask task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
