/*
 * Click handler that saves the basic form through saveBasic, then opens List_place with Classid
 * "Area", Bigid "0" and Typeid "WorkPlace". It mirrors the home-place picker except for that
 * Typeid.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ResumeWorkPlacePickListener implements View.OnClickListener {

    final Resume_basic resumeBasic;

    ResumeWorkPlacePickListener(Resume_basic resumeBasic) {
        this.resumeBasic = resumeBasic;
    }

    @Override
    public void onClick(View v) {
        //-- save basic --//
        resumeBasic.saveBasic();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Resid", resumeBasic.resId);
        bundle.putString("Classid", "Area");
        bundle.putString("Bigid", "0");
        bundle.putString("Typeid", "WorkPlace");
        intent.putExtras(bundle);
        intent.setClass(resumeBasic, List_place.class);
        resumeBasic.startActivity(intent);
    }
}
