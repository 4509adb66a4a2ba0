/*
 * Opens the detail screen for a tapped row in the info list. It passes that row's Nid, plus the
 * list's own Mid and Typename, as intent extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class InfoListItemClick implements AdapterView.OnItemClickListener {

	final Info_list owner;

	InfoListItemClick(Info_list owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
	   // position indexes owner.items directly, so items must be in the same order as the rows the
	   // adapter shows.
	   String nid=owner.items.get(position).get("Nid").toString();

	   //跳转到信息明细
	   Intent intent=new Intent();
	   intent.setClass(owner, Info_detail.class);
       Bundle bundle=new Bundle();
       bundle.putString("Mid",owner.mid);
       bundle.putString("Typename",owner.typeName);
       bundle.putString("Nid",nid);
   	   intent.putExtras(bundle);
	   owner.startActivity(intent);
	}

}
