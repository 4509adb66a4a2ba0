/*
 * Confirms logout from More: wipes the "person" preferences, then opens Login and closes the
 * dialog.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
	final MoreLogoutClickListener owner;

	LogoutConfirmClickListener(MoreLogoutClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences sp = owner.activity.getSharedPreferences(
				"person", Context.MODE_PRIVATE);
		Editor editor = sp.edit(); // 获取编辑器
		// clear removes every key in the file, including the Perid and perUsername that LoginTask
		// saves.
		editor.clear(); // 清空设置
		editor.commit();// 提交修改

		Intent intent = new Intent();
		// More itself is not finished here.
		intent.setClass(owner.activity, Login.class);
		owner.activity.startActivity(intent);
		dialog.dismiss();
	}
}
