/*
 * List adapter that shows each item's text beside a checkbox. Each row's initial checked state is
 * computed once, in the constructor, from a comma-separated string. The states live in a static
 * map keyed by row index, so getCheckedStates exposes them to other code, and each new adapter
 * replaces the map for every caller. getView reuses row views through a ViewHolder tag and sets
 * each checkbox from that map.
 */
package com.pelvevia.boojoband.codec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvevia.boojoband.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckedItemAdapter extends BaseAdapter {
	private static HashMap checkedStates;
	private LayoutInflater inflater = null;
	private ArrayList items;
	private Context context;

	public CheckedItemAdapter(ArrayList items, String checked, Context context) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		checkedStates = new HashMap();
		markChecked(checked);
	}

	public static HashMap getCheckedStates() {
		return checkedStates;
	}

	// An item starts checked when its text is one of the given comma-separated names.
	private void markChecked(String checked) {
		for (int i = 0; i < this.items.size(); i++) {
			// An empty string leaves every row unchecked. Otherwise, wrapping both sides in commas
			// allows only whole-name matches: checked "a,bc" becomes ",a,bc,", which contains
			// ",bc," but not ",b,".
			if (checked.equals("")) {
				getCheckedStates().put(Integer.valueOf(i), Boolean.valueOf(false));
			} else if (("," + checked + ",").indexOf("," + this.items.get(i).toString() + ",") >= 0)
				getCheckedStates().put(Integer.valueOf(i), Boolean.valueOf(true));
			else
				getCheckedStates().put(Integer.valueOf(i), Boolean.valueOf(false));
		}
	}

	public int getCount() 
	{
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = this.inflater.inflate(R.layout.view_check, null);
			holder.label = ((TextView)convertView.findViewById(R.id.vc_Text));
			holder.checkBox = ((CheckBox)convertView.findViewById(R.id.vc_Check));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		holder.label.setText((CharSequence)this.items.get(position));
		holder.checkBox.setChecked(((Boolean)getCheckedStates().get(Integer.valueOf(position))).booleanValue());
		return convertView;
	}
}
