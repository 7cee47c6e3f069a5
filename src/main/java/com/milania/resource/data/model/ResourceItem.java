package com.milania.resource.data.model;

import com.milania.utils.ResourceJsonUtils;

/**
 * One resource (ad) placed at an ad position: its image, its link and where it shows in a list.
 */
public class ResourceItem {
    public String positionId;
    public String imageUrl;
    public String linkUrl;
    public String showPosition;

    public String serialize() {
        return ResourceJsonUtils.toJson(this);
    }
}
