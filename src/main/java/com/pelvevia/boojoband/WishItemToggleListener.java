/*
 * Toggles a second-level wish item on List_wish2 and caps the selection at five. It keeps the
 * shared checked-state map, the comma-joined selectName and the "n/5" counter in step.
 */
package com.pelvevia.boojoband;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.pelvevia.boojoband.codec.CheckedItemAdapter;
import com.pelvevia.boojoband.codec.ViewHolder;

// 选择
class WishItemToggleListener implements OnItemClickListener {
	final List_wish2 activity;

	WishItemToggleListener(List_wish2 act) {
		activity = act;
	}

	public void onItemClick(AdapterView<?> p, View v, int position, long id) {
		// Each row view must carry the ViewHolder tag that the adapter set.
		ViewHolder holder = (ViewHolder) v.getTag();
		// 改变CheckBox状态
		if (!holder.checkBox.isChecked()) {
			// At five selections a toast is shown and the box stays unchecked.
			if (activity.selectedCount >= 5) {
				activity.showToast("最多可选5项");
			} else {
				// Selecting appends ",label": "A" plus B gives "A,B", while an empty selection
				// gives ",B", whose leading comma WishSaveClickListener strips.
				holder.checkBox.toggle();
				// 将CheckBox的选中状况记录下来
				CheckedItemAdapter.getCheckedStates().put(position,
						holder.checkBox.isChecked());

				// 调整选定条目
				activity.selectName = activity.selectName + ","
						+ holder.label.getText().toString();

				if (activity.selectedCount < 5) {
					activity.selectedCount++;
				}

				activity.countView.setText(activity.selectedCount + "/5");
			}
		} else {
			holder.checkBox.toggle();
			// 将CheckBox的选中状况记录下来
			CheckedItemAdapter.getCheckedStates().put(position,
					holder.checkBox.isChecked());

			// 调整选定条目
			activity.selectName = ("," + activity.selectName + ",").replace(","
					+ holder.label.getText().toString() + ",", ",").replaceAll("^,|,$", "");
			// Wrapping the list in commas makes only a whole label match: "A,B,C" minus B becomes
			// ",A,C," and then "A,C"; this line collapses any leftover ",,".
			activity.selectName = activity.selectName.replace(",,", ",");

			if (activity.selectedCount > 0) {
				activity.selectedCount--;
			}

			activity.countView.setText(activity.selectedCount + "/5");
		}
	}
}
