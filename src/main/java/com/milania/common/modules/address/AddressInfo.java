package com.milania.common.modules.address;

import org.json.JSONObject;

/**
 * A province, city and region as the address picker hands them back (its "ssqjson" result: region_*,
 * city_* and district_*): each level's code and name.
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
            info.priviceId = o.optString("region_id");
            info.privinceName = o.optString("region_text");
            info.cityId = o.optString("city_id");
            info.cityName = o.optString("city_text");
            info.regionId = o.optString("district_id");
            info.regionName = o.optString("district_text");
        } catch (Exception ignored) {
        }
        return info;
    }
}
