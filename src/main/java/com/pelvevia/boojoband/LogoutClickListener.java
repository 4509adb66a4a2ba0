/*
 * Asks for confirmation before logging out from Person_user. Confirming runs
 * UserLogoutConfirmListener; cancelling runs UserLogoutCancelListener, which only closes the
 * dialog.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.view.View;

/**
 * Both button listeners receive this object and reach the activity through it.
 */
class LogoutClickListener implements View.OnClickListener {
    final Person_user activity;
    
    LogoutClickListener(Person_user activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("");
        builder.setMessage("确定注销登录？");
        builder.setPositiveButton("确定", new UserLogoutConfirmListener(this));
        builder.setNegativeButton("取消", new UserLogoutCancelListener(this));
        builder.show();
    }
}
