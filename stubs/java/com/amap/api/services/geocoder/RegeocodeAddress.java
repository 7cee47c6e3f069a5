// Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): only the members the app calls.
package com.amap.api.services.geocoder;

import java.util.List;

public class RegeocodeAddress {
    private final List<BusinessArea> businessAreas;

    public RegeocodeAddress(List<BusinessArea> businessAreas) {
        this.businessAreas = businessAreas;
    }

    public List<BusinessArea> getBusinessAreas() {
        return businessAreas;
    }
}
