/*
 * The entity sits in a final public field set once by the constructor; that field is all the
 * banner page carries.
 */
package com.dorsavex.modules.v3.adapter;

import com.dorsavex.m.app.client.api.resp.Api_NodeART_ResourceContentEntity;
import com.dorsavex.modules.v3.widget.banner.BannerItem;

/**
 * A banner page of ArtLifeBannerAdapter: one resource entry.
 */
public class ResourceBannerItem implements BannerItem {
    public final Api_NodeART_ResourceContentEntity resource;

    public ResourceBannerItem(Api_NodeART_ResourceContentEntity resource) {
        this.resource = resource;
    }
}
