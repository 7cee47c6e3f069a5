/*
 * Handles taps on the header's right icon: it reports a click under a fixed tracking id, then
 * navigates to the push message list page using the fragment's context.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.navigator.Navigator;

class MessageClickListener implements View.OnClickListener {
    final CMSNavFragment fragment;

    MessageClickListener(CMSNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BiTracker.reportClick(v, "2.s394.s20.s1080");
        Navigator.build("https://h5app.example/apponly_pushmessagelist.html").navigate(fragment.context);
    }
}
