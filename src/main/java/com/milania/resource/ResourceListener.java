package com.milania.resource;

import com.milania.resource.data.model.ResourceItem;

/** Receives the resource of an ad position, or null when the position has none. */
public interface ResourceListener {
    void onLoaded(ResourceItem resourceItem);
}
