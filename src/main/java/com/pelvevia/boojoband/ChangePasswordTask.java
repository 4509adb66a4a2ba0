/*
 * Sends the change-password request built by PasswordSubmitClickListener, then closes that
 * listener's progress dialog. If the request succeeds it shows a toast and opens Person_user;
 * otherwise it shows a dialog asking for the old password again.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

/**修改密码后端调用
*/
class ChangePasswordTask implements Runnable {
    /**
     * The activity is reached through this listener, and PasswordErrorClickListener uses the same
     * path to clear the old password field.
     */
    final PasswordSubmitClickListener clickListener;
    private final Map params;

    ChangePasswordTask(PasswordSubmitClickListener clickListener, Map<String, String> params) {
        this.clickListener = clickListener;
        this.params = params;
    }

    @Override
    public void run() {

        String result = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Person.aspx?Action=Password", params);
        clickListener.activity.progressDialog.cancel();
        // Success requires the marker to appear somewhere in the decoded reply. Every other reply,
        // whatever its cause, is reported as a wrong old password.
        if (result.indexOf("<SUCCEED>") >= 0) {
            // 修改密码成功
            clickListener.activity.showToast("密码修改成功！");
            Intent intent = new Intent();
            intent.setClass(clickListener.activity, Person_user.class);
            clickListener.activity.startActivity(intent);
        } else {
            // 修改密码失败,提示错误信息
            AlertDialog.Builder builder = new AlertDialog.Builder(clickListener.activity);
            builder.setTitle("");
            builder.setMessage("您输入的旧密码错误,请重新输入");
            builder.setPositiveButton("确认", new PasswordErrorClickListener(this)).show(); 
        }
    }
}
