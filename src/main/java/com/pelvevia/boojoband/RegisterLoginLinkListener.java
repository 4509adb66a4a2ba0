package com.pelvevia.boojoband;

import android.content.Intent;
import android.view.View;

/**
 * Same action as the back button, bound to the login button on the register screen.
 */
class RegisterLoginLinkListener implements View.OnClickListener {

    final Register register;

    RegisterLoginLinkListener(Register register) {
        this.register = register;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(register, Login.class);
        register.startActivity(intent);
    }
}
