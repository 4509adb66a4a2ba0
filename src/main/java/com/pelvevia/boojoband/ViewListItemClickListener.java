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
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        String comId = ((HashMap<String, String>) activity.views.get(arg2)).get("Comid").toString();
        String companyName = ((HashMap<String, String>) activity.views.get(arg2)).get("Companyname")
                .toString();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Comid", comId);
        bundle.putString("Companyname", companyName);
        intent.putExtras(bundle);
        intent.setClass(activity, Job_comdetail.class);
        activity.startActivity(intent);
    }
}
