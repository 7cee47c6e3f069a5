package com.dorsavex.modules.v3.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeARTLIFE_ArtLifeTabInfo;

/**
 * Told by ArtLifeButtonView which category button was tapped; the view has already selected it.
 */
public interface ArtLifeButtonListener {
    void onItemClick(int position, Api_NodeARTLIFE_ArtLifeTabInfo info);
}
