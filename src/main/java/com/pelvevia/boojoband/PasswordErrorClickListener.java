/*
 * Handles the button on the wrong-old-password dialog. It empties the old password field that
 * PasswordSubmitClickListener stored on the activity, then closes the dialog.
 */
package com.pelvevia.boojoband;

import android.content.DialogInterface;

class PasswordErrorClickListener implements DialogInterface.OnClickListener {
    final ChangePasswordTask task;
    
    PasswordErrorClickListener(ChangePasswordTask task) {
        this.task = task;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //清空当前已输入的旧密码
        task.clickListener.activity.oldPasswordEdit.setText("");
        dialog.dismiss();
    }
}
