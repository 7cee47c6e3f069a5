package com.milania.common.modules.address;

import org.json.JSONObject;

/**
 * A province, city and region as the address picker hands them back (its "ssqjson" result): each
 * level's code and name.
 */
public class AddressInfo {
    public String priviceId;
    public String privinceName;
    public String cityId;
    public String cityName;
    public String regionId;
    public String regionName;

    /** The picker's JSON; missing levels stay empty. */
    public static AddressInfo parse(String json) {
        AddressInfo info = new AddressInfo();
        try {
            JSONObject o = new JSONObject(json);
            info.priviceId = o.optString("priviceId");
            info.privinceName = o.optString("privinceName");
            info.cityId = o.optString("cityId");
            info.cityName = o.optString("cityName");
            info.regionId = o.optString("regionId");
            info.regionName = o.optString("regionName");
        } catch (Exception ignored) {
        }
        return info;
    }
}
