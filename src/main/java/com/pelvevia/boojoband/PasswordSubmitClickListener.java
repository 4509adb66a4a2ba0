/*
 * Validates the change-password form of Person_password. If the form passes, it builds the request
 * parameters, shows a spinner and posts ChangePasswordTask. The checks run in a fixed order and
 * stop at the first failure with a toast, so only one message appears per click.
 */
package com.pelvevia.boojoband;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

class PasswordSubmitClickListener implements View.OnClickListener {
    final Person_password activity;
    
    PasswordSubmitClickListener(Person_password activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        //修改页面的旧密码
        activity.oldPasswordEdit = (EditText) activity.findViewById(R.id.pep_oldPassowrd);
        
        //修改页面的新密码
        activity.newPasswordEdit = (EditText) activity.findViewById(R.id.pep_newPassword);
        
        //修改页面的确认密码
        activity.confirmPasswordEdit = (EditText) activity.findViewById(R.id.pep_conPassword);
        
        //判断输入信息是否合法,不能为空
        if (activity.oldPasswordEdit.getText().toString().matches("")) {
            // matches("") is true only for an empty string, so a field holding only spaces passes
            // this check.
            activity.showToast("请输入旧密码");
            return;
        } else if (activity.newPasswordEdit.getText().toString().matches("")) {
            activity.showToast("请输入新密码");
            return;
        } else if (!activity.newPasswordEdit.getText()
                .toString()
                .matches("^[a-zA-Z0-9_]{6,20}$")) {
            // The pattern needs 6 to 20 letters, digits or underscores. For example, "abc12" (5
            // characters) fails and "abc_123" passes. The old password gets no such check.
            activity.showToast("新密码需由6-20位英文字母、数字或下划线组成");
            return;
        } else if ((!activity.confirmPasswordEdit.getText()
                .toString()
                .equals(activity.newPasswordEdit.getText().toString()))) {
            // This is reached only when the new password is valid. The confirmation must equal it
            // exactly, including letter case.
            activity.showToast("新密码和确认密码不一致");
            return;
        }
        
        //新建一个params映射表
        Map<String, String> params = new HashMap<String, String>();
        params.put("Perid", activity.perId);
        params.put("Username", activity.perUsername);
        // The passwords are read from the fields stored on the activity above.
        // PasswordErrorClickListener later clears that same old password field.
        params.put("oldPassword", activity.oldPasswordEdit.getText().toString());
        params.put("newPassword", activity.newPasswordEdit.getText().toString());
        
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setTitle("");
        activity.progressDialog.setMessage("处理中请等待...");
        activity.progressDialog.setIndeterminate(false);
        activity.progressDialog.setCancelable(true);
        // The dialog is cancelable, so the user can close it early. The queued task still runs and
        // cancels it again.
        activity.progressDialog.show();
        
        Handler handler = new Handler();
        // ChangePasswordTask runs 100 ms later on this thread and cancels activity.progressDialog,
        // so the dialog must be assigned before this post.
        handler.postDelayed(new ChangePasswordTask(this, params), 100);
    }
}
