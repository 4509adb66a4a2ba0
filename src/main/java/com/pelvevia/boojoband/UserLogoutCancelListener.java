package com.pelvevia.boojoband;

import android.content.DialogInterface;

class UserLogoutCancelListener implements DialogInterface.OnClickListener {
    final UserLogoutClickListener logoutClickListener;
    
    UserLogoutCancelListener(UserLogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
