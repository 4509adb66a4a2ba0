/*
 * Confirm-button handler for the refresh failure alert; it only dismisses the dialog and leaves
 * Resume unchanged.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeRefreshDismissListener implements DialogInterface.OnClickListener {

    final ResumeRefreshRequestTask task;

    ResumeRefreshDismissListener(ResumeRefreshRequestTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
