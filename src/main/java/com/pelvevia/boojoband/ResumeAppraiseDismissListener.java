/*
 * Confirm-button handler for the appraisal save error alert; it only dismisses the dialog, so the
 * user can edit and retry.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeAppraiseDismissListener implements DialogInterface.OnClickListener {

    final ResumeAppraiseSaveTask task;

    ResumeAppraiseDismissListener(ResumeAppraiseSaveTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
