/*
 * Dialog button handler that closes the dialog it is attached to; it also holds the
 * InfoLogoutClickListener passed in when created.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final InfoLogoutClickListener mListener;

    DialogDismissListener(InfoLogoutClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
