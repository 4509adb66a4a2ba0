/*
 * Negative-button handler of the delete confirmation dialog; it only dismisses the dialog, so
 * nothing is sent and Resume stays open.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class ResumeDeleteCancelListener implements DialogInterface.OnClickListener {

    final ResumeDeleteClickListener listener;

    ResumeDeleteCancelListener(ResumeDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
