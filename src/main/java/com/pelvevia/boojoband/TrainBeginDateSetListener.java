/*
 * Writes the picked year and month into the begin-date button as "year-month", finding the button
 * again by id and storing it on the activity. monthOfYear is zero-based, so 0 becomes 1; there is
 * no padding and the day is dropped.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

// writes the chosen begin date (year-month) into the training form
class TrainBeginDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Resume_train_edit owner;

	TrainBeginDateSetListener(Resume_train_edit activity) {
		this.owner = activity;
	}

	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		
		this.owner.beginDateButton = (Button) this.owner.findViewById(R.id.rete_Begindate);
		this.owner.beginDateButton.setText(
				new StringBuilder().append(year).append("-").append((monthOfYear + 1)));
	}
}
