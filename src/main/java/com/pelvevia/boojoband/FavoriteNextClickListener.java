/*
 * Starts loading the next favorites page. The button shows its in-progress text, and
 * FavoriteNextTask runs two seconds later on this thread.
 */
package com.pelvevia.boojoband;

import android.os.Handler;
import android.view.View;

/**
 * 下一页按钮
 */
class FavoriteNextClickListener implements View.OnClickListener {
    final Person_favorite activity;
    
    FavoriteNextClickListener(Person_favorite activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        activity.nextButton.setText(R.string.view_next_ing);
        // Each click makes a new Handler and queues its own task, so several quick taps each
        // advance the page.
        activity.handler = new Handler();
        activity.handler.postDelayed(new FavoriteNextTask(this), 2000);
    }
}
