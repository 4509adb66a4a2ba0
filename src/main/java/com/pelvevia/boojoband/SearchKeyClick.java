/*
 * Starts a keyword job search from Search by opening Job_search with the four filter ids held by
 * the activity and the typed keyword.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

class SearchKeyClick implements OnClickListener {

	final Search activity;

	SearchKeyClick(Search activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The EditText is looked up again on every click, and its text is stored back into the
		// activity's searchText field.
		this.activity.keywordEdit = (EditText) this.activity
				.findViewById(R.id.sea_edtKey);
		this.activity.searchText = this.activity.keywordEdit.getText()
				.toString();
		Intent searchList = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("Jobtypeid", this.activity.jobTypeId);
		bundle.putString("Placeid", this.activity.placeId);
		bundle.putString("Tradeid", this.activity.tradeId);
		bundle.putString("Pubdateid", this.activity.pubdateId);
		// Only the keyword is trimmed, so a keyword made only of spaces is sent as an empty
		// seaKey.
		bundle.putString("seaKey", this.activity.searchText.trim());
		searchList.putExtras(bundle);
		searchList.setClass(this.activity, Job_search.class);
		this.activity.startActivity(searchList);
	}
}
