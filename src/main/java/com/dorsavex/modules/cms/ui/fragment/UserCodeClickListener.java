/*
 * Reports a click, then opens the user-code link that the web config holds at tap time, using the
 * fragment's context. CMSNavFragment registers it on the second right header icon.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.RouterUtils;

class UserCodeClickListener implements View.OnClickListener {
    final CMSNavFragment fragment;

    UserCodeClickListener(CMSNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BiTracker.reportClick(v, "2.s394.s20.s207");
        RouterUtils.openUrl(fragment.getContext(), WebConfigManager.getConfig().getUserCodeClickLink());
    }
}
