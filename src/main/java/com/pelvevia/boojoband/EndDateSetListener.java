/*
 * Handles the end date picked on the education edit screen: it labels the end-date button and then
 * has the activity save.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final Resume_educate_edit activity;

	EndDateSetListener(Resume_educate_edit activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		activity.endDateButton = (Button) activity.findViewById(R.id.reee_Enddate);
		// Months arrive 0-based, so month 0 shows as 1; the day is not shown.
		activity.endDateButton.setText("" + year + "-" + (monthOfYear + 1));

		activity.saveEducate();
	}

}
