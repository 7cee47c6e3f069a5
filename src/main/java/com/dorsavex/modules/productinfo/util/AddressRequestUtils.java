/*
 * Copies the address chosen on the product page into a new temporary address request for the
 * gateway, one field at a time, on each call.
 */
package com.dorsavex.modules.productinfo.util;

import com.dorsavex.m.app.client.api.resp.Api_USER_TempAddressInfo;
import com.milania.common.modules.address.AddressInfo;

/**
 * The address chosen on the product page as the gateway's temporary delivery address.
 */
public class AddressRequestUtils {

    /**
     * city must not be null, because the first field read would throw a NullPointerException.
     */
    public static Api_USER_TempAddressInfo addressToRequest(AddressInfo city) {
        Api_USER_TempAddressInfo request = new Api_USER_TempAddressInfo();
        request.realProvinceCode = city.priviceId;
        request.provinceName = city.privinceName;
        request.cityCode = city.cityId;
        request.cityName = city.cityName;
        request.regionCode = city.regionId;
        request.regionName = city.regionName;
        return request;
    }
}
