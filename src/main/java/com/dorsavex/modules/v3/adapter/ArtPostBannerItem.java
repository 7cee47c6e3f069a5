package com.dorsavex.modules.v3.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ArtPostDetail;
import com.dorsavex.modules.v3.widget.banner.BannerItem;

/**
 * A banner page of the art exhibition banners (ArtCombinationAdapter, ArtExhibitionAdapter): one
 * exhibition post.
 */
public class ArtPostBannerItem implements BannerItem {
    public final Api_NodeSOCIAL_ArtPostDetail post;

    public ArtPostBannerItem(Api_NodeSOCIAL_ArtPostDetail post) {
        this.post = post;
    }
}
