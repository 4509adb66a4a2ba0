/*
 * Opens the Resume screen for a tapped row, sending the activity's person id and that row's resume
 * id as the Perid and Resid extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ResumeItemClickListener implements AdapterView.OnItemClickListener {
    final Person_resume activity;
    
    ResumeItemClickListener(Person_resume activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows hold Object values, so the id is converted with toString(). A row without a Resid
        // key therefore throws here instead of passing null.
        String resid = ((HashMap<String, Object>) activity.resumes.get(position)).get("Resid")
                .toString();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Perid", activity.perId);
        bundle.putString("Resid", resid);
        intent.putExtras(bundle);
        intent.setClass(activity, Resume.class);
        activity.startActivity(intent);
    }
}
