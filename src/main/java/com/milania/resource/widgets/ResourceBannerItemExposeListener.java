package com.milania.resource.widgets;

import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;

/** Told of each material a ResourceBannerView shows, as it builds the item. */
public interface ResourceBannerItemExposeListener {
    void onItemExpose(Api_URDM_MaterialContentEntity entity);
}
