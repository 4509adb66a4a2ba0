/*
 * Click handler that saves the basic form through saveBasic, then opens List_basic with the resume
 * id, Classid "Sex" and Bigid "0" for choosing sex.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeSexPickListener implements View.OnClickListener {

    final Resume_basic resumeBasic;

    ResumeSexPickListener(Resume_basic resumeBasic) {
        this.resumeBasic = resumeBasic;
    }

    @Override
    public void onClick(View v) {
        //-- save basic --//
        resumeBasic.saveBasic();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Resid", resumeBasic.resId);
        bundle.putString("Classid", "Sex");
        bundle.putString("Bigid", "0");
        intent.putExtras(bundle);
        intent.setClass(resumeBasic, List_basic.class);
        resumeBasic.startActivity(intent);
    }
}
