/*
 * Date picker callback for the certificate obtain date. It shows the year and month on the button,
 * then saves.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class ResumeCertObtainDateListener implements DatePickerDialog.OnDateSetListener{

	final Resume_cert_edit owner;

	ResumeCertObtainDateListener(Resume_cert_edit owner) {
		this.owner = owner;
	}

	@Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    	//当日期发生变化时触发
    	owner.obtainDateButton = (Button)owner.findViewById(R.id.rece_Obtaindate);
    	// Only year and month are kept, and the day is dropped. The zero-based month is shifted by
    	// one, so index 0 shows as 1.
    	owner.obtainDateButton.setText(year+"-"+(monthOfYear+1));

    	owner.saveCert();
	}

}
