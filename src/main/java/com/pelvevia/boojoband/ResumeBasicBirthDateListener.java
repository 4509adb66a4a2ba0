/*
 * Date picker callback for the birth date on the basic resume screen. It writes the chosen date
 * onto the button and then saves.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class ResumeBasicBirthDateListener implements DatePickerDialog.OnDateSetListener {

	final Resume_basic owner;

	ResumeBasicBirthDateListener(Resume_basic owner) {
		this.owner = owner;
	}

	@Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    	//当日期发生变化时触发
    	owner.btnBirthDate = (Button)owner.findViewById(R.id.reb_BirthDate);
    	// DatePicker months are zero-based, hence the +1. There is no zero padding, so month index
    	// 2 shows as 3.
    	owner.btnBirthDate.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth);

    	owner.saveBasic();
	}

}
