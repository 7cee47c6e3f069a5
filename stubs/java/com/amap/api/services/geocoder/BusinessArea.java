// Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): only the members the app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class BusinessArea {
    private final LatLonPoint centerPoint;

    public BusinessArea(LatLonPoint centerPoint) {
        this.centerPoint = centerPoint;
    }

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }
}
