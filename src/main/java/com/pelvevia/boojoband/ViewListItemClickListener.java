/*
 * Opens Job_comdetail for a tapped row of Person_viewlist, passing that row's company id and
 * company name as the Comid and Companyname extras.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ViewListItemClickListener implements AdapterView.OnItemClickListener {
    final Person_viewlist activity;
    
    ViewListItemClickListener(Person_viewlist activity) {
        this.activity = activity;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both values come from the map at this position in views, which must match the adapter
        // rows. A missing key is passed on as a null extra.
        String comId = ((HashMap<String, String>) activity.views.get(position)).get("Comid");
        String companyName = ((HashMap<String, String>) activity.views.get(position)).get("Companyname");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Comid", comId);
        bundle.putString("Companyname", companyName);
        intent.putExtras(bundle);
        intent.setClass(activity, Job_comdetail.class);
        activity.startActivity(intent);
    }
}
