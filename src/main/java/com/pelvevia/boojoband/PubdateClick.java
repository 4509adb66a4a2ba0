/*
 * Opens Search_list2 directly with Classid Pubdate, skipping the Search_list1 step that job type
 * and place go through.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

class PubdateClick implements OnClickListener {

    final Search activity;

    PubdateClick(Search activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(View v) {
	Intent list2 = new Intent();
	list2.setClass(this.activity, Search_list2.class);
	Bundle bundle = new Bundle();
	bundle.putString("Classid", "Pubdate");
	// Bid is fixed at 0 here, whereas SearchList1ItemClick fills it from the tapped row's Id.
	bundle.putString("Bid", "0");
	list2.putExtras(bundle);
	this.activity.startActivity(list2);
    }
}
