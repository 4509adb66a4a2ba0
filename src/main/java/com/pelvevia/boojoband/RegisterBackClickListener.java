/*
 * Click handler on the Register screen that starts Login; unlike InfoIndexEnterListener it does
 * not finish the current screen, so Register stays underneath.
 */
package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

class RegisterBackClickListener implements View.OnClickListener {

    final Register register;

    RegisterBackClickListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(register, Login.class);
        register.startActivity(intent);
    }
}
