/*
 * Saves the chosen wish list in the "resumeWish" preferences under a key named by classId, then
 * opens Resume_wish with the resume id.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

// 提交意向
class WishSaveClickListener implements OnClickListener {
	final List_wish2 activity;

	WishSaveClickListener(List_wish2 act) {
		activity = act;
	}

	public void onClick(View v) {
		SharedPreferences sp = activity.getSharedPreferences("resumeWish", Context.MODE_PRIVATE);
		Editor editor = sp.edit(); // 获取编辑器
		activity.selectName = activity.selectName.replace(",,", ",");
		// Normalises ",A,,B" to "A,B": the replace collapses doubled commas, and one leading comma
		// is then dropped.
		if (activity.selectName.indexOf(",") == 0)
			activity.selectName = activity.selectName.substring(1);
		// Only Trade, WishJob and WishPlace are stored; any other classId writes nothing but still
		// commits and navigates.
		if (activity.classId.equals("Trade"))
			editor.putString("Trade", activity.selectName);
		if (activity.classId.equals("WishJob"))
			editor.putString("WishJob", activity.selectName);
		if (activity.classId.equals("WishPlace"))
			editor.putString("WishPlace", activity.selectName);
		editor.commit(); // 提交修改

		// 返回到Resume_wish
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resId);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_wish.class);
		activity.startActivity(intent);
	}
}
