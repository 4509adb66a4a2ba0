package com.pelvevia.boojoband;

import android.app.AlertDialog;
import android.content.Intent;

import com.pelvevia.boojoband.net.HttpUtil;

import java.util.Map;

/**修改密码后端调用
*/
class ChangePasswordTask implements Runnable {
    final PasswordSubmitClickListener activity;
    private final Map params;

    ChangePasswordTask(PasswordSubmitClickListener clickListner, Map<String, String> params) {
        this.activity = clickListner;
        this.params = params;
    }

    @Override
    public void run() {

        String result = HttpUtil.postAndDecode("https://www.jobsite.example/public/android/Person.aspx?Action=Password", params);
        activity.activity.progressDialog.cancel();
        if (result.indexOf("<SUCCEED>") >= 0) {
            // 修改密码成功
            activity.activity.showToast("密码修改成功！");
            Intent intent = new Intent();
            intent.setClass(activity.activity, Person_user.class);
            activity.activity.startActivity(intent);
        } else {
            // 修改密码失败,提示错误信息
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
            builder.setTitle("");
            builder.setMessage("您输入的旧密码错误,请重新输入");
            builder.setPositiveButton("确认", new PasswordErrorClickListener(this)).show(); 
        }
    }
}
