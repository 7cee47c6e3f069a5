package com.dorsavex.modules.v3.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeARTLIFE_ArtLifeTabInfo;

/**
 * Told by ArtLifeCategoryView which category of its bar was tapped; the bar has already selected it.
 */
public interface AnnouncementCallback {
    void onCategoryClick(int position, Api_NodeARTLIFE_ArtLifeTabInfo info);
}
