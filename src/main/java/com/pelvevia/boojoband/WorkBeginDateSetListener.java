/*
 * Writes the date chosen for the start of a job onto the begin-date button as year and month, then
 * has the activity save its draft.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class WorkBeginDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Resume_work_edit activity;

	WorkBeginDateSetListener(Resume_work_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		this.activity.beginDateButton = (Button) this.activity
				.findViewById(R.id.rewe_Begindate);
		StringBuilder strDate = new StringBuilder().append(year).append("-")
				.append(monthOfYear + 1);
		this.activity.beginDateButton.setText(strDate);
		// Runs after setText, so whatever saveCachedWork reads from the button already holds the
		// new date.
		this.activity.saveCachedWork();
	}
}
