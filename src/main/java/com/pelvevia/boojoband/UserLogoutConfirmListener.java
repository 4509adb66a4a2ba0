/*
 * The confirm button of LogoutClickListener's dialog. It erases the person preferences and opens
 * Login, the same steps LogoutDialogClickListener takes for its own activity.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class UserLogoutConfirmListener implements DialogInterface.OnClickListener {
    final LogoutClickListener logoutClickListener;
    
    UserLogoutConfirmListener(LogoutClickListener logoutClickListener) {
        this.logoutClickListener = logoutClickListener;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 取消保存在Preferences中的登录记录
        SharedPreferences sharedPreferences = logoutClickListener.activity.getSharedPreferences("person",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Every key in the person file is removed, and commit() saves synchronously, so Login
        // starts with no stored record.
        editor.clear();
        editor.commit();
        
        // 退出该界面返回到登录界面
        Intent intent = new Intent();
        intent.setClass(logoutClickListener.activity, Login.class);
        logoutClickListener.activity.startActivity(intent);
        dialog.dismiss();
    }
}
