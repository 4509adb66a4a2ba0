/*
 * Date-picker callback that writes the chosen graduation year and month to the Bdate button, then
 * saves the basic form through saveBasic.
 */
package com.pelvevia.boojoband;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class ResumeBasicGraduationDateListener implements DatePickerDialog.OnDateSetListener {

    final Resume_basic resumeBasic;

    ResumeBasicGraduationDateListener(Resume_basic resumeBasic) {
        this.resumeBasic = resumeBasic;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        //-- set graduation date --//
        resumeBasic.btnBdate = (Button) resumeBasic.findViewById(R.id.reb_Bdate);
        // DatePicker months are zero-based, hence +1; the text is year, hyphen, month with no zero
        // padding and no day, so the first month shows as "-1".
        resumeBasic.btnBdate.setText(new StringBuilder().append(year).append("-").append((monthOfYear + 1)).toString());
        //-- save basic --//
        resumeBasic.saveBasic();
    }
}
