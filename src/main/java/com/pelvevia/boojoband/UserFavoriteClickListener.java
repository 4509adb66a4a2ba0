/*
 * Opens the Person_favorite list from Person_user on click. Person_user stays open beneath it.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class UserFavoriteClickListener implements View.OnClickListener {
    final Person_user activity;
    
    UserFavoriteClickListener(Person_user activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent();
        intent.setClass(activity, Person_favorite.class);
        activity.startActivity(intent);
    }
}
