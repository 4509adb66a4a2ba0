/*
 * Records the tapped Search_list2 entry as a search filter in the person preferences and reopens
 * Search.
 */
package com.pelvevia.boojoband;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class SearchList2ItemClick implements OnItemClickListener {

	final Search_list2 activity;

	SearchList2ItemClick(Search_list2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String itemId = this.activity.items.get(position).get("Id");
		String typeName = this.activity.items.get(position).get("Typename");
		SharedPreferences sp = this.activity.getSharedPreferences("person",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// classId selects the key: Jobtype, Place, Trade and Pubdate map to seaJobtype, seaPlace,
		// seaTrade and seaPubdate. The value is Id and Typename joined by a bar, so Id 5 with
		// Typename Sales gives "5|Sales".
		if (this.activity.classId.equals("Jobtype")) {
			editor.putString("seaJobtype", itemId + "|" + typeName);
		} else if (this.activity.classId.equals("Place")) {
			editor.putString("seaPlace", itemId + "|" + typeName);
		} else if (this.activity.classId.equals("Trade")) {
			editor.putString("seaTrade", itemId + "|" + typeName);
		} else if (this.activity.classId.equals("Pubdate")) {
			editor.putString("seaPubdate", itemId + "|" + typeName);
		}
		// Any other classId writes nothing, yet the commit and the return to Search still happen.
		editor.commit();
		Intent search = new Intent();
		// A new Search is started rather than finishing back to it; the chosen filters live in the
		// person file, which LogoutOk clears.
		search.setClass(this.activity, Search.class);
		new Bundle();
		this.activity.startActivity(search);
	}
}
