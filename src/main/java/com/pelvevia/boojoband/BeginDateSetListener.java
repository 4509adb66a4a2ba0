/*
 * Handles the begin date picked on the education edit screen: it labels the begin-date button and
 * then has the activity save.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class BeginDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final Resume_educate_edit activity;

	BeginDateSetListener(Resume_educate_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.beginDateButton = (Button) activity.findViewById(R.id.reee_Begindate);
		// Months arrive 0-based, so month 0 shows as 1; the day is not shown.
		activity.beginDateButton.setText("" + year + "-" + (monthOfYear + 1));

		activity.saveEducate();
	}

}
