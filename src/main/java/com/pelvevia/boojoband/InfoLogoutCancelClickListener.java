package com.pelvevia.boojoband;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses; the stored listener is never read.
 */
class InfoLogoutCancelClickListener implements DialogInterface.OnClickListener {

    final InfoLogoutClickListener mListener;

    InfoLogoutCancelClickListener(InfoLogoutClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
