/*
 * Click handler on Resume that opens Person_resume without finishing Resume, so back returns to
 * this screen.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class ResumeToPersonResumeListener implements View.OnClickListener {

    final Resume resume;

    ResumeToPersonResumeListener(Resume resume) {
        this.resume = resume;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(resume, Person_resume.class);
        resume.startActivity(intent);
    }
}
