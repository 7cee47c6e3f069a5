package com.milania.resource.widgets;

import com.dorsavex.m.app.client.api.resp.Api_URDM_MaterialContentEntity;

/** Told which material of a ResourceBannerView was tapped, before the banner opens its link. */
public interface ResourceBannerItemClickListener {
    void onItemClick(Api_URDM_MaterialContentEntity entity);
}
