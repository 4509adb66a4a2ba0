/*
 * Runnable scheduled by RegisterSubmitListener that sends the collected registration fields to the
 * server, closes the spinner the submit listener opened, and acts on the decoded reply. An exact
 * <SUCCEED> shows a toast and opens Login; any other reply becomes a message in an alert dialog.
 */
package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

class RegisterRequestTask implements Runnable {

    private final Map<String, String> params;

    final RegisterSubmitListener listener;

    RegisterRequestTask(RegisterSubmitListener listener, Map<String, String> params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        String result = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Person.aspx?Action=Register", params);
        // progressDialog must already have been created by RegisterSubmitListener; it is cancelled
        // before either branch, so the spinner never stays over the result.
        listener.register.progressDialog.cancel();
        if (result.equals("<SUCCEED>")) {
            listener.register.showToast("注册成功！");
            Intent intent = new Intent();
            intent.setClass(listener.register, Login.class);
            listener.register.startActivity(intent);
        } else {
            // Markers map to messages: <EMPTY> for missing fields, <USERNAME> and <EMAIL> for
            // values already taken; any other reply gets the generic failure text.
            if (result.equals("<EMPTY>")) {
                result = "用户名、密码和邮件不能为空！";
            } else if (result.equals("<USERNAME>")) {
                result = "该用户名已被使用！";
            } else if (result.equals("<EMAIL>")) {
                result = "该邮件地址已被使用！";
            } else {
                result = "注册失败！";
            }
            //-- create dialog --//
            AlertDialog.Builder builderInfo;
            //-- set dialog --//
            builderInfo = new AlertDialog.Builder(listener.register);
            //-- show dialog --//
            builderInfo.setTitle("");
            builderInfo.setMessage(result);
            // The button only dismisses the alert, so the user stays on Register to correct the
            // input.
            builderInfo.setPositiveButton("确认", new RegisterResultDismissListener(this)).show();
        }
    }
}
