/*
 * The cancel button of the logout confirmation from LogoutClickListener. It only closes the dialog
 * and leaves the stored login untouched.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class UserLogoutCancelListener implements DialogInterface.OnClickListener {
    final LogoutClickListener logoutClickListener;
    
    UserLogoutCancelListener(LogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
