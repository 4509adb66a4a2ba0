/*
 * Submit handler for the Register screen. It checks each input in a fixed order and stops at the
 * first failure with a toast. When all checks pass, it packs the values into a form map, shows a
 * spinner, and schedules RegisterRequestTask. The spinner is stored on the Register activity
 * because the task cancels it from there.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class RegisterSubmitListener implements View.OnClickListener {

    final Register register;

    RegisterSubmitListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        // matches("") is true only for an empty string, so input made only of spaces passes here
        // and is left to the pattern below.
        if (register.usernameEdit.getText().toString().matches("")) {
            register.showToast("请输入用户名");
            return;
        }
        // The whole text must be 4 to 20 letters, digits or underscores: "ab_1" passes, while
        // "abc" (three characters) or "a-bc" fails.
        if (!register.usernameEdit.getText().toString().matches("^[a-zA-Z0-9_]{4,20}$")) {
            register.showToast("用户名需由4-20位英文字母、数字或下划线组成");
            return;
        }
        if (register.passwordEdit.getText().toString().matches("")) {
            register.showToast("请输入密码");
            return;
        }
        // Same character set as the username but with a minimum of 6, so "abc12" (five characters)
        // fails.
        if (!register.passwordEdit.getText().toString().matches("^[a-zA-Z0-9_]{6,20}$")) {
            register.showToast("密码需由6-20位英文字母、数字或下划线组成");
            return;
        }
        if (register.passconfirmEdit.getText().toString().matches("")) {
            register.showToast("请输入确认密码");
            return;
        }
        // Exact string comparison; it runs only after both password fields are non-empty and the
        // first has passed its pattern.
        if (!register.passwordEdit.getText().toString().equals(register.passconfirmEdit.getText().toString())) {
            register.showToast("密码不一致，请重新输入");
            return;
        }
        if (register.emailEdit.getText().toString().matches("")) {
            register.showToast("请输入邮箱地址");
            return;
        }
        if (!register.emailEdit.getText().toString().matches("^[\\w\\.-]+(\\+[\\w-]*)?@([\\w-]+\\.)+[\\w-]+")) {
            register.showToast("邮箱地址不正确");
            return;
        }
        // Real name is only checked for being non-empty; it has no pattern.
        if (register.realNameEdit.getText().toString().matches("")) {
            register.showToast("请输入真实姓名");
            return;
        }
        if (register.mobileEdit.getText().toString().matches("")) {
            register.showToast("请输入手机号码");
            return;
        }
        // Mobile must be exactly 11 digits starting with 1; ten digits or a leading 2 fails.
        if (!register.mobileEdit.getText().toString().matches("^1[0-9]{10}")) {
            register.showToast("手机号码不正确");
            return;
        }

        // Keys are the form field names the server reads; the confirm password is compared above
        // but not sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("Username", register.usernameEdit.getText().toString());
        params.put("Password", register.passwordEdit.getText().toString());
        params.put("Email", register.emailEdit.getText().toString());
        params.put("Realname", register.realNameEdit.getText().toString());
        params.put("Mobile", register.mobileEdit.getText().toString());

        register.progressDialog = new ProgressDialog(register);
        register.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        register.progressDialog.setTitle("");
        register.progressDialog.setMessage("处理中请等待...");
        register.progressDialog.setIndeterminate(false);
        // Cancelable lets the user dismiss the spinner, but the posted task is not removed and
        // still runs.
        register.progressDialog.setCancelable(true);
        register.progressDialog.show();

        // A Handler created here binds to this thread's looper, so the task runs on the UI thread
        // 500 ms later, after the spinner has had a chance to draw.
        Handler handler = new Handler();
        handler.postDelayed(new RegisterRequestTask(this, params), 500);
    }
}
