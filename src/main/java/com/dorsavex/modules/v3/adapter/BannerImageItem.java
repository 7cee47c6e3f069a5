package com.dorsavex.modules.v3.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeARTCONFIG_ImageInfo;
import com.dorsavex.modules.v3.widget.banner.BannerItem;

/**
 * A banner page of ArtBannerAdapter: one image of the art page's banner module.
 */
public class BannerImageItem implements BannerItem {
    public final Api_NodeARTCONFIG_ImageInfo imageInfo;

    public BannerImageItem(Api_NodeARTCONFIG_ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
