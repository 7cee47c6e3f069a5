package com.milania.resource;

import com.milania.resource.data.model.ResourceItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The resources (ads) of the app's ad positions, by position id. A position with no resource
 * answers null; a position's place in a list is "" when it has none.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    private final Map<String, ResourceItem> items = new ConcurrentHashMap<>();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void get(String positionId, ResourceListener listener) {
        listener.onLoaded(positionId == null ? null : items.get(positionId));
    }

    public void getRealTime(String positionId, ResourceListener listener) {
        get(positionId, listener);
    }

    public String getShowPosition(String positionId) {
        ResourceItem item = positionId == null ? null : items.get(positionId);
        return item == null || item.showPosition == null ? "" : item.showPosition;
    }
}
