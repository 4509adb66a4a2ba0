/*
 * Caches a row's label and checkbox so recycled rows skip lookups.
 */
package com.pelvevia.boojoband.codec;

import android.widget.CheckBox;
import android.widget.TextView;

public class ViewHolder {
	public TextView label = null;
	public CheckBox checkBox = null;
}
