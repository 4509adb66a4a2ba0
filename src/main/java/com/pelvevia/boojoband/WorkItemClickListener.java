/*
 * Records the tapped work-experience option as "Id|Name" in the "resumeWork" preferences under a
 * key named by classId. It then opens Resume_work_edit with the resume and member ids.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class WorkItemClickListener implements OnItemClickListener {
	final List_work activity;

	WorkItemClickListener(List_work act) {
		activity = act;
	}

	public void onItemClick(AdapterView<?> p, View v, int position, long id) {
		// 获取当前点击的项的Id
		String smallId = activity.classItems.get(position).get("Id");
		String className = activity.classItems.get(position).get("Name");

		SharedPreferences sp = activity.getSharedPreferences("resumeWork", Context.MODE_PRIVATE);
		Editor editor = sp.edit(); // 获取编辑器
		// The value is the id, a pipe and the name, e.g. "12|Finance". Only these three classId
		// values are written, but any other value still commits and navigates.
		if (activity.classId.equals("Companytrade"))
			editor.putString("Companytrade", smallId + "|" + className);
		if (activity.classId.equals("Companyproperty"))
			editor.putString("Companyproperty", smallId + "|" + className);
		if (activity.classId.equals("Companyemployee"))
			editor.putString("Companyemployee", smallId + "|" + className);
		editor.commit(); // 提交修改

		// 返回到Resume_work_edit
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Resid", activity.resId);
		// Passes the member id on alongside the resume id.
		bundle.putString("Mid", activity.memberId);
		intent.putExtras(bundle);
		intent.setClass(activity, Resume_work_edit.class);
		activity.startActivity(intent);
	}
}
