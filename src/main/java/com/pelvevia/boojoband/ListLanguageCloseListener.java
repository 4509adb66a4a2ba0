/*
 * Closes the List_language picker screen: a click on the view this listener is attached to calls
 * finish on the stored activity.
 */
package com.pelvevia.boojoband;

import android.view.View;

class ListLanguageCloseListener implements View.OnClickListener {
	final List_language listLanguage;

	ListLanguageCloseListener(List_language listLanguage) {
		this.listLanguage = listLanguage;
	}

	@Override
	public void onClick(View v) {
		listLanguage.finish();
	}

}
