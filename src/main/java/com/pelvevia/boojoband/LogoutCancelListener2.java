package com.pelvevia.boojoband;

import android.content.DialogInterface;

class LogoutCancelListener2 implements DialogInterface.OnClickListener {
    final LogoutClickListener logoutClickListener;
    
    LogoutCancelListener2(LogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
