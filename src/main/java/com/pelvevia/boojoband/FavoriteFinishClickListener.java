/*
 * Ends the Person_favorite activity on click and hands control back to the screen beneath it.
 */
package com.pelvevia.boojoband;

import android.view.View;

class FavoriteFinishClickListener implements View.OnClickListener {
    final Person_favorite activity;
    
    FavoriteFinishClickListener(Person_favorite activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
