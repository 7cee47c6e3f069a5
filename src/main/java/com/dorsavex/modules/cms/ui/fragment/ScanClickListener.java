/*
 * Handles the header's left icon. When the web config's scan flag is set, it reports a click and
 * opens the scanner with the host activity cast to BaseActivity. Otherwise it calls openPage with
 * 1 and reports nothing.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.modules.webconfig.manager.WebConfigManager;
import com.milania.common.utils.RouterUtils;

class ScanClickListener implements View.OnClickListener {
    final CMSNavFragment fragment;

    ScanClickListener(CMSNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (WebConfigManager.getConfig().getIsShowScan()) {
            BiTracker.reportClick(v, "2.s394.s20.s1178");
            RouterUtils.openScan((BaseActivity) fragment.getActivity());
        } else {
            RouterUtils.openPage(fragment.baseActivity, 1);
        }
    }
}
