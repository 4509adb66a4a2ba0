/*
 * Opens List_wish2 for the tapped first-level wish category, forwarding the category's Id together
 * with the current class, resume id and selection.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class WishItemClickListener implements OnItemClickListener {
	final List_wish1 activity;

	WishItemClickListener(List_wish1 act) {
		activity = act;
	}

	public void onItemClick(AdapterView<?> p, View v, int position, long id) {
		// 获取当前点击的项的Id
		String bigId = activity.items.get(position).get("Id");
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Classid", activity.classId);
		bundle.putString("Bigid", bigId);
		bundle.putString("Resid", activity.resId);
		// Forwards the comma-joined selection made so far.
		bundle.putString("selectName", activity.selectName);
		intent.putExtras(bundle);
		intent.setClass(activity, List_wish2.class);
		activity.startActivity(intent);
	}
}
