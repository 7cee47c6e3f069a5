/*
 * Sends the user to the home screen; it serves as the button on the empty-collection page.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.milania.common.utils.RouterUtils;

class LoginClickListener implements View.OnClickListener {
    final MyCollectionActivity activity;

    LoginClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RouterUtils.goHome(activity);
    }
}
