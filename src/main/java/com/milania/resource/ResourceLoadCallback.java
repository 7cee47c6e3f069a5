package com.milania.resource;

import com.dorsavex.m.app.client.api.resp.Api_URDM_ResourceContentEntity;

/** Gets a resource position's content, or null when it has none or could not be loaded. */
public interface ResourceLoadCallback {
    void onLoaded(Api_URDM_ResourceContentEntity entity);
}
