/*
 * Click handler on the Info_index screen that opens the Main activity, then finishes Info_index so
 * it leaves the back stack.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class InfoIndexEnterListener implements View.OnClickListener {

    final Info_index infoIndex;

    InfoIndexEnterListener(Info_index infoIndex) {
        this.infoIndex = infoIndex;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Explicit intent: Info_index serves as the Context and Main is the target class.
        intent.setClass(infoIndex, Main.class);
        infoIndex.startActivity(intent);
        //--跳转后关闭页面--//
        infoIndex.finish();
    }
}
