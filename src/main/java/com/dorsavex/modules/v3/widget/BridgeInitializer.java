package com.dorsavex.modules.v3.widget;

import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtFilterValue;

/**
 * Told by ArtLifeFilterView when a label is selected (true) or its selection cleared (false).
 */
public interface BridgeInitializer {
    void onLabelSelected(boolean isSelected, Api_NodeSEARCHART_ClientArtFilterValue value);
}
