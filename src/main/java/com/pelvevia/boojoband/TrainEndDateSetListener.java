/*
 * Uses the same format for the end date. The rete_Enddate button is looked up again and kept in
 * endDateButton, then shown as year, dash, month plus one, so a monthOfYear of 11 shows as 12.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

// store the end date information in training information
class TrainEndDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final Resume_train_edit owner;
	
	TrainEndDateSetListener(Resume_train_edit activity) {
		this.owner = activity;
	}

	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		
		this.owner.endDateButton = (Button) this.owner.findViewById(R.id.rete_Enddate);
		this.owner.endDateButton.setText(
				new StringBuilder().append(year).append("-").append((monthOfYear + 1)));
	}
}
