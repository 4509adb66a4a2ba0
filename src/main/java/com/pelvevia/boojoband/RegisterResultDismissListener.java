/*
 * Confirm-button handler for the registration result alert; it only dismisses the dialog, leaving
 * the Register screen as it is.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class RegisterResultDismissListener implements DialogInterface.OnClickListener {

    final RegisterRequestTask task;

    RegisterResultDismissListener(RegisterRequestTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
