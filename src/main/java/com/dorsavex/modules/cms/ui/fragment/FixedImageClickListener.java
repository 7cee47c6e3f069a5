/*
 * Opens the fixed image's link when tapped. It first reports a click keyed as title#url, so title
 * Sale with url u gives Sale#u, but only when both are non-empty; the url is opened either way.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.ListUtils;

class FixedImageClickListener implements View.OnClickListener {
    final CMSNavFragment fragment;
    final String title;
    final String url;

    FixedImageClickListener(CMSNavFragment fragment, String title, String url) {
        this.fragment = fragment;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (!ListUtils.isTextEmpty(title) && !ListUtils.isTextEmpty(url)) {
            BiTracker.reportClick(v, this.title + "#" + this.url);
        }
        RouterUtils.openUrl(fragment.baseActivity, url);
    }
}
